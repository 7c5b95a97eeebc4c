/*
 * Builds and hands out the runtime record type for PlaceholderNode, a record with one string field
 * named __uuid and no default values. Callers go through get(), which fills in the shared
 * recordType once under the runtime's global type-initialization lock and then registers
 * loadAnnotations; when that callback runs it applies annotation data and marks the type
 * initialized.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class PlaceholderNode {

    /**
     * initialized is set only by loadAnnotations. initializing marks that get() is in the middle
     * of a build, so a nested call from the same thread can return the incomplete type instead of
     * blocking.
     */
    private static volatile boolean initialized, initializing;
    public static final BRecordType recordType = new BRecordType("PlaceholderNode",
                "PlaceholderNode", GraphqlModule.module, 0, true, 6);

    private PlaceholderNode() { }
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        PlaceholderNode.initialized = true;
        PlaceholderNode.initializing = false;
    }

    public static BRecordType get() {
        if (PlaceholderNode.initialized) {
            return PlaceholderNode.recordType;
        }
        // Re-entrant call from the thread that is already initializing this type
        if (PlaceholderNode.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return PlaceholderNode.recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after taking the lock because another thread may have finished
            // initialization while this one waited.
            if (!PlaceholderNode.initialized) {
                PlaceholderNode.initializing = true;
                BRecordType type = PlaceholderNode.recordType;
                LinkedHashMap<String, Field> fields =new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                // Cleared so the type has no rest-field type, leaving __uuid as its only declared
                // field.
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(PlaceholderNode::loadAnnotations);
            }
        }
        finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return PlaceholderNode.recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("__uuid", new BField(PredefinedTypes.TYPE_STRING, "__uuid",
                274877907201L));
    }
}
