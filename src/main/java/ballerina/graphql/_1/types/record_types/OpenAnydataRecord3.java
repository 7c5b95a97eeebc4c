/*
 * Builds on first use a runtime descriptor for an open record with no named fields and anydata as
 * its rest type, registered under a distinct anonymous name. get() sets the empty field map and
 * rest type while holding the global type-initialization lock, then registers loadAnnotations with
 * TypeInitializer; that callback alone flips initialized.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class OpenAnydataRecord3 {

    /**
     * Set only in loadAnnotations; volatile because get() reads it before locking.
     */
    private static volatile boolean initialized = false;
    /**
     * Raised before setup so a nested call on the same thread can return at once.
     */
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType(
        "record {| anydata...; |}",
        "$anonType$_35",
        GraphqlModule.module,
        2049L,
        false,
        6
    );

    private OpenAnydataRecord3() {}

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
            // Skips the lock path for a same-thread re-entry, returning the descriptor as set up
            // so far.
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Guards against redoing setup that another thread finished while this one waited.
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType recordType1 = recordType;
            // Left empty on purpose: all content is covered by the rest type.
            LinkedHashMap fields = new LinkedHashMap<>();
            recordType1.setFields(fields);
            // anydata as the rest type lets any key hold any anydata value.
            recordType1.restFieldType = PredefinedTypes.TYPE_ANYDATA;
            // Until this callback runs, initialized stays false and callers keep taking the lock.
            TypeInitializer.loadTypeAnnotations(OpenAnydataRecord3::loadAnnotations);
            return recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
