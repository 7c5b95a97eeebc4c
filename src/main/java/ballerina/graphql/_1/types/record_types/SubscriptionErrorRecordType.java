/*
 * Lazily builds the closed runtime record type for a subscription error, whose only field is a
 * nilable errors array. get sets the field and a null rest type once under TypeInitializer's
 * global lock, then passes loadAnnotations to TypeInitializer.loadTypeAnnotations. loaded turns
 * true only in loadAnnotations.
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

public class SubscriptionErrorRecordType {

    private SubscriptionErrorRecordType() {}

    public static final BRecordType type;

    static {
        type = new BRecordType(
            "record {| ballerina/graphql:1.18.0:ErrorDetail[]? errors; |}",
            "$anonType$SubscriptionError$_0",
            GraphqlModule.module,
            2049L,
            true,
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
                // This is checked again under the lock, so a thread that waited while another
                // finished setup does not build the field twice.
                if (!loaded) {
                    loading = true;
                    BRecordType type = SubscriptionErrorRecordType.type;
                    LinkedHashMap<String, Field> fields = new LinkedHashMap<String, Field>();
                    addFields(fields);
                    type.setFields(fields);
                    // The rest field type is null because the record is closed, as the {| |} in
                    // its type string shows.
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
     * The ? in the type string lets errors hold nil. Its union type comes from
     * ArrayOrNullUnion2.get(), which is called during setup while the global lock is held.
     */
    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put(
            "errors",
            new BField(ArrayOrNullUnion2.get(), "errors", 274877907201L)
        );
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(
            $annotation_data.annotationDataMap,
            type
        );
        // If setup throws before this runs, loading stays true, and a later get, no longer holding
        // the lock, repeats the setup.
        loaded = true;
        loading = false;
    }
}
