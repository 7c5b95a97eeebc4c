/*
 * Serves a GET resource that turns an incoming request into a WsService. It authenticates the
 * request, reads one header, builds a context through listener_utils.initContext, and then
 * constructs a service bound to that context. $init$ must run first, because it stores the two
 * maps that getResource reads on every call: one holds the service object and schema, the other
 * holds the auth config, the context initializer and a block map. Each step records an
 * observability checkpoint, and the observation opened at entry is stopped on every exit path.
 * Field access goes through string-keyed get/set switches, and call dispatches by method name.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.ResourceFunctionName;
import ballerina.graphql.constants.strings.ObjectCtorBlockFieldName;
import ballerina.graphql.constants.strings.ServiceObjectKey;
import ballerina.graphql.constants.strings.ContextInitKey;
import ballerina.graphql.constants.strings.HeaderName;
import ballerina.graphql.constants.strings.FuncMapFieldName;
import ballerina.graphql.constants.strings.BlockMapKey;
import ballerina.graphql.constants.strings.SchemaKey;
import ballerina.graphql.constants.strings.BlockAuthConfigKey;
import ballerina.graphql._1.identifiers.constants.ReturnCheckpoint;
import ballerina.graphql._1.identifiers.constants.HeaderValueCheckpoint;
import ballerina.graphql._1.identifiers.constants.ContextValueCheckpoint;
import ballerina.graphql._1.identifiers.constants.HeaderResultCheckpoint;
import ballerina.graphql._1.identifiers.constants.ContextErrorCheckpoint;
import ballerina.graphql._1.identifiers.constants.ContextResultCheckpoint;
import ballerina.graphql._1.identifiers.constants.HeaderCallCheckpoint;
import ballerina.graphql._1.identifiers.constants.ServiceCreatedCheckpoint;
import ballerina.graphql._1.identifiers.constants.HeaderErrorCheckpoint;
import ballerina.graphql._1.identifiers.constants.ProtocolAssignCheckpoint;
import ballerina.graphql._1.identifiers.constants.ContextAssignCheckpoint;
import ballerina.graphql._1.identifiers.constants.ObservedServiceName;
import ballerina.graphql._1.identifiers.constants.ObservedResourcePath;
import ballerina.graphql._1.identifiers.constants.ObservedResourceName;
import ballerina.graphql._1.identifiers.constants.ObservedRemoteFlag;
import ballerina.graphql._1.identifiers.constants.ObservedMainEntryFlag;
import ballerina.graphql._1.identifiers.constants.ObservedModule;
import ballerina.graphql._1.listener_utils;
import ballerina.graphql._1.auth_utils;
import ballerina.graphql._1.types.object_types.Context;
import ballerina.graphql._1.types.object_types.WsService;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.observability.ObserveUtils;

import java.util.concurrent.locks.ReentrantLock;

/** Object whose GET resource checks the request's header, builds a context for the request
 *  and answers with a new WsService bound to that context.
 */
public class WsUpgradeHandler extends AbstractObjectValue implements BObject {
    /**
     * Backing field for the "$map$objectCtor_block" key. It holds the auth config, the
     * context-init function and the block map that getResource reads. It stays null until $init$
     * runs.
     */
    MapValue objectCtorBlock;

    /**
     * Backing field for the "$map$func$_825" key in get and set. It stays null until $init$ runs.
     */
    MapValue funcMap;

    public ReentrantLock lock = new ReentrantLock();

