/*
 * Lazily builds the runtime union type "(ballerina/oauth2:2:ClientAuth & readonly)", with three
 * members. Each member intersects an oauth2 grant config record with readonly. The first get()
 * does the work under TypeInitializer's global lock, filling both the member list and the original
 * member list. It then schedules loadAnnotations, which is the only place that marks the type
 * initialized. Callers always receive the single static unionType, which may still be incomplete
 * if they re-enter on the building thread.
 */
package ballerina.graphql._1.types.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types._ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_;
import ballerina.graphql._1.types.record_types.PasswordGrantConfigReadonly;
import ballerina.graphql._1.types.record_types.RefreshTokenGrantConfigReadonly;
import ballerina.oauth2._2.constants.type_ref_types.ClientCredentialsGrantConfig;
import ballerina.oauth2._2.constants.type_ref_types.PasswordGrantConfig;
import ballerina.oauth2._2.constants.type_ref_types.RefreshTokenGrantConfig;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class _ballerina_0047oauth2_00582_0058ClientAuth___readonly_ {

    private _ballerina_0047oauth2_00582_0058ClientAuth___readonly_() {}

    /**
     * Written only by loadAnnotations. It is volatile so the unlocked check at the top of get()
     * sees completion made by another thread.
     */
    private static volatile boolean initialized = false;

    /**
     * Marks that members are being built. It is cleared only once annotations are processed.
     */
    private static volatile boolean initializing = false;

    /**
     * Processes annotations from the shared $annotation_data map onto unionType, then sets the
     * flags. If processing throws, the type stays uninitialized.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, unionType);
        initialized = true;
        initializing = false;
    }

    /**
     * Exists without members from class load onward. get() fills it in place rather than replacing
     * it, so early holders of the reference see the finished type.
     */
    public static final BUnionType unionType =
            new BUnionType("(ballerina/oauth2:2:ClientAuth & readonly)", GraphqlModule.module, 6, false, 33L);

    public static BUnionType get() {
        // No locking once fully initialized.
        if (initialized) {
            return unionType;
        }
        // A same-thread re-entry during member building gets the incomplete union. Rebuilding here
        // would recurse back into this same method.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // Double check under the lock, since a thread that waited may find initialization
            // already done.
            if (!initialized) {
                initializing = true;
                // Three slots: client credentials, password and refresh token grant configs.
                Type[] memberTypes = new Type[3];
                createMembers$_ballerina_0047oauth2_00582_0058ClientAuth___readonly_0(memberTypes);
                unionType.setMemberTypes(memberTypes);
                // Built by its own call, giving fresh objects of the same shape as memberTypes.
                Type[] originalMemberTypes = new Type[3];
                createMembers$original_ballerina_0047oauth2_00582_0058ClientAuth___readonly_0(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations(_ballerina_0047oauth2_00582_0058ClientAuth___readonly_::loadAnnotations);
            }
        } finally {
            // Unlocking in finally keeps a failed build from holding the global lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    /**
     * Each member is BIntersectionType over a grant config reference and TYPE_READONLY. Its
     * effective type comes from the corresponding readonly record class's get(), which is called
     * while the global lock is held.
     */
    static void createMembers$_ballerina_0047oauth2_00582_0058ClientAuth___readonly_0(Type[] memberTypes) {
        Module module;
        Type[] recordTypes;
        module = GraphqlModule.module;
        recordTypes = new Type[2];
        recordTypes[0] = ClientCredentialsGrantConfig.get();
        recordTypes[1] = PredefinedTypes.TYPE_READONLY;
        memberTypes[0] = new BIntersectionType("", module, recordTypes,
                                                (IntersectableReferenceType) _ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_.get(), 6, true);
        module = GraphqlModule.module;
        recordTypes = new Type[2];
        recordTypes[0] = PasswordGrantConfig.get();
        recordTypes[1] = PredefinedTypes.TYPE_READONLY;
        memberTypes[1] =
                new BIntersectionType("", module, recordTypes, (IntersectableReferenceType) PasswordGrantConfigReadonly.get(), 6, true);
        module = GraphqlModule.module;
        recordTypes = new Type[2];
        recordTypes[0] = RefreshTokenGrantConfig.get();
        recordTypes[1] = PredefinedTypes.TYPE_READONLY;
        memberTypes[2] = new BIntersectionType("", module, recordTypes,
                                                (IntersectableReferenceType) RefreshTokenGrantConfigReadonly.get(), 6, true);
    }

    /**
     * Same three intersections as above, built again for the original member list in the same
     * order.
     */
    static void createMembers$original_ballerina_0047oauth2_00582_0058ClientAuth___readonly_0(Type[] originalMemberTypes) {
        Module module;
        Type[] recordTypes;
        module = GraphqlModule.module;
        recordTypes = new Type[2];
        recordTypes[0] = ClientCredentialsGrantConfig.get();
        recordTypes[1] = PredefinedTypes.TYPE_READONLY;
        originalMemberTypes[0] = new BIntersectionType("", module, recordTypes,
                                                        (IntersectableReferenceType) _ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_.get(), 6, true);
        module = GraphqlModule.module;
        recordTypes = new Type[2];
        recordTypes[0] = PasswordGrantConfig.get();
        recordTypes[1] = PredefinedTypes.TYPE_READONLY;
        originalMemberTypes[1] =
                new BIntersectionType("", module, recordTypes, (IntersectableReferenceType) PasswordGrantConfigReadonly.get(), 6, true);
        module = GraphqlModule.module;
        recordTypes = new Type[2];
        recordTypes[0] = RefreshTokenGrantConfig.get();
        recordTypes[1] = PredefinedTypes.TYPE_READONLY;
        originalMemberTypes[2] = new BIntersectionType("", module, recordTypes,
                                                        (IntersectableReferenceType) RefreshTokenGrantConfigReadonly.get(), 6, true);
    }
}
