/*
 * Builds on first use the runtime descriptor for an anonymous open record with no named fields and
 * an anydata rest type. get() sets an empty field map and the rest type under the global
 * type-initialization lock, then hands loadAnnotations to TypeInitializer, which sets initialized.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class OpenAnydataRecord {

    /**
     * Set only in loadAnnotations; volatile for the unlocked fast-path read.
     */
    private static volatile boolean initialized = false;
    /**
     * Marks setup as under way, so a same-thread re-entry returns early.
     */
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType(
        "record {| anydata...; |}",
        "$anonType$_29",
        GraphqlModule.module,
        2049L,
        false,
        6
    );

    private OpenAnydataRecord() {}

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
            // Returns the descriptor before its rest type is set if re-entry happens mid-setup.
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock in case another thread finished first.
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType recordType1 = recordType;
            // The map stays empty: there are no named fields, so every key is checked against the
            // rest type.
            LinkedHashMap fields = new LinkedHashMap<>();
            recordType1.setFields(fields);
            // anydata rest type makes the record open to any key with an anydata value.
            recordType1.restFieldType = PredefinedTypes.TYPE_ANYDATA;
            TypeInitializer.loadTypeAnnotations(OpenAnydataRecord::loadAnnotations);
            return recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
