/*
 * Implements a GraphQL client object. Its init creates an HTTP client and a subscription
 * connection from one configuration and keeps both in fields shared by every later call, so init
 * must run first. query, mutate, execute and executeWithType enter through callRemote, which fills
 * in left-out arguments. They then pass through process methods that check the operation kind
 * where required and send through sendGraphqlRequest. These paths differ in how GraphQL errors in
 * the reply become errors and in which part of the reply is bound to the target type. subscribe
 * builds a subscribe message, registers it with a message queue on the shared connection, and
 * returns a stream whose generator holds that queue.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.client;
import ballerina.graphql._1.client_utils;
import ballerina.graphql._1.constants.type_ref_types.RequestError;
import ballerina.graphql._1.common_utils;
import ballerina.graphql._1.types.object_types.MessageQueue;
import ballerina.graphql._1.types.object_types.SubscriptionConnection;
import ballerina.graphql._1.types.object_types.SubscriptionStreamGenerator;
import ballerina.graphql._1.types.record_types.$anonType$payload$Subscribe$_0;
import ballerina.graphql._1.types.record_types.Subscribe;
import ballerina.graphql._1.types.record_types.WebSocketConfiguration;
import ballerina.graphql.constants.strings.DataName;
import ballerina.graphql.constants.strings.ErrorsFieldName;
import ballerina.graphql.constants.strings.IdKey;
import ballerina.graphql.constants.strings.KeepAliveKey;
import ballerina.graphql.constants.strings.MutationOperationName;
import ballerina.graphql.constants.strings.ParamQueryValue;
import ballerina.graphql.constants.strings.PayloadKey;
import ballerina.graphql.constants.strings.ReconnectString;
import ballerina.graphql.constants.strings.SubscribeName;
import ballerina.graphql.constants.strings.SubscriptionKey;
import ballerina.graphql.constants.strings.TypeKey;
import ballerina.graphql.constants.strings.VariablesName;
import ballerina.graphql.constants.union_types.ClientErrorOrNull;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The GraphQL client: queries and mutations over HTTP POST (http Client), subscriptions over the
 * graphql-transport-ws WebSocket protocol (one SubscriptionConnection, opened on the first
 * subscribe).
 */
public class $Client extends AbstractObjectValue implements BObject {

    /**
     * Key of the operation name in the subscribe payload.
     */
    private static final BString OPERATION_NAME = StringUtils.fromString("operationName");
    /**
     * Key of the WebSocket service URL inside the subscription settings.
     */
    private static final BString SERVICE_URL = StringUtils.fromString("serviceUrl");
    /**
     * Kind that validateOperationKind must find in a document sent through query.
     */
    private static final BString QUERY_KIND = StringUtils.fromString("query");

    /**
     * Assigned in init only after the HTTP client's own init has succeeded; every query, mutation
     * and execute posts through it.
     */
    BObject httpClient;
    /**
     * One per client, built in init after the HTTP client; every subscribe registers on it, and
     * close closes it.
     */
    BObject subscriptionConnection;

    public Object $init$(Strand $strand, BString serviceUrl, MapValueImpl clientConfig) {
        // Goes through call, which dispatches to init with the same two arguments.
        return this.call($strand, "init", serviceUrl, clientConfig);
    }

