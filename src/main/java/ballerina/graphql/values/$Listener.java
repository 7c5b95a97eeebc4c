/*
 * Puts GraphQL services on the network. init keeps the configuration and works out the HTTP and
 * WebSocket endpoint strings. attach builds an engine for each service and creates the shared HTTP
 * listener on first use. It then attaches the service's HTTP service, adds a WebSocket service on
 * a single WebSocket listener for schemas with subscriptions, and adds a GraphiQL page when one is
 * enabled. The services made for each GraphQL service are recorded on it, so that detach can find
 * them later. start and the two stops drive the underlying listeners, and the public methods are
 * synchronized on this object so they share its fields one call at a time.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.annotation_processor;
import ballerina.graphql._1.listener;
import ballerina.graphql._1.listener_utils;
import ballerina.graphql._1.types.error_types.Error;
import ballerina.graphql._1.types.object_types.Engine;
import ballerina.graphql._1.types.record_types.Graphiql;
import ballerina.graphql._1.types.record_types.ListenerConfiguration;
import ballerina.graphql.constants.array_types.ServiceArray;
import ballerina.graphql.constants.strings.Http11Version;
import ballerina.graphql._1.identifiers.global_vars.$getGraphiqlService_subscriptionUrl;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The GraphQL listener: serves attached GraphQL services over an http listener (made on the given
 * port when the first service is attached, or the http listener given), their subscriptions over a
 * websocket listener on the same http listener, and their GraphiQL pages.
 */
public class $Listener extends AbstractObjectValue implements BObject {
    /**
     * Either the listener passed as listenTo or one created lazily by initHttpListener; every
     * service, and the WebSocket listener, shares it.
     */
    BObject httpListener;
    /**
     * Either an http listener object or whatever value the http listener's `$init$` receives, such
     * as a port.
     */
    Object listenTo;
    MapValue configuration;
    /**
     * Stays null until the first service with subscriptions is attached.
     */
    BObject wsListener;
    /**
     * Starts as a default Graphiql record and is replaced by the config of each GraphiQL page that
     * is attached successfully; start reads it to decide whether to print a URL.
     */
    MapValue graphiql;
    /**
     * Both endpoints come from listener_utils.getEndpoints and are used as URL prefixes for
     * GraphiQL.
     */
    BString httpEndpoint;
    BString websocketEndpoint;
    ArrayValue services;
    public ReentrantLock $lock = new ReentrantLock();

    public $Listener(Type type) {
        super(type);
    }

    public synchronized Object init(Strand strand, Object listenTo, MapValue configuration) {
        this.listenTo = listenTo;
        // A nil configuration is replaced by a default ListenerConfiguration record.
        this.configuration = configuration != null ? configuration
                : (MapValue) new TypedescValueImpl(ListenerConfiguration.get()).instantiate(new BMapInitialValueEntry[0]);
        // A listener object given as listenTo is used as it is; otherwise httpListener stays null
        // until initHttpListener creates one.
        this.httpListener = listenTo instanceof BObject ? (BObject) listenTo : null;
        this.wsListener = null;
        this.graphiql = (MapValue) new TypedescValueImpl(Graphiql.get()).instantiate(new BMapInitialValueEntry[0]);
        // Index 0 of the result is taken as the HTTP endpoint and index 1 as the WebSocket
        // endpoint.
        ArrayValue endpoints = (ArrayValue) listener_utils.getEndpoints(strand, listenTo,
                (MapValueImpl) this.configuration);
        this.httpEndpoint = (BString) endpoints.get(0);
        this.websocketEndpoint = (BString) endpoints.get(1);
        this.services = new ArrayValueImpl(ServiceArray.arrayType, new BListInitialValueEntry[0]);
        return null;
    }

