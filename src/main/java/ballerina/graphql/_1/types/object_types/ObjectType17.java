/*
 * Describes the service type "$anonType$_17", which has two map fields, one resource method with
 * the accessor "get" on the path ".", and no attached methods. Its type-id set names it the
 * "UpgradeService" type of HttpUpgradeModule.module. get() builds every member once under
 * TypeInitializer's global lock, in order: fields, generated $init$ method, resource methods,
 * empty method array, then type ids. Last, it registers loadAnnotations through
 * TypeInitializer.loadTypeAnnotations, which only sets the ready flags.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.modules.HttpUpgradeModule;
import ballerina.graphql.constants.union_types.AnyOrError;
import ballerina.graphql.constants.union_types.ServiceOrErrorUnion;
import ballerina.http._2.types.object_types.Request;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BResourceMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

import java.util.LinkedHashMap;

public class ObjectType17 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Has no members until the first get() completes setup.
     */
    public static final BObjectType type = new BServiceType("$anonType$_17", GraphqlModule.module, 5100537857L);

    private ObjectType17() {
    }

    /**
     * No annotation data is processed for this type; the callback only flips the two state flags.
     */
    public static void loadAnnotations() {
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call on the thread that is already initializing the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                BObjectType objectType = type;
                LinkedHashMap fields = new LinkedHashMap();
                // addFields must run before setFields so the map is complete when it is attached.
                addFields(fields);
                objectType.setFields(fields);

                // The generated initializer takes four map-of-AnyOrError parameters and returns
                // nil.
                objectType.setGeneratedInitMethod(new BMethodType("$init$",GraphqlModule.module, ObjectType17.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("$map$func$_825", false, null, new BMapType(AnyOrError.get(), false)), new Parameter("$map$func$_825", false, null, new BMapType(AnyOrError.get(), false)), new Parameter("$map$block$oce$_4", false, null, new BMapType(AnyOrError.get(), false)), new Parameter("$map$block$oce$_4", false, null, new BMapType(AnyOrError.get(), false))}, null, PredefinedTypes.TYPE_NULL, 32L, ""), 9));
                BServiceType serviceType = (BServiceType) objectType;
                // The single slot matches the one entry populateResourceFunctions writes at index
                // 0.
                ResourceMethodType[] resourceMethods = new ResourceMethodType[1];
                ObjectType17.populateResourceFunctions(resourceMethods);
                serviceType.setResourceMethods(resourceMethods);
                // A zero-length array, not null, so the type is given an empty method list.
                BMethodType[] attachedMethods = new BMethodType[0];
                objectType.setMethods(attachedMethods);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(HttpUpgradeModule.module, "UpgradeService", true);
                objectType.setTypeIdSet(typeIdSet);

                TypeInitializer.loadTypeAnnotations(ObjectType17::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    /**
     * Both fields are map-of-AnyOrError with flags 0L, stored in insertion order.
     */
    private static void addFields(final LinkedHashMap fields) {
        fields.put("$map$objectCtor_block", new BField(new BMapType(AnyOrError.get(), false), "$map$objectCtor_block", 0L));
        fields.put("$map$func$_825", new BField(new BMapType(AnyOrError.get(), false), "$map$func$_825", 0L));
    }

    /**
     * Runs inside get() under the lock, so it uses ObjectType17.type directly. The resource takes
     * only request and returns ServiceOrErrorUnion.
     */
    public static void populateResourceFunctions(ResourceMethodType[] resourceMethods) {
        resourceMethods[0] = new BResourceMethodType("$gen$$get$&0046", GraphqlModule.module, ObjectType17.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("request", false, null, Request.get() )}, null, ServiceOrErrorUnion.get(), 536870944L, ""), new Type[]{null}, 4831969293L, "get", new String[]{"."});
    }

}
