package io.ballerina.stdlib.graphql.runtime.engine;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The engine's native methods that call into the user's service: query resources, mutation (remote)
 * methods, subscription resources, prefetch methods and interceptors. A resolver that returns an error
 * or panics gives that error back as the value (the response generator turns it into a field error).
 */
public final class Resolvers {

    /**
     * The interceptor's remote method is called by this name.
     */
    private static final BString EXECUTE = StringUtils.fromString("execute");

    private Resolvers() {
    }

    /** The handle of the service's `get` resource at the path, or nil. */
    public static Object getResourceMethod(BObject service, List<String> path) {
        BMethodType method = ServiceMethods.findResource(service, ServiceMethods.GET_ACCESSOR, path);
        // The method type travels through Ballerina code as an opaque handle. methodOf unwraps it,
        // and a path with no `get` resource gives nil.
        return method == null ? null : new HandleValue(method);
    }

    /** The handle of the service's method of that name, or nil. */
    public static Object getMethod(BObject service, String name) {
        BMethodType method = ServiceMethods.findMethod(service, name);
        return method == null ? null : new HandleValue(method);
    }

    /** Calls the resource method of the handle with the field's arguments. */
    public static Object executeQueryResource(Strand strand, BObject context, BObject service, Object handle,
                                              BObject field, MapValue<?, ?> schema) {
        BMethodType method = methodOf(handle);
        if (method == null) {
            // A handle that does not hold a method type gets the same error as a field with no
            // resource, not a ClassCastException.
            return missing(strand, field, "resource");
        }
        return call(strand, service, method, context, field, schema);
    }

    /** Calls the remote method named as the field with the field's arguments. */
    public static Object executeMutationMethod(Strand strand, BObject context, BObject service, BObject field,
                                               MapValue<?, ?> schema) {
        // Mutation fields resolve by name alone, since the field name is the remote method's name.
        // No resource path is involved.
        String name = ((BString) field.call(strand, "getName")).getValue();
        BMethodType method = ServiceMethods.findMethod(service, name);
        if (method == null) {
            return missing(strand, field, "remote method");
        }
        return call(strand, service, method, context, field, schema);
    }

    /** Calls the `subscribe` resource of the field's name; its result is the stream (or an error). */
    public static Object executeSubscriptionResource(Strand strand, BObject context, BObject service, BObject field,
                                                     MapValue<?, ?> schema) {
        // A subscription resource path is the single segment of the field name. For example, the
        // field `messages` matches `resource function subscribe messages`.
        List<String> path = new ArrayList<>();
        path.add(((BString) field.call(strand, "getName")).getValue());
        BMethodType method = ServiceMethods.findResource(service, ServiceMethods.SUBSCRIBE_ACCESSOR, path);
        if (method == null) {
            return missing(strand, field, "subscription resource");
        }
        return call(strand, service, method, context, field, schema);
    }

    /** Runs a prefetch method (it registers data loader keys); its result is not used. */
    public static void executePrefetchMethod(Strand strand, BObject context, BObject service, Object handle,
                                             BObject field, MapValue<?, ?> schema) {
        BMethodType method = methodOf(handle);
        // A handle without a method type is skipped. The call's result and any error it gives back
        // are dropped.
        if (method != null) {
            call(strand, service, method, context, field, schema);
        }
    }

    /** True when the service object has a method of that name. */
    public static boolean hasPrefetchMethod(BObject service, String name) {
        return ServiceMethods.findMethod(service, name) != null;
    }

    /** Calls the interceptor's remote `execute(context, field)`; a panic is given back as an error. */
    public static Object executeInterceptor(Strand strand, BObject interceptor, BObject field, BObject context) {
        try {
            return interceptor.call(strand, EXECUTE.getValue(), context, field);
        } catch (ErrorValue e) {
            // A Ballerina error thrown as a Java exception comes back as the value, so the field
            // gets an error instead of the whole request failing.
            return e;
        } catch (RuntimeException | StackOverflowError e) {
            // Other runtime exceptions and stack overflows, for example from deep recursion in a
            // resolver, are turned into Ballerina errors by trapError.
            return ErrorUtils.trapError(e);
        }
    }

    /** The name of the interceptor's type (used in error messages). */
    public static BString getInterceptorName(BObject interceptor) {
        var type = ServiceMethods.objectType(interceptor);
        // The name is empty when the value's type is not an object type.
        return StringUtils.fromString(type == null ? "" : type.getName());
    }

    private static BMethodType methodOf(Object handle) {
        // Both checks are needed, because the handle comes from Ballerina code and may hold any
        // value.
        if (handle instanceof HandleValue && ((HandleValue) handle).getValue() instanceof BMethodType) {
            return (BMethodType) ((HandleValue) handle).getValue();
        }
        return null;
    }

    private static Object call(Strand strand, BObject service, BMethodType method, BObject context, BObject field,
                               MapValue<?, ?> schema) {
        try {
            Object args = ArgumentBinder.bind(strand, method, context, field, schema);
            // An argument that cannot be bound comes back as an error instead of an argument
            // array. In that case the resolver is never called.
            if (args instanceof ErrorValue) {
                return args;
            }
            // Dispatch is by the method's name, with the bound arguments in parameter order.
            return service.call(strand, method.getName(), (Object[]) args);
        } catch (ErrorValue e) {
            return e;
        } catch (RuntimeException | StackOverflowError e) {
            return ErrorUtils.trapError(e);
        }
    }

    private static ErrorValue missing(Strand strand, BObject field, String what) {
        // This gives, for example: No resource found for the field "name".
        return new ErrorValue(StringUtils.fromString("No " + what + " found for the field \""
                + ((BString) field.call(strand, "getName")).getValue() + "\""));
    }
}
