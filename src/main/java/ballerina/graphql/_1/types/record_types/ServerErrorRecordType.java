/*
 * Lazily builds the closed runtime record type for a server error response, with fields data,
 * errors and extensions. Unlike the config records, it has no default values and no immutable
 * type. Setup runs once under TypeInitializer's global lock. loaded turns true only in
 * loadAnnotations, which get passes to TypeInitializer.loadTypeAnnotations.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.JsonOrNullUnion;
import ballerina.graphql.constants.union_types.JsonOrNullUnionType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ServerErrorRecordType {

    private ServerErrorRecordType() {}

    public static final BRecordType type;

    static {
        type = new BRecordType(
            "record {| json data?; ballerina/graphql:1.18.0:ErrorDetail[] errors; map<json>? extensions?; |}",
            "$anonType$ServerError$_0",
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
                // This is checked again after locking, so a thread that waited while another
                // finished setup does not rebuild the fields.
                if (!loaded) {
                    loading = true;
                    BRecordType type = ServerErrorRecordType.type;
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
        // The type is returned even if loaded has not been set yet, because only loadAnnotations
        // sets it.
        return type;
    }

    /**
     * The type string marks data and extensions optional with ?. Those two fields share one flag
     * value, and errors has another. Each field type comes from its holder's get or field, so that
     * initialization runs here while the global lock is held.
     */
    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put(
            "data",
            new BField(JsonOrNullUnionType.get(), "data", 274877911041L)
        );
        fields.put(
            "errors",
            new BField(t7.t, "errors", 274877907201L)
        );
        fields.put(
            "extensions",
            new BField(JsonOrNullUnion.get(), "extensions", 274877911041L)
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
