/*
 * Lazily builds the record type FileUserStoreConfig, which declares no fields and sets no rest
 * field type, and gives it an immutable form. The immutable form intersects the
 * FileUserStoreConfig type reference with readonly. get() does all of this while holding
 * TypeInitializer's global lock. It then hands loadAnnotations to TypeInitializer, and that
 * callback alone sets initialized. Until then, other threads wait on the lock, while the building
 * thread's nested calls get the partly built type.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class FileUserStoreConfig {

    private FileUserStoreConfig() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Unlike the other records here, this one is constructed with 33L as its fourth argument.
     */
    public static final BRecordType recordType = new BRecordType("FileUserStoreConfig", "FileUserStoreConfig",
            GraphqlModule.module, 33L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // re-entrant call while this thread is still initializing the type
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType recordTypeRef = recordType;
                LinkedHashMap fields = new LinkedHashMap();
                // The field map is set even though it is empty, so the type never carries an unset
                // field table once built.
                recordTypeRef.setFields(fields);
                recordTypeRef.restFieldType = null;
                // module and tsc feed only the intersection below.
                Module module = GraphqlModule.module;
                Type[] tsc = new Type[2];
                // This is the type reference in type_ref_types, fully qualified because the simple
                // name means this class. Its get() runs while this thread holds the lock.
                tsc[0] = ballerina.graphql._1.constants.type_ref_types.FileUserStoreConfig.get();
                tsc[1] = PredefinedTypes.TYPE_READONLY;
                // The readonly intersection is attached before the annotation step, so it is
                // already present once initialized becomes true.
                recordTypeRef.setImmutableType(new BIntersectionType("", module, tsc,
                        (IntersectableReferenceType)
                                _ballerina_0047graphql_00581_0058FileUserStoreConfig___readonly_.get(), 6,
                        true));
                TypeInitializer.loadTypeAnnotations(FileUserStoreConfig::loadAnnotations);
            }
        } finally {
            // Released in finally so that an exception during building does not leave the global
            // lock held by this thread.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

}
