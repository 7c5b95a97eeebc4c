/*
 * Describes the read-only record type with a single int field, code, built lazily on the first
 * get() call. get() takes the runtime's global type lock, fills the field map, clears the
 * rest-field type and passes loadAnnotations to TypeInitializer. loadAnnotations is where the
 * initialized flag is finally set, which ends the locking path for later callers.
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
import java.util.Map;

public class _ballerina_0047graphql_00581_0058$anonType$ServerSubscriptionError$_0___readonly_ {
    /**
     * Exists from class load onward, so get() can return the same object on every path, whether
     * the fields are filled or not.
     */
    public static final BRecordType recordType =
            new BRecordType("(ballerina/graphql:1:$anonType$ServerSubscriptionError$_0 & readonly)",
                    "(ballerina/graphql:1:$anonType$ServerSubscriptionError$_0 & readonly)", GraphqlModule.module, 2081,
                    true, 6);

    private _ballerina_0047graphql_00581_0058$anonType$ServerSubscriptionError$_0___readonly_() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    /**
     * The result is the same recordType instance on every path; only how far its fields and
     * annotations are filled differs.
     */
    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }

        // re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Repeated under the lock so that a thread which waited while another thread built the
            // type does not rebuild the field map.
            if (!initialized) {
                initializing = true;
                Map<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                recordType.restFieldType = null;
                // Nothing here sets initialized; until loadAnnotations runs, later callers keep
                // taking the lock and checking again.
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058$anonType$ServerSubscriptionError$_0___readonly_::loadAnnotations);
            }
        } finally {
            // Released in finally so that an exception during the build does not leave other type
            // initializations waiting forever.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static void addFields(Map<String, Field> fields) {
        // The map receives exactly one entry and restFieldType is set to null, so code is the
        // record's only field.
        fields.put("code",
                new BField(PredefinedTypes.TYPE_INT, "code", 274877907233L));
    }
}