    /**
     * Builds the engine of the service from its ServiceConfig, and serves it over HTTP at the base
     * path `name`, over WebSocket when it has subscriptions, and with a GraphiQL page when the
     * config enables one.
     */
    public synchronized Object attach(Strand strand, BObject s, Object name) {
        Object serviceConfig = annotation_processor.getServiceConfig(strand, s);
        // An error from reading the ServiceConfig annotation is returned unchanged, and nothing is
        // attached.
        if (serviceConfig instanceof BError) {
            return serviceConfig;
        }
        // A missing schemaString becomes an empty string, and a missing introspection or
        // validation flag counts as true.
        Object schemaString = annotation_processor.field(serviceConfig, "schemaString");
        Object introspection = annotation_processor.field(serviceConfig, "introspection");
        Object validation = annotation_processor.field(serviceConfig, "validation");
        BObject engine = new $Engine(Engine.get());
        // The arguments are positional and must follow the order that `$Engine`'s `$init$`
        // expects.
        Object result = engine.call(strand, "$init$",
                schemaString instanceof BString ? schemaString : StringUtils.fromString(""),
                annotation_processor.field(serviceConfig, "maxQueryDepth"), s,
                annotation_processor.getServiceInterceptors(strand, serviceConfig),
                introspection == null || (Boolean) introspection, validation == null || (Boolean) validation,
                annotation_processor.field(serviceConfig, "cacheConfig"), annotation_processor.field(serviceConfig, "fieldCacheConfig"),
                annotation_processor.field(serviceConfig, "queryComplexityConfig"),
                annotation_processor.getDocumentCacheConfig(strand, serviceConfig));
        if (result instanceof BError) {
            return result;
        }
        // The service is added before getSchema is called, and the schema read afterwards decides
        // whether WebSocket is needed.
        engine.call(strand, "addService", s);
        MapValue schema = (MapValue) engine.call(strand, "getSchema");
        // A service counts as a subscription service only when its schema has a non-nil
        // subscriptionType.
        boolean isSubscriptionService = schema.get(StringUtils.fromString("subscriptionType")) != null;

        // The first attach creates the http listener, forcing HTTP/1.1 when this service has
        // subscriptions; later attaches reuse that listener as it is.
        result = initHttpListener(strand, isSubscriptionService);
        if (result != null) {
            return result;
        }
        BObject httpService = (BObject) listener_utils.getHttpService(strand, engine, serviceConfig);
        // The HTTP service is recorded on the GraphQL service so that detach can find it later.
        listener_utils.attachHttpServiceToGraphqlService(strand, s, httpService);
        result = httpListener.call(strand, "attach", httpService, name);
        if (result instanceof BError) {
            // The message includes the cause, as in "Error occurred while attaching the service:
            // <cause message>".
            return error("Error occurred while attaching the service", (BError) result);
        }
        if (isSubscriptionService) {
            // Later subscription services reuse the WebSocket listener made for the first one.
            result = initWebsocketListener(strand, true);
            if (result != null) {
                return result;
            }
            result = attachWebSocketService(strand, s, engine, schema, (MapValue) serviceConfig, name);
            if (result != null) {
                return result;
            }
        }
        Object graphiqlConfig = annotation_processor.field(serviceConfig, "graphiql");
        // Only an explicit true enables the page; a nil or missing flag leaves it off.
        if (Boolean.TRUE.equals(annotation_processor.field(graphiqlConfig, "enabled"))) {
            result = initGraphiqlService(strand, s, engine, name, (MapValue) serviceConfig);
            if (result != null) {
                return result;
            }
        }
        // The service is recorded only after every step has succeeded; an early error return
        // leaves it off the list.
        services.append(s);
        return null;
    }

    /** Stops serving the service: its HTTP service, its WebSocket service and its GraphiQL page. */
    public synchronized Object detach(Strand strand, BObject s) {
        // Detaching runs in the order HTTP, WebSocket, GraphiQL, and the first error returns
        // before the later steps run.
        Object result = detachHttpService(strand, listener_utils.getHttpServiceFromGraphqlService(strand, s));
        if (result != null) {
            return result;
        }
        Object wsService = listener_utils.getWebsocketServiceFromGraphqlService(strand, s);
        // Skipped when no WebSocket service was recorded or no WebSocket listener exists.
        if (wsService instanceof BObject && wsListener != null) {
            result = wsListener.call(strand, "detach", wsService);
            if (result instanceof BError) {
                return error("Error occurred while detaching the service", (BError) result);
            }
        }
        result = detachHttpService(strand, listener_utils.getGraphiqlServiceFromGraphqlService(strand, s));
        if (result != null) {
            return result;
        }
        // The list is rebuilt without s, compared by identity; for example, [a, s, b] becomes [a,
        // b], and every copy of s is removed.
        ArrayValueImpl remaining = new ArrayValueImpl(ServiceArray.arrayType, new BListInitialValueEntry[0]);
        for (long i = 0; i < services.size(); i++) {
            if (services.get(i) != s) {
                remaining.append(services.get(i));
            }
        }
        services = remaining;
        return null;
    }

    public synchronized Object start(Strand strand) {
        // Makes sure an http listener exists even when no service was attached, without forcing
        // HTTP/1.1.
        Object result = initHttpListener(strand, false);
        if (result != null) {
            return result;
        }
        result = httpListener.call(strand, "start");
        if (result instanceof BError) {
            return error("Error occurred while starting the listener", (BError) result);
        }
        if (wsListener != null) {
            result = wsListener.call(strand, "start");
            if (result instanceof BError) {
                return error("Error occurred while starting the listener", (BError) result);
            }
        }
        // The URL is printed only when both enabled and printUrl are true in the last attached
        // GraphiQL config.
        if (Boolean.TRUE.equals(annotation_processor.field(graphiql, "enabled")) && Boolean.TRUE.equals(annotation_processor.field(graphiql, "printUrl"))) {
            // The printed path is the HTTP endpoint, a slash and the base path of the GraphiQL
            // path.
            System.out.println("GraphiQL client ready at " + httpEndpoint.getValue() + "/"
                    + listener_utils.getBasePath(strand, annotation_processor.field(graphiql, "path")));
        }
        return null;
    }

