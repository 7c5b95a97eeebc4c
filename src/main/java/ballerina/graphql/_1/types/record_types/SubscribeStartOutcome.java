/*
 * Describes a record type pairing a boolean mustConnect with a result typed as a client error or
 * nil. The shared instance gets its fields lazily in get(), once, under the global
 * type-initialization lock, and it has no default values. loadAnnotations finishes the sequence by
 * processing annotations and setting initialized.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ClientErrorOrNull;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class SubscribeStartOutcome {

    /**
     * Volatile because get() checks these flags before taking the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("SubscribeStartOutcome", "SubscribeStartOutcome",
            GraphqlModule.module, 0L, true, 0);

    private SubscribeStartOutcome() {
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
        // The thread already building this type gets the partly filled instance on re-entry, which
        // breaks cycles between types.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have finished while this one waited for the lock, so the flag is
            // tested again.
            if (initialized) {
                return recordType;
            }
            initializing = true;

            BRecordType rec = recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            rec.setFields(fields);


            rec.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(SubscribeStartOutcome::loadAnnotations);
        } finally {
            // Unlocking in finally keeps the global lock from staying held if field construction
            // throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap rec) {
        rec.put("mustConnect", new BField(PredefinedTypes.TYPE_BOOLEAN, "mustConnect", 274877907201L));
        // ClientErrorOrNull.get() may initialize that union type while this thread holds the lock.
        rec.put("result", new BField(ClientErrorOrNull.get(), "result", 274877907201L));
    }

}
