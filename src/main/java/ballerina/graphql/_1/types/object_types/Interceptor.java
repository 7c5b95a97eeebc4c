/*
 * Builds, once per process, the runtime description of the Interceptor service type: an empty
 * field set, no resource methods, one remote execute method, a readonly intersection as its
 * immutable form, and its type id. get() fills the shell held in type while holding the runtime's
 * global type-initializing lock, and checks flags first so that later calls return at once.
 * loadAnnotations completes the build by applying annotation data and marking the type ready.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.AnydataOrErrorUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class Interceptor {
    private Interceptor() {}
    /**
     * Both flags are volatile so that the unlocked check at the top of get() sees writes made by
     * another thread while that thread held the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BObjectType type = new BServiceType("Interceptor", GraphqlModule.module,134479873L);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        }

        // A thread that is already building this type can reach get() again through a type it
        // refers to, such as Context or Field; it gets the half-built shell back instead of
        // starting the build a second time.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after taking the lock because another thread may have finished the
            // build while this one waited.
            if (initialized) {
                return type;
            }

            initializing = true;
            type.setFields(new LinkedHashMap<>());
            ((BServiceType) type).setResourceMethods(new ResourceMethodType[0]);
            BMethodType[] attachedFunctions = new BMethodType[1];
            populateAttachedFunctions(attachedFunctions);
            type.setMethods(attachedFunctions);
            ((Type) type).setImmutableType(new BIntersectionType("", GraphqlModule.module, new Type[]{ballerina.graphql._1.constants.type_ref_types.Interceptor.get(), PredefinedTypes.TYPE_READONLY, }, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058Interceptor___readonly_.get(), 0, true));
            var typeIdSet = new BTypeIdSet();
            typeIdSet.add(GraphqlModule.module, "Interceptor", true);
            type.setTypeIdSet(typeIdSet);
            // initialized becomes true only when loadAnnotations runs, so the fast path at the top
            // opens only after annotations are attached.
            TypeInitializer.loadTypeAnnotations(Interceptor::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Writes slot 0 only, so the caller's array needs a length of at least one; it runs after type
     * exists because the method names type as its owner.
     */
    public static void populateAttachedFunctions(BMethodType[] attachedFunctions) {
        attachedFunctions[0] = new BRemoteMethodType("execute",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[]{new Parameter("context",false,null,Context.get()),new Parameter("field",false,null,Field.get())},null,AnydataOrErrorUnion.get(),536870944L,""),536903821L);
    }

}
