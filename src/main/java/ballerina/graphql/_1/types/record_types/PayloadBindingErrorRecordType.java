/*
 * Represents the detail record of the payload-binding error: optional json data, errors as an
 * optional array of error details, and optional extensions as a map of json or nil. get fills the
 * three fields once under the TypeInitializer lock. It marks the record closed and registers
 * loadAnnotations, which applies the annotation data and flags the type as finished. Each field
 * type is fetched from its own union-type holder during that setup.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ArrayOrNullUnion2;
import ballerina.graphql.constants.union_types.JsonOrNullUnion;
import ballerina.graphql.constants.union_types.JsonOrNullUnionType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class PayloadBindingErrorRecordType {

    public static final BRecordType type;

    private PayloadBindingErrorRecordType() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    static {
        // In the type name, data and extensions carry the ? optional-field marker, and errors does
        // not.
        type = new BRecordType("record {| json data?; ballerina/graphql:1.18.0:ErrorDetail[]? errors; map<json>? extensions?; |}", "$anonType$PayloadBindingError$_0", GraphqlModule.module, 2049L,  true, 6);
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
                // Insertion order fixes the field order as data, errors, extensions, the same
                // order as the type name.
                LinkedHashMap fields = new LinkedHashMap();
                addFields(fields);
                type.setFields(fields);
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(PayloadBindingErrorRecordType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap map) {
        // Uses JsonOrNullUnionType, a different holder from the JsonOrNullUnion used for
        // extensions, though both fields share one flag value.
        map.put("data", new BField(JsonOrNullUnionType.get(), "data", 274877911041L));
        // Same union type and flag value as the errors field of InvalidDocumentErrorRecordType.
        map.put("errors", new BField(ArrayOrNullUnion2.get(), "errors", 274877907201L));
        map.put("extensions", new BField(JsonOrNullUnion.get(), "extensions", 274877911041L));
    }
}