    /**
     * Creates the http client for the service URL and the (not yet connected) subscription
     * connection; a bad URL or subscription setting is returned as a ClientError.
     */
    public Object init(Strand $strand, BString serviceUrl, MapValueImpl clientConfig) {
        BObject http = new ballerina.http._2.values.$Client(ballerina.http._2.types.object_types.Client.get());
        // The HTTP client's settings are derived from clientConfig; any error from its init is
        // returned as a RequestError and no field is set.
        Object httpInit = http.call($strand, "$init$", serviceUrl, client_utils.toHttpClientConfig($strand, clientConfig));
        if (httpInit instanceof ErrorValue) {
            return requestError((ErrorValue) httpInit);
        }
        // Set before the subscription settings are checked, so when those settings are refused
        // this field is set and subscriptionConnection stays null.
        this.setOnInitialization(StringUtils.fromString("httpClient"), http);
        MapValueImpl<?, ?> wsConfig = (MapValueImpl<?, ?>) clientConfig.get(SubscriptionKey.value);
        // With no subscription settings, a WebSocketConfiguration record is built from its type
        // with no entries, so only its default values apply.
        if (wsConfig == null) {
            wsConfig = (MapValueImpl<?, ?>) new TypedescValueImpl(WebSocketConfiguration.get())
                    .instantiate(new BMapInitialValueEntry[0]);
        }
        // The checks run in order and stop at the first error. Keep-alive is checked only when
        // reconnect passed, and the URL is resolved only when both passed. For example, a bad
        // reconnect setting makes wsUrl that error and skips the rest.
        Object invalid = client_utils.validateReconnectConfig($strand, wsConfig.get(ReconnectString.s));
        if (invalid == null) {
            invalid = client_utils.validateKeepAliveConfig($strand, (MapValueImpl) wsConfig.get(KeepAliveKey.s));
        }
        // Resolved from the subscription settings' serviceUrl together with the client's own
        // serviceUrl.
        Object wsUrl = invalid == null
                ? client_utils.resolveWebSocketServiceUrl($strand, wsConfig.get(SERVICE_URL), serviceUrl) : invalid;
        // wsUrl holds either a validation error or the resolved URL; only a URL reaches the
        // connection.
        if (wsUrl instanceof ErrorValue) {
            return wsUrl;
        }
        BObject connection = new $SubscriptionConnection(SubscriptionConnection.get());
        // The connection gets the resolved URL and the whole of the subscription settings.
        connection.call($strand, "$init$", wsUrl, wsConfig);
        this.setOnInitialization(StringUtils.fromString("subscriptionConnection"), connection);
        return null;
    }

    public Object query(Strand $strand, BString document, Object variables, Object operationName, Object headers,
                        TypedescValue targetType) {
        // The public methods take targetType last; the process methods take it first.
        return processQuery($strand, targetType, document, variables, operationName, headers);
    }

    public Object processQuery(Strand $strand, TypedescValue targetType, BString document, Object variables,
                               Object operationName, Object headers) {
        // Same path as mutations, differing only in the kind of operation expected.
        return processOperation($strand, QUERY_KIND, targetType, document, variables, operationName, headers);
    }

    public Object mutate(Strand $strand, BString document, Object variables, Object operationName, Object headers,
                         TypedescValue targetType) {
        return processMutate($strand, targetType, document, variables, operationName, headers);
    }

    public Object processMutate(Strand $strand, TypedescValue targetType, BString document, Object variables,
                                Object operationName, Object headers) {
        return processOperation($strand, MutationOperationName.value, targetType, document, variables, operationName,
                headers);
    }

    /** A query or mutation: refused before sending when the document is of another kind. */
    public Object processOperation(Strand $strand, Object expectedKind, TypedescValue targetType, BString document,
                                   Object variables, Object operationName, Object headers) {
        // Null means the document's operation is of the expected kind; any other result is
        // returned and nothing is sent.
        Object invalid = client_utils.validateOperationKind($strand, document, operationName, expectedKind);
        if (invalid != null) {
            return invalid;
        }
        return executeGraphqlDocument($strand, targetType, document, variables, operationName, headers);
    }

    /**
     * Sends the document; GraphQL errors in the response give an error (InvalidDocumentError
     * without data, ServerError with data), else the response's data bound to the target type.
     */
    public Object executeGraphqlDocument(Strand $strand, TypedescValue targetType, BString document,
                                         Object variables, Object operationName, Object headers) {
        // Send failures and GraphQL errors in the reply both end the call here, before any
        // binding.
        Object response = sendWithErrorCheck($strand, document, variables, operationName, headers);
        if (response instanceof ErrorValue) {
            return response;
        }
        // Only the data field is bound; the whole response is passed as well so that a binding
        // error can carry it.
        return bind($strand, targetType, ((MapValueImpl<?, ?>) response).get(DataName.value), response);
    }

