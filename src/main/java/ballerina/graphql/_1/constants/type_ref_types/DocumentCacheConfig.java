/*
 * Supplies the DocumentCacheConfig type reference, whose referred type is an intersection built
 * from the readonly type and the DocumentCacheConfig record type. The readonly record variant is
 * passed in as well. get() builds the intersection under the global type-initializing lock, then
 * passes loadAnnotations to TypeInitializer.loadTypeAnnotations. The initialized and initializing
 * flags are set only inside that callback, not in get(). The reference counts as finished only
 * once the callback has applied the module's annotation data.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types.DocumentCacheConfigRecordType;
import ballerina.graphql._1.types.record_types.ReadonlyDocumentCacheConfigRecordType;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class DocumentCacheConfig {

    private DocumentCacheConfig() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type;

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The member array holds two entries: PredefinedTypes.TYPE_READONLY and the
                // mutable record type. The readonly record variant is a separate argument and is
                // cast to IntersectableReferenceType.
                type.setReferredType(new BIntersectionType("DocumentCacheConfig", GraphqlModule.module, new Type[]{PredefinedTypes.TYPE_READONLY, DocumentCacheConfigRecordType.get()}, (IntersectableReferenceType) ReadonlyDocumentCacheConfigRecordType.get(), 6, true));
                // Unlike the plain references, get() does not mark completion here. initialized
                // stays false until loadAnnotations runs, so until then every call takes the
                // locked path.
                TypeInitializer.loadTypeAnnotations(DocumentCacheConfig::loadAnnotations);
            }
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Applies the entries from $annotation_data.annotationDataMap to this reference, then clears
     * initializing and sets initialized. It reads the static type field, which the static
     * initializer has already set by the time any method of the class can run.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    static {
        type = new BTypeReferenceType("DocumentCacheConfig", GraphqlModule.module, 6, true);
    }
}
