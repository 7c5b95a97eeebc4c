/*
 * Builds on first use a runtime descriptor for an open record that has no named fields and an
 * anydata rest type, under yet another anonymous name. get() sets up the empty field map and rest
 * type while holding the global type-initialization lock, then hands loadAnnotations to
 * TypeInitializer, which sets initialized.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class OpenAnydataRecord4 {

    /**
     * Set only by loadAnnotations; volatile for the unlocked check in get().
     */
    private static volatile boolean initialized = false;
    /**
     * Marks setup in progress so a same-thread call can return without redoing it.
     */
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType(
        "record {| anydata...; |}",
        "$anonType$_36",
        GraphqlModule.module,
        2049L,
        false,
        6
    );

    private OpenAnydataRecord4() {}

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
            // Returns the descriptor as set up so far when the locking thread calls back in.
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked after the lock is acquired in case another thread completed setup.
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType recordType1 = recordType;
            // No named fields are declared, so the map stays empty.
            LinkedHashMap fields = new LinkedHashMap<>();
            recordType1.setFields(fields);
            // All keys fall under this anydata rest type.
            recordType1.restFieldType = PredefinedTypes.TYPE_ANYDATA;
            // The flags change only when this callback runs; until then, every get() takes the
            // lock path.
            TypeInitializer.loadTypeAnnotations(OpenAnydataRecord4::loadAnnotations);
            return recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
