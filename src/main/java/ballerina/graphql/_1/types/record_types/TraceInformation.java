/*
 * Describes a record type carrying a context field of the graphql Context object type together
 * with two strings, serviceName and operationType. The shared instance gets its fields once,
 * lazily, in get() under the global type-initialization lock, and it has no defaults. It counts as
 * initialized only after loadAnnotations has processed its annotation data.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.object_types.Context;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class TraceInformation {

    /**
     * Volatile so the unlocked checks in get() see updates made by other threads.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("TraceInformation", "TraceInformation",
            GraphqlModule.module, 0L, true, 0);

    private TraceInformation() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // Re-entry by the building thread returns the partly built instance, which matters if
        // resolving Context leads back to this type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Tested again after locking because another thread may have finished meanwhile.
            if (initialized) {
                return recordType;
            }
            initializing = true;

            BRecordType rec = recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            rec.setFields(fields);


            rec.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(TraceInformation::loadAnnotations);
        } finally {
            // Unlocked in finally so a failure while adding fields does not keep other types
            // waiting.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap rec) {
        // Context.get() resolves the object type and may run its own initialization while this
        // thread holds the lock.
        rec.put("context", new BField(Context.get(), "context", 274877907201L));
        rec.put("serviceName", new BField(PredefinedTypes.TYPE_STRING, "serviceName", 274877907201L));
        rec.put("operationType", new BField(PredefinedTypes.TYPE_STRING, "operationType", 274877907201L));
    }

}
