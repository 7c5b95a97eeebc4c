/*
 * Describes an open runtime record type with no named fields, whose rest field accepts anydata
 * under any key. The object is created at class load and completed by the first get() under the
 * global type-initialization lock. It is marked loaded once loadAnnotations has applied the
 * annotation data.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class RecordType0 {

    private RecordType0() {}

    public static final BRecordType type;

    static {
        type = new BRecordType(
            "record {| anydata...; |}",
            "$anonType$_0",
            GraphqlModule.module,
            2049L,
            false,
            6
        );
    }

    private static volatile boolean loaded, loading;

    public static BRecordType get() {
        if (loaded) {
            return type;
        }
        // A re-entrant call from the initializing thread gets the partly built type.
        if (!loading || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if (!loaded) {
                    loading = true;
                    BRecordType type = RecordType0.type;
                    // Every key is covered by the rest type, so the named-field map is empty.
                    type.setFields(new LinkedHashMap<>());
                    // The anydata rest type is what makes the record open: a value such as {"a":
                    // 1, "b": "x"} fits because each entry only has to be anydata.
                    type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                    TypeInitializer.loadTypeAnnotations(() -> loadAnnotations());
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        }
        return type;
    }

    /**
     * Invoked through TypeInitializer, and setting loaded here is what ends the locked path in
     * get().
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(
            $annotation_data.annotationDataMap,
            type
        );
        loaded = true;
        loading = false;
    }
}
