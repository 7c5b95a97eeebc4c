/*
 * Describes the service type "$anonType$_16", which carries three configuration fields plus two
 * map fields, get and post resources on the path ".", and one attached method named initContext.
 * get() builds it once under TypeInitializer's global lock. It adds the fields first, then the
 * generated $init$ method, the resource methods, the attached method and the type-id set marking
 * it as the "Service" type of HttpModule.module. Last, it registers loadAnnotations through
 * TypeInitializer.loadTypeAnnotations; that callback applies no annotations here and only sets the
 * ready flags.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.modules.HttpModule;
import ballerina.graphql._1.constants.type_ref_types.ContextInit;
import ballerina.graphql.constants.union_types.AnyOrError;
import ballerina.graphql.constants.union_types.ContextOrResponseUnion;
import ballerina.graphql.constants.union_types.ListenerAuthConfigUnion;
import ballerina.graphql.constants.union_types.ReadonlyArrayOrNullUnion;
import ballerina.http._2.types.object_types.Request;
import ballerina.http._2.types.object_types.RequestContext;
import ballerina.http._2.types.object_types.Response;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BResourceMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

import java.util.LinkedHashMap;

public class ObjectType16 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Exists from class load with no members; only get() populates it, so callers should use
     * get().
     */
    public static final BObjectType type = new BServiceType("$anonType$_16", GraphqlModule.module, 5100537857L);

    private ObjectType16() {
    }

    /**
     * Processes no annotation data for this type; it only marks setup finished and ends the
     * re-entrant window.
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
                // Fields go into a LinkedHashMap, so setFields receives them in the insertion
                // order used in addFields.
                addFields(fields);
                objectType.setFields(fields);

                // Declares the generated initializer as taking four map-of-AnyOrError parameters
                // and returning nil (PredefinedTypes.TYPE_NULL).
                objectType.setGeneratedInitMethod(new BMethodType("$init$",GraphqlModule.module, ObjectType16.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("$map$block$oce$_3", false, null, new BMapType(AnyOrError.get(), false)), new Parameter("$map$block$oce$_3", false, null, new BMapType(AnyOrError.get(), false)), new Parameter("$map$func$oce$_1", false, null, new BMapType(AnyOrError.get(), false)), new Parameter("$map$func$oce$_1", false, null, new BMapType(AnyOrError.get(), false))}, null, PredefinedTypes.TYPE_NULL, 32L, ""), 9));
                BServiceType serviceType = (BServiceType) objectType;
                // The length must equal the number of slots populateResourceFunctions writes
                // (two): with a shorter array the second write throws
                // ArrayIndexOutOfBoundsException, and with a longer one null entries are left
                // behind.
                ResourceMethodType[] resourceMethods = new ResourceMethodType[2];
                ObjectType16.populateResourceFunctions(resourceMethods);
                serviceType.setResourceMethods(resourceMethods);
                // Sized for exactly the single initContext entry that populateAttachedFunctions
                // stores at index 0.
                BMethodType[] attachedMethods = new BMethodType[1];
                ObjectType16.populateAttachedFunctions(attachedMethods);
                objectType.setMethods(attachedMethods);
                // The id set is attached after the fields and methods, still under the lock, so no
                // other thread sees it before setup ends.
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(HttpModule.module, "Service", true);
                objectType.setTypeIdSet(typeIdSet);

                TypeInitializer.loadTypeAnnotations(ObjectType16::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    /**
     * The three configuration fields share one flag value, while the two map fields use 0L.
     */
    private static void addFields(final LinkedHashMap fields) {
        fields.put("engine", new BField(Engine.get(), "engine", 279172875268L));
        // authConfig is typed as the intersection of ListenerAuthConfigUnion with readonly, with
        // ReadonlyArrayOrNullUnion passed as the reference-type argument.
        fields.put("authConfig", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{ListenerAuthConfigUnion.get(),PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ReadonlyArrayOrNullUnion.get(), 7, true), "authConfig", 279172875268L));
        fields.put("contextInit", new BField(ContextInit.get(), "contextInit", 279172875268L));
        fields.put("$map$objectCtor_function", new BField(new BMapType(AnyOrError.get(), false), "$map$objectCtor_function", 0L));
        fields.put("$map$objectCtor_block", new BField(new BMapType(AnyOrError.get(), false), "$map$objectCtor_block", 0L));
    }

    /**
     * Called from inside get() while the lock is held, so it refers to ObjectType16.type directly
     * rather than calling get(). Both resources take (requestContext, request), return Response,
     * use the path "." and have a single null entry in the path-type array.
     */
    public static void populateResourceFunctions(ResourceMethodType[] resourceMethods) {
        // Only the accessor ("get" vs "post") and the method name differ between the two resource
        // entries.
        resourceMethods[0] = new BResourceMethodType("$gen$$get$&0046", GraphqlModule.module, ObjectType16.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("requestContext", false, null, RequestContext.get() ), new Parameter("request", false, null, Request.get() )}, null, Response.get(), 536870944L, ""), new Type[]{null}, 4831969293L, "get", new String[]{"."});
        resourceMethods[1] = new BResourceMethodType("$gen$$post$&0046", GraphqlModule.module, ObjectType16.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("requestContext", false, null, RequestContext.get() ), new Parameter("request", false, null, Request.get() )}, null, Response.get(), 536870944L, ""), new Type[]{null}, 4831969293L, "post", new String[]{"."});
    }

    /**
     * initContext takes the same two parameters as the resources but returns
     * ContextOrResponseUnion instead of Response.
     */
    public static void populateAttachedFunctions(BMethodType[] attachedMethods) {
        attachedMethods[0] = new BMethodType("initContext", GraphqlModule.module, ObjectType16.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("requestContext", false, null, RequestContext.get() ), new Parameter("request", false, null, Request.get() )}, null, ContextOrResponseUnion.get(), 536870944L, ""), 4831838220L);
    }

}
