/*
 * Builds on first use the runtime descriptor for an anonymous closed record whose fields are json
 * data, a nullable ErrorDetail array named errors, and nullable map<json> extensions. The
 * descriptor object exists from class load, but its field map is only set inside get(), so callers
 * should obtain it through get() rather than by reading recordType. get() does the setup under the
 * runtime's global type-initialization lock. It then passes loadAnnotations to TypeInitializer,
 * and only that callback marks the type initialized.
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

public class DataErrorsExtensionsRecord {

    /**
     * Set only by loadAnnotations. Once it is true, get() returns at once without locking;
     * volatile makes the write visible to threads that skip the lock.
     */
    private static volatile boolean initialized = false;
    /**
     * True from the start of setup inside the lock until loadAnnotations clears it. get() pairs it
     * with the lock-holder check to spot a call that re-enters during setup.
     */
    private static volatile boolean initializing = false;
    /**
     * Every path of get() hands out this same final instance, so setup changes this object in
     * place and never swaps it.
     */
    public static final BRecordType recordType = new BRecordType(
        "record {| json data?; ballerina/graphql:1.18.0:ErrorDetail[]? errors; map<json>? extensions?; |}",
        "$anonType$_25",
        GraphqlModule.module,
        2049L,
        true,
        6
    );

    private DataErrorsExtensionsRecord() {}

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
            // Handing back the half-built descriptor stops setup from starting over when a field
            // type's own get() leads back here on the thread that already holds the lock.
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking, because another thread may have finished setup while
            // this one waited.
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType recordType1 = recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            recordType1.setFields(fields);
            // A null rest type matches the closed {| |} form, so the record takes only the three
            // named fields.
            recordType1.restFieldType = null;
            // initialized is not set here; it flips only when loadAnnotations runs. Until then, a
            // later caller that takes the lock finds it false and builds the field map again.
            TypeInitializer.loadTypeAnnotations(DataErrorsExtensionsRecord::loadAnnotations);
            return recordType;
        } finally {
            // Released in finally, so an exception from field or annotation setup still frees the
            // global lock for other types.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * LinkedHashMap insertion order fixes the field order as data, errors, extensions. data and
     * extensions share one flag value but take their types from different getters.
     */
    private static void addFields(LinkedHashMap<String, BField> fields) {
        fields.put("data", new BField(JsonOrNullUnionType.get(), "data", 274877911041L));
        fields.put("errors", new BField(ArrayOrNullUnion2.get(), "errors", 274877907201L));
        fields.put("extensions", new BField(JsonOrNullUnion.get(), "extensions", 274877911041L));
    }
}
