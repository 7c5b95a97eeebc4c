/*
 * Lazily builds the record type Data, which declares no fields and types any further entries as
 * anydata. get() uses a double check around TypeInitializer's global lock. loadAnnotations, handed
 * over as the annotation callback, applies the annotations and then marks the type initialized so
 * later calls skip the lock.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class Data {

    private Data() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("Data", "Data",
            GraphqlModule.module, 0L, false, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        // Fast path: the volatile flag is read without the lock once initialization has finished.
        if (initialized) {
            return recordType;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // re-entrant call while this thread is still initializing the type
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Raised before any building so that a nested get() on this same thread takes the
                // re-entrant branch instead of starting over.
                initializing = true;
                BRecordType recordTypeRef = recordType;
                // Stays empty, so every entry of a Data value falls under the rest field type set
                // below.
                LinkedHashMap fields = new LinkedHashMap();
                recordTypeRef.setFields(fields);
                // Data uses anydata here, whereas every other record in this package sets the rest
                // field type to null.
                recordTypeRef.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(Data::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

}
