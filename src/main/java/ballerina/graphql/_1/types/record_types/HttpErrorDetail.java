/*
 * Describes a closed runtime record type with a single anydata field named body. The record object
 * is created bare when the class loads. The first get() call fills in its fields under the global
 * type-initialization lock, then hands annotation processing to TypeInitializer, whose callback
 * loadAnnotations marks the type as loaded. Callers should go through get(), because the static
 * field may not have its fields yet.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class HttpErrorDetail {

    private HttpErrorDetail() {}

    /**
     * Built with no fields, and get() attaches them, so reading this field before get() gives an
     * incomplete record type.
     */
    public static final BRecordType type;

    static {
        type = new BRecordType(
            "record {| anydata body; |}",
            "$anonType$_23",
            GraphqlModule.module,
            2049L,
            true,
            6
        );
    }

    /**
     * Volatile so that the unlocked fast-path check sees a flag set by loadAnnotations on another
     * thread.
     */
    private static volatile boolean loaded, loading;

    public static BRecordType get() {
        if (loaded) {
            return type;
        }
        // A re-entrant call from the initializing thread gets the partly built type.
        if (!loading || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                // Rechecked after locking, so a thread that waited while another finished the
                // build does not redo it.
                if (!loaded) {
                    loading = true;
                    BRecordType type = HttpErrorDetail.type;
                    LinkedHashMap<String, Field> fields = new LinkedHashMap<String, Field>();
                    addFields(fields);
                    type.setFields(fields);
                    // A null rest type means no fields beyond body are accepted.
                    type.restFieldType = null;
                    TypeInitializer.loadTypeAnnotations(() -> loadAnnotations());
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        }
        return type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put(
            "body",
            new BField(PredefinedTypes.TYPE_ANYDATA, "body", 274877907201L)
        );
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(
            $annotation_data.annotationDataMap,
            type
        );
        loaded = true;
        loading = false;
    }
}
