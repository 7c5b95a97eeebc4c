package ballerina.graphql._1;

import ballerina.graphql._1.identifiers.global_vars.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$contextInit;
import ballerina.graphql._1.types.record_types.CorsConfig;
import ballerina.graphql._1.types.record_types.ServerKeepAliveConfig;
import ballerina.graphql.constants.array_types.ReadonlyUnionInterceptorArray;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BResourceMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the module's annotations: ServiceConfig on a service type, ResourceConfig on a resource or
 * remote method, InterceptorConfig on an interceptor type, and the parts of them the listener and
 * the engine use.
 */
public class annotation_processor {

    /**
     * These are the full qualified annotation keys, and they must match the keys used when
     * annotations are attached.
     */
    static final BString SERVICE_CONFIG = StringUtils.fromString("ballerina/graphql:1:ServiceConfig");
    static final BString RESOURCE_CONFIG = StringUtils.fromString("ballerina/graphql:1:ResourceConfig");
    static final BString INTERCEPTOR_CONFIG = StringUtils.fromString("ballerina/graphql:1:InterceptorConfig");

    private annotation_processor() {
    }

    /**
     * The GraphqlServiceConfig annotation of the service's type, nil when it has none.
     */
    public static Object getServiceConfig(Strand $strand, BObject serviceObject) {
        Type type = TypeChecker.getType(serviceObject);
        // A type that is not a BType has no annotations, so this gives nil.
        if (type instanceof BType) {
            return ((BType) type).getAnnotation(SERVICE_CONFIG);
        }
        return null;
    }

    /**
     * The service-level interceptors, always as a read-only list (one interceptor becomes a list of
     * one; none gives an empty list).
     */
    public static Object getServiceInterceptors(Strand $strand, Object serviceConfig) {
        // field() of a nil config is nil, so a service without a config gets an empty list.
        return toInterceptorList(field(serviceConfig, "interceptors"));
    }

    public static Object getDocumentCacheConfig(Strand $strand, Object serviceConfig) {
        return field(serviceConfig, "documentCacheConfig");
    }

    /**
     * The contextInit function of the config; without a config, the default one that makes an empty
     * Context.
     */
    public static Object getContextInit(Strand $strand, Object serviceConfig) {
        Object contextInit = field(serviceConfig, "contextInit");
        // Only a function value counts. Nil or any other value falls back to the default.
        if (contextInit instanceof FPValue) {
            return contextInit;
        }
        // Calls the record's default-value function for contextInit and returns its result.
        return $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$contextInit.serviceConfigContextInit.function
                .apply(new Object[]{$strand});
    }

    public static Object getListenerAuthConfig(Strand $strand, Object serviceConfig) {
        return field(serviceConfig, "auth");
    }

    /**
     * The cors field of the config, or a CorsConfig with its defaults.
     */
    public static Object getCorsConfig(Strand $strand, Object serviceConfig) {
        Object cors = field(serviceConfig, "cors");
        if (cors != null) {
            return cors;
        }
        // A new CorsConfig is created on each call.
        return new TypedescValueImpl(CorsConfig.get()).instantiate(new BMapInitialValueEntry[0]);
    }

    /**
     * The keepAlive field of the config (or its defaults), read-only.
     */
    public static Object getKeepAliveConfig(Strand $strand, Object serviceConfig) {
        Object keepAlive = field(serviceConfig, "keepAlive");
        if (keepAlive == null) {
            keepAlive = new TypedescValueImpl(ServerKeepAliveConfig.get()).instantiate(new BMapInitialValueEntry[0]);
        }
        // Both a given value and the default are returned as read-only clones, so callers cannot
        // change the config.
        return value.cloneReadOnly($strand, keepAlive);
    }

    public static Object getFieldCacheConfig(Strand $strand, BObject serviceObj, Object operationType,
                                             BString fieldName, ArrayValue resourcePath) {
        // When there is no annotation, field() gives nil.
        return field(getResourceAnnotation($strand, serviceObj, operationType, resourcePath, fieldName),
                "cacheConfig");
    }

    public static Object getFieldInterceptors(Strand $strand, BObject serviceObj, Object operationType,
                                              BString fieldName, ArrayValue resourcePath) {
        return toInterceptorList(field(getResourceAnnotation($strand, serviceObj, operationType, resourcePath,
                fieldName), "interceptors"));
    }

