/*
 * Describes a closed runtime record type whose only field, errors, takes the union type returned
 * by ArrayOrNullUnion2.get(). The record object is created empty at class load. The first get()
 * call builds the field map under the global type-initialization lock, sets it with no rest field,
 * and passes loadAnnotations to TypeInitializer, which applies the annotation data and sets
 * loaded. Later calls return through the unlocked check.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ArrayOrNullUnion2;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class InvalidDocumentErrorDetail {

    private InvalidDocumentErrorDetail() {}

    public static final BRecordType type;

    static {
        type = new BRecordType(
            "record {| ballerina/graphql:1.18.0:ErrorDetail[]? errors; |}",
            "$anonType$_24",
            GraphqlModule.module,
            2049L,
            true,
            6
        );
    }

    /**
     * loading stays true from the start of the build until loadAnnotations runs. While it is set,
     * the thread holding the lock skips locking and receives the type as it stands.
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
                if (!loaded) {
                    loading = true;
                    BRecordType type = InvalidDocumentErrorDetail.type;
                    LinkedHashMap<String, Field> fields = new LinkedHashMap<String, Field>();
                    addFields(fields);
                    type.setFields(fields);
                    type.restFieldType = null;
                    TypeInitializer.loadTypeAnnotations(() -> loadAnnotations());
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        }
        return type;
    }

    /**
     * The field type is looked up here, during the locked build, rather than when the class loads.
     */
    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put(
            "errors",
            new BField(ArrayOrNullUnion2.get(), "errors", 274877907201L)
        );
    }

    /**
     * Runs as the callback given to TypeInitializer.loadTypeAnnotations, and setting loaded here
     * is what lets later get() calls skip the lock.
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