    public Object executeWithType(Strand $strand, BString document, Object variables, Object operationName,
                                  Object headers, TypedescValue targetType) {
        return processExecuteWithType($strand, targetType, document, variables, operationName, headers);
    }

    /** The whole response bound to the target type; GraphQL errors in it give an error. */
    public Object processExecuteWithType(Strand $strand, TypedescValue targetType, BString document,
                                         Object variables, Object operationName, Object headers) {
        Object response = sendWithErrorCheck($strand, document, variables, operationName, headers);
        if (response instanceof ErrorValue) {
            return response;
        }
        // Unlike executeGraphqlDocument, this binds the whole response rather than just its data.
        return bind($strand, targetType, response, response);
    }

    public Object execute(Strand $strand, BString document, Object variables, Object operationName, Object headers,
                          TypedescValue targetType) {
        return processExecute($strand, targetType, document, variables, operationName, headers);
    }

    /** The whole response, GraphQL errors included, bound to the target type. */
    public Object processExecute(Strand $strand, TypedescValue targetType, BString document, Object variables,
                                 Object operationName, Object headers) {
        // There is no GraphQL-error check here: a reply that carries errors is bound together with
        // them.
        Object response = sendGraphqlRequest($strand, document, variables, operationName, headers);
        if (response instanceof ErrorValue) {
            return response;
        }
        return common_utils.performDataBindingWithErrors($strand, targetType, response);
    }

    /**
     * POSTs the GraphQL request (query, variables, operationName) as JSON and returns the JSON
     * response. A non-2xx reply that carries GraphQL errors is returned as a response; any other
     * failure is a RequestError (HttpError for a non-2xx reply, with its body).
     */
    public Object sendGraphqlRequest(Strand $strand, BString document, Object variables, Object operationName,
                                     Object headers) {
        // The JSON body is built by common_utils from the document, variables and operationName.
        Object payload = common_utils.getGraphqlPayload($strand, document, variables, operationName);
        // Posted to the empty path, so to the service URL itself; asking for json makes the result
        // either the parsed JSON or an error.
        Object response = this.httpClient.call($strand, "post", StringUtils.fromString(""), payload, headers, null,
                new TypedescValueImpl(PredefinedTypes.TYPE_JSON));
        // Any reply that is not an error, with or without GraphQL errors in it, is handed back
        // unchanged.
        if (!(response instanceof ErrorValue)) {
            return response;
        }
        ErrorValue error = (ErrorValue) response;
        // An error other than an ApplicationResponseError becomes a RequestError that carries it
        // as its cause.
        if (!TypeChecker.checkIsType(error, ballerina.http._2.constants.type_ref_types.ApplicationResponseError.get())) {
            return requestError(error);
        }
        // A non-2xx reply whose body carries GraphQL errors is treated like a normal reply. Its
        // body, taken from the error's details, is returned for the callers' own error handling.
        if (common_utils.hasGraphqlErrors($strand, error)) {
            return ((MapValueImpl<?, ?>) error.getDetails()).get(StringUtils.fromString("body"));
        }
        // Every other non-2xx reply becomes an error built from that reply.
        return common_utils.handleHttpClientErrorResponse($strand, error);
    }

    public Object subscribe(Strand $strand, BString document, Object variables, Object operationName, Object id,
                            TypedescValue targetType) {
        // subscribe's fourth argument is the operation id, where the other remote methods take
        // headers.
        return processSubscribe($strand, targetType, document, variables, operationName, id);
    }

