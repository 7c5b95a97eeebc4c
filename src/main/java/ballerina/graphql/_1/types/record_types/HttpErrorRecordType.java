/*
 * Models the detail record of the HTTP error as a runtime record type, which holds a single
 * anydata body. get completes it once under the TypeInitializer lock. It fills the field map,
 * declares no rest field and registers loadAnnotations, which applies the annotation data and sets
 * the finished flag. Unlike the cache config record, this record has no defaults and no immutable
 * type.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class HttpErrorRecordType {

    public static final BRecordType type;

    private HttpErrorRecordType() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    static {
        // Closed record with one required field, matching the single entry that addFields inserts.
        type = new BRecordType("record {| anydata body; |}", "$anonType$HttpError$_0", GraphqlModule.module, 2049L,  true, 6);
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) return type;
        // Re-entrant call while this thread is still setting up the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Raw map type, because field entries are BField values keyed by name.
                LinkedHashMap fields = new LinkedHashMap();
                addFields(fields);
                type.setFields(fields);
                // Keeps the record closed, so any key besides body has no declared type.
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(HttpErrorRecordType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap map) {
        // Body uses the predefined anydata type, so any anydata value fits. Its flag value differs
        // from the fields of the cache config record.
        map.put("body", new BField(PredefinedTypes.TYPE_ANYDATA, "body", 274877907201L));
    }
}
