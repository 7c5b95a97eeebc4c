/*
 * Builds on first use the runtime descriptor for an anonymous empty closed record intersected with
 * readonly. Its flag value differs from the other record types in this package. get() sets an
 * empty field map and a null rest type under the global type-initialization lock. It then hands
 * loadAnnotations to TypeInitializer, which marks it initialized.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ReadonlyEmptyRecord {

    /**
     * Set only in loadAnnotations; volatile because get() reads it before locking.
     */
    private static volatile boolean initialized = false;
    /**
     * True during setup so a same-thread re-entry returns without redoing it.
     */
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType(
        "record {| |} & readonly",
        "$anonType$_30",
        GraphqlModule.module,
        2080L,
        true,
        6
    );

    private ReadonlyEmptyRecord() {}

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // Re-entrant call from the same thread while the type is still being set up
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Returns the descriptor as set up so far when setup re-enters on the locking thread.
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked after locking in case another thread finished the setup.
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType recordType1 = recordType;
            // No named fields: the type string declares an empty record.
            LinkedHashMap fields = new LinkedHashMap<>();
            recordType1.setFields(fields);
            // With no rest type and no fields, the record admits no keys at all.
            recordType1.restFieldType = null;
            // initialized becomes true only when this callback runs.
            TypeInitializer.loadTypeAnnotations(ReadonlyEmptyRecord::loadAnnotations);
            return recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
