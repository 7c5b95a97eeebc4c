/*
 * Builds on first demand the runtime union named Scalar, whose five members are the predefined
 * boolean, int, float, string and decimal types. The union object exists from class load with no
 * members. get() sets its member and original-member arrays under the global type-initializing
 * lock, then hands loadAnnotations to TypeInitializer.loadTypeAnnotations, and that callback alone
 * sets initialized.
 */
package ballerina.graphql._1.types.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class Scalar {
    private Scalar() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created in the static block with its name, module and flag arguments but no members; those
     * are attached only by get().
     */
    public static final BUnionType type;

    static {
        type = new BUnionType("Scalar", GraphqlModule.module,
                6,
                false,
                33L);
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // A re-entrant call while the members are being created gets the partially built type
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            }
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            // The size must be one more than the highest index createMembers writes; adding a
            // member there without growing this array throws ArrayIndexOutOfBoundsException.
            Type[] members = new Type[5];
            createMembers(members);
            type.setMemberTypes(members);

            Type[] originalMembers = new Type[5];
            createOriginalMembers(originalMembers);
            type.setOriginalMemberTypes(originalMembers);

            // initialized stays false until loadAnnotations runs, so the recheck inside the lock
            // returns early only once that callback has run.
            TypeInitializer.loadTypeAnnotations(Scalar::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] members) {
        members[0] = PredefinedTypes.TYPE_BOOLEAN;
        members[1] = PredefinedTypes.TYPE_INT;
        members[2] = PredefinedTypes.TYPE_FLOAT;
        members[3] = PredefinedTypes.TYPE_STRING;
        members[4] = PredefinedTypes.TYPE_DECIMAL;
    }

    static void createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = PredefinedTypes.TYPE_BOOLEAN;
        originalMembers[1] = PredefinedTypes.TYPE_INT;
        originalMembers[2] = PredefinedTypes.TYPE_FLOAT;
        originalMembers[3] = PredefinedTypes.TYPE_STRING;
        originalMembers[4] = PredefinedTypes.TYPE_DECIMAL;
    }
}