    public synchronized Object gracefulStop(Strand strand) {
        return stop(strand, "gracefulStop");
    }

    public synchronized Object immediateStop(Strand strand) {
        return stop(strand, "immediateStop");
    }

    /**
     * The WebSocket listener stops before the http listener it runs on; if it fails, the http
     * listener is not stopped.
     */
    private Object stop(Strand strand, String method) {
        if (wsListener != null) {
            Object result = wsListener.call(strand, method);
            if (result instanceof BError) {
                return error("Error occurred while stopping the listener", (BError) result);
            }
        }
        if (httpListener != null) {
            Object result = httpListener.call(strand, method);
            if (result instanceof BError) {
                return error("Error occurred while stopping the listener", (BError) result);
            }
        }
        return null;
    }

    /**
     * Makes the http listener on the port when there is none yet; a listener that will carry
     * subscriptions is made for HTTP/1.1, which WebSocket upgrades need.
     */
    public synchronized Object initHttpListener(Strand strand, boolean isSubscriptionService) {
        if (httpListener != null) {
            return null;
        }
        // Works on a copy of the configuration with the same record type, so forcing httpVersion
        // does not change the stored configuration.
        MapValueImpl<BString, Object> config = new MapValueImpl<>(((MapValueImpl<?, ?>) configuration).getType());
        for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) configuration).entrySet()) {
            config.put((BString) entry.getKey(), entry.getValue());
        }
        if (isSubscriptionService) {
            config.put(StringUtils.fromString("httpVersion"), Http11Version.value);
        }
        // The http module's listener, initialized with listenTo and the copied config.
        BObject created = new ballerina.http._2.values.$Listener(ballerina.http._2.types.object_types.Listener.get());
        Object result = created.call(strand, "$init$", listenTo, config);
        if (result instanceof BError) {
            return error("Listener initialization failed", (BError) result);
        }
        // Assigned only on success, so a failed creation leaves the field null and the next call
        // tries again.
        httpListener = created;
        return null;
    }

    /** Makes the websocket listener, on the http listener, for the first subscription service. */
    public synchronized Object initWebsocketListener(Strand strand, boolean isSubscriptionService) {
        // Does nothing for services without subscriptions or once a WebSocket listener exists.
        if (!isSubscriptionService || wsListener != null) {
            return null;
        }
        // Returns an error when no http listener exists yet; attach creates one before it gets
        // here.
        Object result = getHttpListener(strand);
        if (result instanceof BError) {
            return result;
        }
        // Any non-nil result from validateHttpVersion is returned, and no WebSocket listener is
        // made.
        result = listener_utils.validateHttpVersion(strand, httpListener);
        if (result != null) {
            return result;
        }
        BObject created = new ballerina.websocket._2.values.$Listener(
                ballerina.websocket._2.types.object_types.Listener.get());
        // The WebSocket listener is built on the shared http listener, with a nil config.
        result = created.call(strand, "$init$", httpListener, null);
        if (result instanceof BError) {
            return error("Websocket listener initialization failed", (BError) result);
        }
        wsListener = created;
        return null;
    }

    public synchronized Object attachWebSocketService(Strand strand, BObject s, BObject engine, MapValue schema,
                                                      MapValue serviceConfig, Object name) {
        // The WebSocket service is built from the engine, the schema and the service config, and
        // recorded on the GraphQL service for detach.
        BObject wsService = (BObject) listener_utils.getWebsocketService(strand, engine, (MapValueImpl) schema,
                serviceConfig);
        listener_utils.attachWebsocketServiceToGraphqlService(strand, s, wsService);
        Object result = wsListener.call(strand, "attach", wsService, name);
        if (result instanceof BError) {
            return error("Error occurred while attaching the websocket service", (BError) result);
        }
        return null;
    }

    public synchronized Object detachHttpService(Strand strand, Object httpService) {
        // Nothing to detach when no service object was recorded or no http listener exists.
        if (!(httpService instanceof BObject) || httpListener == null) {
            return null;
        }
        Object result = httpListener.call(strand, "detach", httpService);
        if (result instanceof BError) {
            return error("Error occurred while detaching the service", (BError) result);
        }
        return null;
    }

    /**
     * Serves the GraphiQL page of the service at the configured path, pointed at the service's URL
     * (and its subscription URL when it has subscriptions).
     */
    public synchronized Object initGraphiqlService(Strand strand, BObject s, BObject engine, Object name,
                                                   MapValue serviceConfig) {
        MapValue graphiqlConfig = (MapValue) annotation_processor.field(serviceConfig, "graphiql");
        BString path = (BString) annotation_processor.field(graphiqlConfig, "path");
        // The configured path is validated before any URL is built; a non-nil result is returned
        // as the error.
        Object result = listener_utils.validateGraphiqlPath(strand, path);
        if (result != null) {
            return result;
        }
        BString basePath = (BString) listener_utils.getBasePath(strand, name);
        // An empty base path adds nothing; a base path "books" appends "/books" to each endpoint.
        String suffix = basePath.getValue().isEmpty() ? "" : "/" + basePath.getValue();
        BString graphqlUrl = StringUtils.fromString(httpEndpoint.getValue() + suffix);
        // The default subscription URL comes from a module-level function given the service config
        // and the GraphQL URL.
        Object subscriptionUrl = $getGraphiqlService_subscriptionUrl.v.function.apply(
                new Object[]{strand, serviceConfig, graphqlUrl});
        MapValue schema = (MapValue) engine.call(strand, "getSchema");
        if (schema.get(StringUtils.fromString("subscriptionType")) != null) {
            // For a schema with subscriptions, this replaces the default with the WebSocket
            // endpoint plus the same suffix.
            subscriptionUrl = StringUtils.fromString(websocketEndpoint.getValue() + suffix);
        }
        BObject graphiqlService = (BObject) listener_utils.getGraphiqlService(strand, (MapValueImpl) serviceConfig,
                graphqlUrl, subscriptionUrl);
        listener_utils.attachGraphiqlServiceToGraphqlService(strand, s, graphiqlService);
        // The page is attached at its own configured path, not at the service's base path.
        result = httpListener.call(strand, "attach", graphiqlService, path);
        if (result instanceof BError) {
            return error("Error occurred while attaching the GraphiQL endpoint", (BError) result);
        }
        // Stored only after the attach succeeds, so start prints the URL of the last page
        // attached.
        graphiql = graphiqlConfig;
        return null;
    }

    public synchronized Object getHttpListener(Strand strand) {
        if (httpListener == null) {
            // An error of the GraphQL Error type with nil cause and nil details.
            return new ErrorValue(Error.get(), StringUtils.fromString("HTTP listener is not initialized"), null,
                    null);
        }
        return httpListener;
    }

    private static ErrorValue error(String message, BError cause) {
        // The cause is kept and its message is appended after a colon.
        return new ErrorValue(Error.get(), StringUtils.fromString(message + ": " + cause.getMessage()), cause,
                null);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
            case "init":
                // Both names run the same init, with the listen target and the configuration.
                return init(strand, args[0], (MapValue) args[1]);
            case "attach":
                return attach(strand, (BObject) args[0],
                        args.length > 1 ? args[1] : listener.$Listener_Listener_attach_name(strand, (BObject) args[0]));
            case "detach":
                return detach(strand, (BObject) args[0]);
            case "start":
                return start(strand);
            case "gracefulStop":
                return gracefulStop(strand);
            case "immediateStop":
                return immediateStop(strand);
            case "initHttpListener":
                return initHttpListener(strand, (Boolean) args[0]);
            case "initWebsocketListener":
                return initWebsocketListener(strand, (Boolean) args[0]);
            case "attachWebSocketService":
                return attachWebSocketService(strand, (BObject) args[0], (BObject) args[1], (MapValue) args[2],
                        (MapValue) args[3], args[4]);
            case "detachHttpService":
                return detachHttpService(strand, args[0]);
            case "initGraphiqlService":
                return initGraphiqlService(strand, (BObject) args[0], (BObject) args[1], args[2], (MapValue) args[3]);
            case "getHttpListener":
                return getHttpListener(strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    @Override
    public synchronized Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "httpListener":
                return httpListener;
            case "listenTo":
                return listenTo;
            case "configuration":
                return configuration;
            case "wsListener":
                return wsListener;
            case "graphiql":
                return graphiql;
            case "httpEndpoint":
                return httpEndpoint;
            case "websocketEndpoint":
                return websocketEndpoint;
            case "services":
                return services;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        // Runs the field-update check before storing through setOnInitialization.
        this.checkFieldUpdate(fieldName.getValue(), value);
        setOnInitialization(fieldName, value);
    }

    public synchronized void setOnInitialization(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "httpListener":
                httpListener = (BObject) value;
                return;
            case "listenTo":
                listenTo = value;
                return;
            case "configuration":
                configuration = (MapValue) value;
                return;
            case "wsListener":
                wsListener = (BObject) value;
                return;
            case "graphiql":
                graphiql = (MapValue) value;
                return;
            case "httpEndpoint":
                httpEndpoint = (BString) value;
                return;
            case "websocketEndpoint":
                websocketEndpoint = (BString) value;
                return;
            case "services":
                services = (ArrayValue) value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }
}