    /**
     * Registers the subscription on the connection (connecting on the first one) and returns the
     * stream of its results; a document that is not a subscription is refused before sending.
     */
    public Object processSubscribe(Strand $strand, TypedescValue targetType, BString document, Object variables,
                                   Object operationName, Object id) {
        Object invalid = client_utils.validateOperationKind($strand, document, operationName, SubscriptionKey.value);
        if (invalid != null) {
            return invalid;
        }
        // A given id is used unchanged; without one, a random UUID string names the operation.
        BString operationId = id != null ? (BString) id : StringUtils.fromString(UUID.randomUUID().toString());
        // query is always in the payload. operationName and variables are added only when they are
        // not nil, so an absent one leaves no key rather than a nil entry.
        List<BMapInitialValueEntry> payloadEntries = new ArrayList<>();
        payloadEntries.add(new MappingInitialValueEntry.KeyValueEntry(ParamQueryValue.value, document));
        if (operationName != null) {
            payloadEntries.add(new MappingInitialValueEntry.KeyValueEntry(OPERATION_NAME, operationName));
        }
        if (variables != null) {
            payloadEntries.add(new MappingInitialValueEntry.KeyValueEntry(VariablesName.value, variables));
        }
        Object payload = new TypedescValueImpl($anonType$payload$Subscribe$_0.get())
                .instantiate(payloadEntries.toArray(new BMapInitialValueEntry[0]));
        // The message record holds the message type, the operation id and the payload.
        Object message = new TypedescValueImpl(Subscribe.get()).instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(TypeKey.s, SubscribeName.value),
                new MappingInitialValueEntry.KeyValueEntry(IdKey.value, operationId),
                new MappingInitialValueEntry.KeyValueEntry(PayloadKey.value, payload)});
        // A new queue for each subscription is handed to both the connection and the generator,
        // tying the two together for this operation id.
        BObject queue = new $MessageQueue(MessageQueue.get());
        queue.call($strand, "$init$");
        Object subscribed = this.subscriptionConnection.call($strand, "subscribe", operationId, message, queue);
        // When registration fails, its error is returned and no generator or stream is made.
        if (subscribed instanceof ErrorValue) {
            return subscribed;
        }
        BObject generator = new $SubscriptionStreamGenerator(SubscriptionStreamGenerator.get());
        generator.call($strand, "$init$", operationId, queue, targetType, this.subscriptionConnection);
        // Stream items have the target type's described type; the stream's completion type is
        // ClientErrorOrNull.
        return new StreamValue(new BStreamType(targetType.getDescribingType(), ClientErrorOrNull.get()), generator);
    }

    /** Closes the subscription connection (completing every open subscription). */
    public Object close(Strand $strand) {
        // close returns nil whatever the connection's close call returned.
        this.subscriptionConnection.call($strand, "close");
        return null;
    }

    /** The value bound to the target type; when it does not fit, a PayloadBindingError. */
    private static Object bind(Strand $strand, TypedescValue targetType, Object value, Object response) {
        // On failure, the error is unwrapped one level: its cause when that is an error value,
        // otherwise the error itself, goes into the PayloadBindingError together with the
        // response.
        Object bound = common_utils.performDataBinding($strand, targetType, value);
        if (bound instanceof ErrorValue) {
            ErrorValue error = (ErrorValue) bound;
            ErrorValue cause = error.getCause() instanceof ErrorValue ? (ErrorValue) error.getCause() : error;
            return common_utils.getPayloadBindingError($strand, response, cause);
        }
        return bound;
    }

    /** A RequestError for a request that got no reply (no connection, bad URL, timeout). */
    private static ErrorValue requestError(ErrorValue cause) {
        // The details are an empty anydata map, frozen so that they cannot be changed.
        MapValueImpl<?, ?> details = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        details.freezeDirect();
        // The new error takes the cause's message and also keeps the cause itself.
        return new ErrorValue(RequestError.get(), cause.getErrorMessage(), cause, details);
    }

    /** sendGraphqlRequest, with a response that carries GraphQL errors turned into the error. */
    private Object sendWithErrorCheck(Strand $strand, BString document, Object variables, Object operationName,
                                      Object headers) {
        Object response = sendGraphqlRequest($strand, document, variables, operationName, headers);
        // Only a map reply with a non-nil errors field becomes an error. For example, {data:
        // {...}, errors: [...]} gives an error, while {data: {...}} passes through.
        if (response instanceof MapValueImpl && ((MapValueImpl<?, ?>) response).get(ErrorsFieldName.value) != null) {
            return common_utils.handleGraphqlErrorResponse($strand, (MapValueImpl) response);
        }
        return response;
    }

    public $Client(Type type) {
        super(type);
    }

    /**
     * Dispatches by method name. The remote methods take their trailing defaultable arguments
     * from the module's default functions when a caller leaves them out.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$init$":
                // Arguments arrive as serviceUrl, then the client configuration.
                return $init$(strand, (BString) args[0], (MapValueImpl) args[1]);
            case "init":
                return init(strand, (BString) args[0], (MapValueImpl) args[1]);
            case "query":
            case "mutate":
            case "execute":
            case "executeWithType":
            case "subscribe":
                // The five remote methods get their left-out arguments filled in; the internal
                // methods below are called with every argument present, targetType first.
                return callRemote(strand, name, args);
            case "processQuery":
                return processQuery(strand, (TypedescValue) args[0], (BString) args[1], args[2], args[3], args[4]);
            case "processMutate":
                return processMutate(strand, (TypedescValue) args[0], (BString) args[1], args[2], args[3], args[4]);
            case "processOperation":
                return processOperation(strand, args[0], (TypedescValue) args[1], (BString) args[2], args[3], args[4],
                        args[5]);
            case "processSubscribe":
                return processSubscribe(strand, (TypedescValue) args[0], (BString) args[1], args[2], args[3], args[4]);
            case "processExecuteWithType":
                return processExecuteWithType(strand, (TypedescValue) args[0], (BString) args[1], args[2], args[3],
                        args[4]);
            case "processExecute":
                return processExecute(strand, (TypedescValue) args[0], (BString) args[1], args[2], args[3], args[4]);
            case "executeGraphqlDocument":
                return executeGraphqlDocument(strand, (TypedescValue) args[0], (BString) args[1], args[2], args[3],
                        args[4]);
            case "sendGraphqlRequest":
                return sendGraphqlRequest(strand, (BString) args[0], args[1], args[2], args[3]);
            case "close":
                return close(strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    /** query/mutate/execute/executeWithType/subscribe with every argument, defaults filled in. */
    private Object callRemote(Strand strand, String name, Object[] given) {
        // Five slots in call order: document, variables, operationName, headers or id, and
        // targetType; arguments past the fifth are ignored.
        Object[] a = new Object[5];
        System.arraycopy(given, 0, a, 0, Math.min(given.length, 5));
        BString document = (BString) a[0];
        // Defaults are computed in slot order because each default function receives the values
        // before it. For example, query called with only a document gets variables, then
        // operationName from the document and variables, then headers, then targetType.
        if (given.length < 2) {
            a[1] = defaultVariables(strand, name, document);
        }
        if (given.length < 3) {
            a[2] = defaultOperationName(strand, name, document, a[1]);
        }
        if (given.length < 4) {
            a[3] = defaultThird(strand, name, document, a[1], a[2]);
        }
        // Only targetType is also defaulted when passed as nil; a nil in any other slot is kept as
        // given.
        if (given.length < 5 || a[4] == null) {
            a[4] = defaultTargetType(strand, name, document, a[1], a[2], a[3]);
        }
        TypedescValue targetType = (TypedescValue) a[4];
        switch (name) {
            case "query":
                return query(strand, document, a[1], a[2], a[3], targetType);
            case "mutate":
                return mutate(strand, document, a[1], a[2], a[3], targetType);
            case "execute":
                return execute(strand, document, a[1], a[2], a[3], targetType);
            case "executeWithType":
                return executeWithType(strand, document, a[1], a[2], a[3], targetType);
            // Only the five remote names reach callRemote, so the default branch is subscribe.
            default:
                return subscribe(strand, document, a[1], a[2], a[3], targetType);
        }
    }

    /**
     * Default of variables, taken from the module function for the named remote method.
     */
    private static Object defaultVariables(Strand strand, String name, BString document) {
        switch (name) {
            case "query":
                return client.$Client_Client_query_variables(strand, document);
            case "mutate":
                return client.$Client_Client_mutate_variables(strand, document);
            case "execute":
                return client.$Client_Client_execute_variables(strand, document);
            case "executeWithType":
                return client.$Client_Client_executeWithType_variables(strand, document);
            default:
                return client.$Client_Client_subscribe_variables(strand, document);
        }
    }

    /**
     * Default of operationName, which may depend on the variables already chosen.
     */
    private static Object defaultOperationName(Strand strand, String name, BString document, Object variables) {
        switch (name) {
            case "query":
                return client.$Client_Client_query_operationName(strand, document, variables);
            case "mutate":
                return client.$Client_Client_mutate_operationName(strand, document, variables);
            case "execute":
                return client.$Client_Client_execute_operationName(strand, document, variables);
            case "executeWithType":
                return client.$Client_Client_executeWithType_operationName(strand, document, variables);
            default:
                return client.$Client_Client_subscribe_operationName(strand, document, variables);
        }
    }

    /** Default of the fourth parameter: headers, or the id for subscribe. */
    private static Object defaultThird(Strand strand, String name, BString document, Object variables,
                                       Object operationName) {
        switch (name) {
            case "query":
                return client.$Client_Client_query_headers(strand, document, variables, operationName);
            case "mutate":
                return client.$Client_Client_mutate_headers(strand, document, variables, operationName);
            case "execute":
                return client.$Client_Client_execute_headers(strand, document, variables, operationName);
            case "executeWithType":
                return client.$Client_Client_executeWithType_headers(strand, document, variables, operationName);
            default:
                return client.$Client_Client_subscribe_id(strand, document, variables, operationName);
        }
    }

    /**
     * Default of targetType, given every earlier argument.
     */
    private static Object defaultTargetType(Strand strand, String name, BString document, Object variables,
                                            Object operationName, Object third) {
        switch (name) {
            case "query":
                return client.$Client_Client_query_targetType(strand, document, variables, operationName, third);
            case "mutate":
                return client.$Client_Client_mutate_targetType(strand, document, variables, operationName, third);
            case "execute":
                return client.$Client_Client_execute_targetType(strand, document, variables, operationName, third);
            case "executeWithType":
                return client.$Client_Client_executeWithType_targetType(strand, document, variables, operationName,
                        third);
            default:
                return client.$Client_Client_subscribe_targetType(strand, document, variables, operationName, third);
        }
    }

    @Override
    public Object get(BString fieldName) {
        // Field names are matched as plain strings; an unknown name throws.
        return get(fieldName.getValue());
    }

    public Object get(String fieldName) {
        switch (fieldName) {
            case "httpClient":
                return httpClient;
            case "subscriptionConnection":
                return subscriptionConnection;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        // The inherited update check runs before assigning; setOnInitialization skips it.
        checkFieldUpdate(fieldName.getValue(), value);
        set(fieldName.getValue(), fieldName, value);
    }

    protected void set(String fieldName, BString key, Object value) {
        switch (fieldName) {
            case "httpClient":
                httpClient = (BObject) value;
                return;
            case "subscriptionConnection":
                subscriptionConnection = (BObject) value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    /**
     * Assigns without the inherited update check; init uses it to set both fields.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        set(fieldName.getValue(), fieldName, value);
    }
}