    /**
     * Returns one of three things: the auth layer's response when the handshake is refused, an
     * error value when the header read or context creation fails, or a freshly initialised
     * WsService. Errors thrown rather than returned are caught below, reported to observation and
     * rethrown.
     */
    public Object getResource(Strand strand, BObject request) {
        Object $currentCallerLockReference = null;
        int $methodState = 0;
        long $fp = 0;
        long $fpLocal = 0;
        Object $callerLockReference = null;
        int _fc = 0;
        Object $callerLockReference0 = null;
        Object $currentCallerLockReference0 = null;
        Object $callerLockReference1 = null;
        Object $currentCallerLockReference1 = null;
        Object $callerLockReference2 = null;
        Object $currentCallerLockReference2 = null;
        Object $callerLockReference3 = null;
        Object $currentCallerLockReference3 = null;
        Object $callerLockReference4 = null;
        Object $currentCallerLockReference4 = null;
        Object $callerLockReference5 = null;
        Object $currentCallerLockReference5 = null;
        Object $callerLockReference6 = null;
        Object $currentCallerLockReference6 = null;
        Object $callerLockReference7 = null;
        Object $currentCallerLockReference7 = null;
        Object $callerLockReference8 = null;
        Object $currentCallerLockReference8 = null;
        Object $callerLockReference9 = null;
        Object $currentCallerLockReference9 = null;
        Object $callerLockReference10 = null;
        Object $currentCallerLockReference10 = null;
        Object $callerLockReference11 = null;
        Object $currentCallerLockReference11 = null;
        Object $callerLockReference12 = null;
        Object $currentCallerLockReference12 = null;
        ErrorValue tmpBErr;
        try {

                    // The resource name tags every checkpoint, so all of them appear under the
                    // same resource.
                    BString funcName$ = ResourceFunctionName.s;

                        // Opens the resource observation; the numeric arguments are the start line
                        // and column labelled beside them. Every way out of this method after this
                        // point must close it, either with stopObservation or with
                        // stopObservationWithError.
                        ObserveUtils.startResourceObservation(new BalEnvironment(strand, GraphqlModule.module, "$gen$$get$&0046", new Parameter[0]),
                            ObservedModule.v,
                            funcName$,
                            384L, /* startLine */
                            9L, /* startColumn */
                            ObservedServiceName.v,
                            ObservedResourcePath.v,
                            ObservedResourceName.v,
                            ObservedRemoteFlag.v,
                            ObservedMainEntryFlag.v);

                        // With auth configs, the handshake is refused (a 401/403 response) unless one accepts it.
                        Object authResult = auth_utils.authenticateService(strand, ((MapValueImpl) this.get(ObjectCtorBlockFieldName.s)).get(BlockAuthConfigKey.s), request);
                        // A non-null auth result means the request was refused. The observation is
                        // stopped before this early return so that it is not left open.
                        if (authResult != null) {
                            ObserveUtils.stopObservation(new BalEnvironment(strand, GraphqlModule.module, "$gen$$get$&0046", new Parameter[0]));
                            return authResult;
                        }

                        ObserveUtils.recordCheckpoint(new BalEnvironment(strand, GraphqlModule.module, null, null), 
                            HeaderCallCheckpoint.v,
                            funcName$,
                        386L, /* startLine */
                            41L /* startColumn */
                        );

                        // Fetches the header through dynamic dispatch on the request object. The
                        // result is either a BError or a value that is then cast to a string.
                        Object productVal66 = (request.call(strand, "getHeader",new Object[]{HeaderName.s}));

                        ObserveUtils.recordCheckpoint(new BalEnvironment(strand, GraphqlModule.module, null, null), HeaderResultCheckpoint.v, funcName$, 386L , 17L);

                        Object result;
                        // The branch below picks the error path or the value path. Both paths fall
                        // through to the shared return checkpoint instead of returning early.
                        boolean condition$ = !(productVal66 instanceof BError);
                        
                if(!condition$) {
                    ObserveUtils.recordCheckpoint(new BalEnvironment(strand, GraphqlModule.module, null, null), HeaderErrorCheckpoint.v, funcName$, 386L , 17L);

                    // A failed header read becomes the result directly, so context and service
                    // creation are skipped. It is still reported as an error at the shared exit.
                    result = (ErrorValue)TypeChecker.checkCast(productVal66, PredefinedTypes.TYPE_ERROR);
                }
 else { ObserveUtils.recordCheckpoint(new BalEnvironment(strand, GraphqlModule.module, null, null), HeaderValueCheckpoint.v, funcName$, 386L , 17L);

                BString protocol = (BString) TypeChecker.checkCast(productVal66, PredefinedTypes.TYPE_STRING);

                        ObserveUtils.recordCheckpoint(new BalEnvironment(strand, GraphqlModule.module, null, null), 
                            ProtocolAssignCheckpoint.v,
                            funcName$,
                        386L, /* startLine */
                            17L /* startColumn */
                        );

                        // The service object is taken from the map that $init$ stored under the
                        // FuncMapFieldName key.
                        Object productVal67 = (Object)((BObject)((MapValueImpl) this.get(FuncMapFieldName.s)).get(ServiceObjectKey.s));

                MapValueImpl func66 = (MapValueImpl) this.get(ObjectCtorBlockFieldName.s);

                BString key66 = ContextInitKey.s;

                // Looks up the context initializer function in the object-constructor block map,
                // keyed by ContextInitKey.
                FPValue func69 = (FPValue)(func66.get((key66)));

// Builds the per-request context from the service object, the initializer function and the
// request. The call returns either a Context or a BError.
Object ret0 = listener_utils.initContext(strand,(BObject) productVal67,func69,request);

                ObserveUtils.recordCheckpoint(new BalEnvironment(strand, GraphqlModule.module, null, null), ContextResultCheckpoint.v, funcName$, 387L , 31L);

                boolean condition$1 = !(ret0 instanceof BError);

                if(!condition$1) {

                        ObserveUtils.recordCheckpoint(new BalEnvironment(strand, GraphqlModule.module, null, null), ContextErrorCheckpoint.v, funcName$, 387L , 31L);

                    // A failed context creation becomes the result, and no service is built for
                    // this request.
                    result = (ErrorValue)TypeChecker.checkCast(ret0, PredefinedTypes.TYPE_ERROR);
                }
 else { ObserveUtils.recordCheckpoint(new BalEnvironment(strand, GraphqlModule.module, null, null), ContextValueCheckpoint.v, funcName$, 387L , 31L);

                // Narrows the value to the Context object type before handing it to the service.
                BObject context = (BObject) TypeChecker.checkCast(ret0, Context.get());

                        ObserveUtils.recordCheckpoint(new BalEnvironment(strand, GraphqlModule.module, null, null), 
                            ContextAssignCheckpoint.v,
                            funcName$,
                        387L, /* startLine */
                            31L /* startColumn */
                        );

                // Each successful request gets its own WsService instance, so the context is not
                // shared across requests.
                $WsService service = new $WsService(WsService.get());

                ((BObject) service).call(strand, "$init$", new Object[]{
                        (BObject)((MapValueImpl) this.get(FuncMapFieldName.s)).get(ServiceObjectKey.s),
                        (MapValueImpl)((MapValueImpl) this.get(FuncMapFieldName.s)).get(SchemaKey.s),
                        context,
                        (MapValueImpl)((MapValueImpl) this.get(ObjectCtorBlockFieldName.s)).get(BlockMapKey.s)});

                        // Recorded only after $init$ has returned, so this checkpoint marks a
                        // fully initialised service.
                        ObserveUtils.recordCheckpoint(new BalEnvironment(strand, GraphqlModule.module, null, null), ServiceCreatedCheckpoint.v, funcName$, 388L , 20L);

                result = service;
}
}

                        ObserveUtils.recordCheckpoint(new BalEnvironment(strand, GraphqlModule.module, null, null), ReturnCheckpoint.v, funcName$, 389L , 10L);

                // Errors that are returned rather than thrown are reported here before the
                // observation closes. This gives them the same visibility as errors that are
                // thrown.
                if (result instanceof BError) {
                    ObserveUtils.reportError(new BalEnvironment(strand, GraphqlModule.module, "$gen$$get$&0046", new Parameter[0]), (ErrorValue) result);
                }

                ObserveUtils.stopObservation(new BalEnvironment(strand, GraphqlModule.module, "$gen$$get$&0046", new Parameter[0]));

                    return result;

            } catch (ErrorValue err) {
                // Any ErrorValue thrown anywhere in the body lands here, including errors from the
                // dynamic calls.
                tmpBErr = err;
            } catch (StackOverflowError err) {
                // A stack overflow is converted into a Ballerina error, so it can be reported and
                // rethrown like the other failures.
                tmpBErr = ErrorUtils.trapError(err);
            }

        // Reached only through a catch block, because both normal exits have already stopped the
        // observation. This call closes the observation with the error before it propagates.
        ObserveUtils.stopObservationWithError(new BalEnvironment(strand, GraphqlModule.module, "$gen$$get$&0046", new Parameter[0]), tmpBErr);
        throw tmpBErr;
    }

    
    /**
     * Stores the two maps under the keys that getResource reads back. It uses setOnInitialization,
     * so checkFieldUpdate is skipped for these first writes. It always returns null.
     */
    public Object $init$(Strand strand, MapValue $map$func, MapValue $map$objectCtor_block) {
        Object $currentCallerLockReference = null;
        Object $callerLockReference = null;

        BString key0 = FuncMapFieldName.s;
        this.setOnInitialization(key0,$map$func);

        BString key1 = (ObjectCtorBlockFieldName.s);
        this.setOnInitialization(key1,$map$objectCtor_block);
            
        
         return null;
    }

