package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.modules.HttpModule;
import ballerina.graphql.constants.union_types.AnyOrError;
import ballerina.graphql.constants.union_types.ListenerAuthConfigUnion;
import ballerina.graphql.constants.union_types.ReadonlyArrayOrNullUnion;
import ballerina.graphql.constants.union_types.ResponseOrServerErrorUnion;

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

/**
 * Descriptor for the anonymous GraphiQL service whose value class is values.GraphqlHtmlEndpoint:
 * one get resource on "." that returns the page as an http Response, or an InternalServerError
 * when the page cannot be built, and no attached methods.
 */
public class $anonType$_18 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * The type is created at class load with no members. Re-entrant callers can be handed this
     * reference before get() has filled it in.
     */
    public static final BObjectType type = new BServiceType("$anonType$_18", GraphqlModule.module, 5100537857L);

    private $anonType$_18() {
    }

    /**
     * Marks completion only; no annotations are applied to this type.
     */
    public static void loadAnnotations() {
        initialized = true;
        initializing = false;
    }

    /**
     * Returns the shared service type. The first call fills in its fields, init method, resource
     * method and type id set under the global lock. Later calls return without locking.
     */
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
                // A LinkedHashMap keeps the fields in the order addFields inserts them.
                LinkedHashMap fields = new LinkedHashMap();
                addFields(fields);
                objectType.setFields(fields);

                // GraphqlHtmlEndpoint.$init$ takes the function closure map, then the constructor
                // block map; each is listed twice, as for the other object constructors.
                objectType.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, $anonType$_18.type,
                        new BFunctionType(GraphqlModule.module, new Parameter[]{
                                new Parameter("$map$func$_828", false, null, new BMapType(AnyOrError.get(), false)),
                                new Parameter("$map$func$_828", false, null, new BMapType(AnyOrError.get(), false)),
                                new Parameter("$map$block$oce$_5", false, null, new BMapType(AnyOrError.get(), false)),
                                new Parameter("$map$block$oce$_5", false, null, new BMapType(AnyOrError.get(), false))},
                                null, PredefinedTypes.TYPE_NULL, 32L, ""), 9));
                // This cast holds because type is always constructed as a BServiceType.
                BServiceType serviceType = (BServiceType) objectType;
                // Must equal the single resource written by populateResourceFunctions.
                ResourceMethodType[] resourceMethods = new ResourceMethodType[1];
                $anonType$_18.populateResourceFunctions(resourceMethods);
                serviceType.setResourceMethods(resourceMethods);
                // An empty array, not null, records that the service has no attached methods.
                objectType.setMethods(new BMethodType[0]);
                // The GraphiQL page is served as a plain HTTP service.
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(HttpModule.module, "Service", true);
                objectType.setTypeIdSet(typeIdSet);

                // initialized stays false until this callback runs loadAnnotations. Until then,
                // other threads keep waiting on the lock.
                TypeInitializer.loadTypeAnnotations($anonType$_18::loadAnnotations);
            }
        } finally {
            // The lock is released in finally, so a failing setter cannot leave it held.
            // initialized then stays false, and a later call runs the setup again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    /**
     * The fields GraphqlHtmlEndpoint reads and writes by name: authConfig, taken from the
     * constructor block, and the two closure maps captured by the object constructor.
     */
    private static void addFields(final LinkedHashMap fields) {
        // The field type is the intersection of the listener auth config union with readonly.
        fields.put("authConfig", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{ListenerAuthConfigUnion.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ReadonlyArrayOrNullUnion.get(), 7, true), "authConfig", 279172875268L));
        // This field and the closure map below are plain maps of any-or-error with no flags set.
        fields.put("$map$objectCtor_block", new BField(new BMapType(AnyOrError.get(), false), "$map$objectCtor_block", 0L));
        fields.put("$map$func$_828", new BField(new BMapType(AnyOrError.get(), false), "$map$func$_828", 0L));
    }

    /**
     * Writes index 0 only. The array passed in must have length at least 1, or
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static void populateResourceFunctions(ResourceMethodType[] resourceMethods) {
        // The get resource on path "." takes no parameters.
        resourceMethods[0] = new BResourceMethodType("$gen$$get$&0046", GraphqlModule.module, $anonType$_18.type, new BFunctionType(GraphqlModule.module, new Parameter[0], null, ResponseOrServerErrorUnion.get(), 536870944L, ""), new Type[0], 4831969293L, "get", new String[]{"."});
    }

}