    /**
     * The InterceptorConfig annotation of the interceptor's type, nil when it has none.
     */
    public static Object getInterceptorConfig(Strand $strand, BObject interceptor) {
        Type type = TypeChecker.getType(interceptor);
        if (type instanceof BType) {
            return ((BType) type).getAnnotation(INTERCEPTOR_CONFIG);
        }
        return null;
    }

    /**
     * An interceptor is global unless its InterceptorConfig says global: false.
     */
    public static boolean isGlobalInterceptor(Strand $strand, BObject interceptor) {
        Object global = field(getInterceptorConfig($strand, interceptor), "global");
        // A missing config, a missing global field or a non-boolean value all count as global;
        // only global: false gives false.
        return !(global instanceof Boolean) || (Boolean) global;
    }

    /**
     * The prefetchMethodName given in the ResourceConfig of the field's resolver, nil when none is
     * given.
     */
    public static Object getPrefetchMethodName(Strand $strand, BObject serviceObj, BObject field) {
        Object operationType = field.call($strand, "getOperationType");
        ArrayValue resourcePath = (ArrayValue) field.call($strand, "getResourcePath");
        BString name = (BString) field.call($strand, "getName");
        return field(getResourceAnnotation($strand, serviceObj, operationType, resourcePath, name),
                "prefetchMethodName");
    }

    /**
     * The ResourceConfig annotation of the method that resolves a field: the remote method named
     * methodName for a mutation, else the resource method whose accessor is "get" ("subscribe" for
     * a subscription) and whose resource path equals path.
     */
    public static Object getResourceAnnotation(Strand $strand, BObject serviceObject, Object operationType,
                                               ArrayValue path, BString methodName) {
        Type type = TypeChecker.getType(serviceObject);
        if (!(type instanceof BObjectType)) {
            return null;
        }
        // An operation type that is not a string, such as nil, is treated as a query.
        String operation = operationType instanceof BString ? ((BString) operationType).getValue() : "query";
        if ("mutation".equals(operation)) {
            // For a mutation only the name is matched, the path is ignored, and the first method
            // with that name wins.
            for (BMethodType method : ((BObjectType) type).getMethods()) {
                if (method.getName().equals(methodName.getValue())) {
                    return method.getAnnotation(RESOURCE_CONFIG);
                }
            }
            return null;
        }
        // Only a service type has resource methods.
        if (!(type instanceof BServiceType)) {
            return null;
        }
        // Every operation other than subscription uses "get", and the first matching resource
        // method wins.
        String accessor = "subscription".equals(operation) ? "subscribe" : "get";
        for (ResourceMethodType method : ((BServiceType) type).getResourceMethods()) {
            BResourceMethodType resource = (BResourceMethodType) method;
            if (accessor.equals(resource.getAccessor()) && samePath(resource.getResourcePath(), path)) {
                return resource.getAnnotation(RESOURCE_CONFIG);
            }
        }
        return null;
    }

    private static boolean samePath(String[] resourcePath, ArrayValue path) {
        // A nil path, or one of a different length, never matches.
        if (path == null || resourcePath.length != path.size()) {
            return false;
        }
        for (int i = 0; i < resourcePath.length; i++) {
            Object segment = path.get(i);
            // A segment that is not a string never matches. For example, ["book"] matches the
            // resource path {"book"}.
            if (!(segment instanceof BString) || !resourcePath[i].equals(((BString) segment).getValue())) {
                return false;
            }
        }
        return true;
    }

    /** A field of a record value, nil when the record is nil or lacks it. */
    public static Object field(Object record, String name) {
        // Only a map value has fields; any other value gives nil, not an error.
        if (record instanceof MapValueImpl) {
            return ((MapValueImpl<?, ?>) record).get(StringUtils.fromString(name));
        }
        return null;
    }

    /** An interceptor or a list of them (or nil) as a read-only list of interceptors. */
    private static Object toInterceptorList(Object interceptors) {
        List<Object> members = new ArrayList<>();
        if (interceptors instanceof ArrayValue) {
            ArrayValue list = (ArrayValue) interceptors;
            for (long i = 0; i < list.size(); i++) {
                members.add(list.get(i));
            }
        } else if (interceptors != null) {
            members.add(interceptors);
        }
        BListInitialValueEntry[] entries = new BListInitialValueEntry[members.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(members.get(i));
        }
        ArrayValueImpl result = new ArrayValueImpl(ReadonlyUnionInterceptorArray.arrayType, entries);
        // The order of the interceptors is kept, and the list is frozen so callers cannot change
        // it.
        result.freezeDirect();
        return result;
    }
}
