/*
 * Serves one GraphQL engine over HTTP. get and post follow the same path: authenticate, then
 * initContext, then the listener_utils handler for the method. The first step that produces a
 * response ends the request with that response. The engine, the auth settings and contextInit are
 * read once in $init$ from the two capture maps and are then shared by every request. call, get,
 * set and setOnInitialization let the runtime reach the methods and fields by name.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.auth_utils;
import ballerina.graphql._1.listener_utils;
import ballerina.http._2.values.$Response;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The HTTP service that serves one GraphQL service: GET and POST on its base path, each
 * authenticated (when the service has auth settings), given a context by the service's
 * contextInit, then executed by the engine. Its http ServiceConfig (the CORS settings) is read by
 * the listener through the "$annotations" field.
 */
public class $$anonType$_16 extends AbstractObjectValue implements BObject {
    BObject engine;
    Object authConfig;
    FPValue contextInit;
    MapValue $map$objectCtor_function;
    MapValue $map$objectCtor_block;
    /**
     * Only $init$ assigns this field; setOnInitialization has no case for it, so setting it by
     * name throws.
     */
    MapValue $annotations;
    public ReentrantLock $lock = new ReentrantLock();

    public $$anonType$_16(Type type) {
        super(type);
    }

    /**
     * The block map holds authConfig, contextInit and corsConfig; the function map holds the
     * engine (gqlEngine). Each map is passed twice, as the descriptor's parameter list has it.
     */
    public Object $init$(Strand strand, MapValue block, MapValue function) {
        // Both maps are kept so that get() can return them by name; the fields below are read
        // straight out of them.
        this.setOnInitialization(StringUtils.fromString("$map$objectCtor_block"), block);
        this.setOnInitialization(StringUtils.fromString("$map$objectCtor_function"), function);
        this.engine = (BObject) function.get(StringUtils.fromString("gqlEngine"));
        this.authConfig = block.get(StringUtils.fromString("authConfig"));
        this.contextInit = (FPValue) block.get(StringUtils.fromString("contextInit"));
        this.$annotations = listener_utils.$annot_func$_483(strand, block);
        return null;
    }

    public Object get(Strand strand, BObject requestContext, BObject request) {
        // Null lets the request go on; any other result is the refusal, returned to the caller as
        // is.
        Object refused = authenticate(strand, request);
        if (refused != null) {
            return refused;
        }
        Object context = initContext(strand, requestContext, request);
        // initContext returns either a context object or the 400 response it built; only a context
        // reaches the engine.
        if (context instanceof $Response) {
            return context;
        }
        return listener_utils.handleGetRequests(strand, engine, (BObject) context, request);
    }

    public Object post(Strand strand, BObject requestContext, BObject request) {
        Object refused = authenticate(strand, request);
        if (refused != null) {
            return refused;
        }
        Object context = initContext(strand, requestContext, request);
        if (context instanceof $Response) {
            return context;
        }
        return listener_utils.handlePostRequests(strand, engine, (BObject) context, request);
    }

    /** A new context for the request from contextInit, or the response that refuses the request. */
    public Object initContext(Strand strand, BObject requestContext, BObject request) {
        // The function's argument array starts with the strand, followed by the request context
        // and the request.
        Object context = contextInit.function.apply(new Object[]{strand, requestContext, request});
        // An error from contextInit becomes a 400 response carrying its message; no context is
        // used and setEngine is not called.
        if (context instanceof ErrorValue) {
            return listener_utils.errorResponse(strand, ((ErrorValue) context).getErrorMessage(), 400L);
        }
        ((BObject) context).call(strand, "setEngine", engine);
        return context;
    }

    private Object authenticate(Strand strand, BObject request) {
        // Without auth settings, every request passes this step.
        if (authConfig == null) {
            return null;
        }
        return auth_utils.authenticateService(strand, authConfig, request);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                // The second map is taken from index 2 when more than two arguments arrive. With
                // [block, block, function, function], args[2] is the function map; with [block,
                // function], it is args[1].
                return $init$(strand, (MapValue) args[0], (MapValue) args[args.length > 2 ? 2 : 1]);
            // These resource-method names route to get and post; any other name throws.
            case "$gen$$get$&0046":
                return get(strand, (BObject) args[0], (BObject) args[1]);
            case "$gen$$post$&0046":
                return post(strand, (BObject) args[0], (BObject) args[1]);
            case "initContext":
                return initContext(strand, (BObject) args[0], (BObject) args[1]);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "engine":
                return engine;
            case "authConfig":
                return authConfig;
            case "contextInit":
                return contextInit;
            case "$map$objectCtor_function":
                return $map$objectCtor_function;
            case "$map$objectCtor_block":
                return $map$objectCtor_block;
            case "$annotations":
                return $annotations;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        // The inherited update check runs first; setOnInitialization assigns without it.
        this.checkFieldUpdate(fieldName.getValue(), value);
        setOnInitialization(fieldName, value);
    }

    public void setOnInitialization(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "engine":
                this.engine = (BObject) value;
                return;
            case "authConfig":
                this.authConfig = value;
                return;
            case "contextInit":
                this.contextInit = (FPValue) value;
                return;
            case "$map$objectCtor_function":
                this.$map$objectCtor_function = (MapValue) value;
                return;
            case "$map$objectCtor_block":
                this.$map$objectCtor_block = (MapValue) value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }
}
