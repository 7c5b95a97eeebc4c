/*
 * Builds, on the first call to get(), the runtime record type for keep-alive settings: a boolean
 * enabled and two decimal fields, pingInterval and pongTimeout. get() fills the shared recordType
 * under the global type-initializing lock. It sets the fields first and then a map of default
 * values taken from global var classes. It then hands loadAnnotations to TypeInitializer, and that
 * callback is the only place initialized becomes true. Unlike the scopes records, this type gets
 * no immutable variant.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$KeepAliveConfig_$r$KeepAliveConfig$r$enabled;
import ballerina.graphql._1.identifiers.global_vars.$KeepAliveConfig_$r$KeepAliveConfig$r$pingInterval;
import ballerina.graphql._1.identifiers.global_vars.$KeepAliveConfig_$r$KeepAliveConfig$r$pongTimeout;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class KeepAliveConfig {
    /**
     * Checked without the lock on the fast path, so it is volatile. It is set only by
     * loadAnnotations, after annotations are processed.
     */
    private static volatile boolean initialized = false;

    /**
     * Marks that setup has begun on some thread. It lets the building thread's own nested calls
     * return early instead of re-running setup.
     */
    private static volatile boolean initializing = false;

    public static final BRecordType recordType =
            new BRecordType("KeepAliveConfig", "KeepAliveConfig", GraphqlModule.module, 0x1L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);

        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }

        // Returning the partly built instance to the lock-holding thread breaks re-entrant
        // recursion. If this check were missing, that thread would pass the lock and rebuild
        // fields while it is still building them.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // A second check under the lock stops a thread that waited from redoing work another
            // thread already completed.
            if (!initialized) {
                initializing = true;

                BRecordType type = recordType;
                LinkedHashMap fields = new LinkedHashMap();

                addFields(fields);

                type.setFields(fields);

                LinkedHashMap defaultValues = new LinkedHashMap();

                // Defaults are attached after the fields map, so every name given a default is
                // already a declared field.
                addDefaultValues(defaultValues);

                type.setDefaultValues(defaultValues);
                recordType.restFieldType = null;

                TypeInitializer.loadTypeAnnotations(KeepAliveConfig::loadAnnotations);
            }
        } finally {
            // Released in finally so a failing setup cannot keep other type initializations
            // blocked on the shared lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    private KeepAliveConfig() {}

    /**
     * All three fields share the same flag value, and each also gets an entry in addDefaultValues.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("enabled",
                new BField(PredefinedTypes.TYPE_BOOLEAN, "enabled", 274877906945L));
        fields.put("pingInterval",
                new BField(PredefinedTypes.TYPE_DECIMAL, "pingInterval", 274877906945L));
        fields.put("pongTimeout",
                new BField(PredefinedTypes.TYPE_DECIMAL, "pongTimeout", 274877906945L));
    }

    /**
     * Each default is a value object held in its own global var class. The put order differs from
     * the field order, which is harmless because entries are looked up by field name.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("pingInterval", $KeepAliveConfig_$r$KeepAliveConfig$r$pingInterval.keepAliveConfigPingInterval);
        defaultValues.put("pongTimeout", $KeepAliveConfig_$r$KeepAliveConfig$r$pongTimeout.keepAliveConfigPongTimeout);
        defaultValues.put("enabled", $KeepAliveConfig_$r$KeepAliveConfig$r$enabled.keepAliveConfigEnabled);
    }

}