    /**
     * Creates the object with the given runtime type. Both map fields remain null until $init$ is
     * called through call.
     */
    public WsUpgradeHandler(Type type) {
        super(type);
    }

    @Override
    public java.lang.Object call(io.ballerina.runtime.internal.scheduling.Strand strand, String methodName,
            java.lang.Object[] args) {
        // Dispatches by method name: the GET resource expects the request in args[0], and $init$
        // expects the function map followed by the object-constructor block map.
        switch (methodName) {
        case "$gen$$get$&0046":
            return getResource(strand, ((io.ballerina.runtime.api.values.BObject) args[0]));
        case "$init$":
            $init$(strand, ((MapValueImpl) args[0]), ((MapValueImpl) args[1]));
            return null;
        default:
            break;
        }
        // Any other method name fails with a runtime error instead of returning null.
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public Object get(BString fieldName) {
        // Unwraps the Ballerina string so that both get overloads share one switch.
        return get(fieldName.getValue());
    }
     public Object get(java.lang.String fieldName) {
            // Only the two map field names resolve; any other name throws, including a field key
            // that $init$ was never given.
            switch (fieldName) {
            case "$map$func$_825":return funcMap;
            case "$map$objectCtor_block":return objectCtorBlock;
            default:
                break;
            }
            throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
     }

    @Override
    public void set(BString fieldName, Object value) {
        java.lang.String $fieldName = fieldName.getValue();
        // Checks the new value against the field before writing it, which only this public setter
        // does.
        checkFieldUpdate($fieldName, value);
        set($fieldName, fieldName, value);
    }
    protected void set(java.lang.String fieldName, BString stringRepresenation, Object value) {
        switch (fieldName) {
        // The value is cast to MapValueImpl, so a non-map value fails here with a cast exception.
        case "$map$func$_825":funcMap = ((MapValueImpl) value);
            return;
        case "$map$objectCtor_block":objectCtorBlock = ((MapValueImpl) value);
            return;
        default:
            break;
        }
        // An unknown field name throws, so a misspelled key is never stored silently.
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
    /**
     * Writes a field without the update check that set(BString, Object) performs. $init$ uses it
     * for the initial values.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        set(fieldName.getValue(),fieldName, value);
    }
}
