/*
 * Builds the Ballerina runtime record type for a Graphiql settings record with three fields:
 * boolean enabled, string path and boolean printUrl. Each field gets a default taken from its own
 * global variable class. The BRecordType object exists from class load, but get() fills in its
 * fields, defaults and rest type lazily, under the runtime's global type-initializing lock.
 * loadAnnotations is handed to TypeInitializer as the last build step, and it is the only place
 * that marks the type initialized.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$Graphiql_$r$Graphiql$r$enabled;
import ballerina.graphql._1.identifiers.global_vars.$Graphiql_$r$Graphiql$r$path;
import ballerina.graphql._1.identifiers.global_vars.$Graphiql_$r$Graphiql$r$printUrl;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class Graphiql {
    /**
     * Set only by loadAnnotations. While it is false, every get() call skips the fast path and
     * goes through the lock.
     */
    private static volatile boolean initialized = false;
    /**
     * True from the start of the build until loadAnnotations runs. It lets a re-entrant get() on
     * the thread holding the lock return the half-built type instead of building it again.
     */
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("Graphiql", "Graphiql", GraphqlModule.module, 1, true, 6);

    private Graphiql() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // A nested type getter reached during the build can call back into get() on the same
        // thread. The lock is reentrant, so without this early return the build would start over
        // and recurse.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again because another thread may have finished the build while this one
            // waited for the lock.
            if (!initialized) {
                initializing = true;
                BRecordType recordType2 = recordType;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType2.setFields(fields);
                LinkedHashMap defaults = new LinkedHashMap<>();
                addDefaultValues(defaults);
                recordType2.setDefaultValues(defaults);
                // Unlike JwtValidatorConfig, which sets anydata here, this record gets no rest
                // field type.
                recordType2.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(Graphiql::loadAnnotations);
            }
            return recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // All three fields share 274877906945L, the same flag value used by every other field in
        // these records that also receives an entry in addDefaultValues.
        fields.put("enabled", new BField(PredefinedTypes.TYPE_BOOLEAN, "enabled", 274877906945L));
        fields.put("path", new BField(PredefinedTypes.TYPE_STRING, "path", 274877906945L));
        fields.put("printUrl", new BField(PredefinedTypes.TYPE_BOOLEAN, "printUrl", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaults) {
        defaults.put("path", $Graphiql_$r$Graphiql$r$path.graphiqlPath);
        defaults.put("printUrl", $Graphiql_$r$Graphiql$r$printUrl.graphiqlPrintUrl);
        defaults.put("enabled", $Graphiql_$r$Graphiql$r$enabled.graphiqlEnabled);
    }
}
