/*
 * Describes the runtime record type for PoolConfiguration: eight integer and decimal settings,
 * each backed by a default-value entry. get() fills the shared recordType once. Under the global
 * type-initialization lock it adds the fields, then the defaults, clears the rest-field type and
 * registers loadAnnotations, which applies annotation data and sets initialized. Callers that find
 * initialized set skip the lock entirely, and a call from the thread already building the type
 * returns the type as it stands.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.PoolConfigurationMaxActiveConnections;
import ballerina.graphql._1.identifiers.global_vars.PoolConfigurationMaxActiveStreamsPerConnection;
import ballerina.graphql._1.identifiers.global_vars.PoolConfigurationMaxIdleConnections;
import ballerina.graphql._1.identifiers.global_vars.PoolConfigurationMinEvictableIdleTime;
import ballerina.graphql._1.identifiers.global_vars.PoolConfigurationMinIdleTimeInStaleState;
import ballerina.graphql._1.identifiers.global_vars.PoolConfigurationTimeBetweenEvictionRuns;
import ballerina.graphql._1.identifiers.global_vars.PoolConfigurationTimeBetweenStaleEviction;
import ballerina.graphql._1.identifiers.global_vars.PoolConfigurationWaitTime;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class PoolConfiguration {

    /**
     * Both flags are volatile, so the unlocked checks in get() see writes made by the thread that
     * held the lock.
     */
    private static volatile boolean initialized, initializing;
    public static final BRecordType recordType = new BRecordType("PoolConfiguration",
                "PoolConfiguration", GraphqlModule.module, 1, true, 6);

    private PoolConfiguration() { }
    /**
     * Runs as the callback given to TypeInitializer.loadTypeAnnotations. Only here does
     * initialized become true, and initializing is cleared in the same step.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        PoolConfiguration.initialized = true;
        PoolConfiguration.initializing = false;
    }

    public static BRecordType get() {
        if (PoolConfiguration.initialized) {
            return PoolConfiguration.recordType;
        }
        // Re-entrant call from the thread that is already initializing this type
        if (PoolConfiguration.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return PoolConfiguration.recordType;
        }
        // The same global lock guards every record type shown here, so initialization of these
        // types is serialized across threads.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked after lock() returns, since another thread may have completed
            // initialization while this one waited.
            if (!PoolConfiguration.initialized) {
                PoolConfiguration.initializing = true;
                BRecordType type = PoolConfiguration.recordType;
                LinkedHashMap<String, Field> fields =new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                // Defaults are installed after the fields. The map is raw-typed, holds the
                // functionValue objects from the global-variable holders and is keyed by field
                // name.
                LinkedHashMap defaultValues =new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(PoolConfiguration::loadAnnotations);
            }
        }
        finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return PoolConfiguration.recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // Every field here is built with the same flag constant, passed through as given.
        // Insertion order into the LinkedHashMap fixes the field order.
        Field m1 = new BField(PredefinedTypes.TYPE_INT, "maxActiveConnections", 274877906945L);
        fields.put("maxActiveConnections", m1);
        Field m2 = new BField(PredefinedTypes.TYPE_INT, "maxIdleConnections", 274877906945L);
        fields.put("maxIdleConnections", m2);
        Field m3 = new BField(PredefinedTypes.TYPE_DECIMAL, "waitTime", 274877906945L);
        fields.put("waitTime", m3);
        Field m4 = new BField(PredefinedTypes.TYPE_INT, "maxActiveStreamsPerConnection", 274877906945L);
        fields.put("maxActiveStreamsPerConnection", m4);
        Field m5 = new BField(PredefinedTypes.TYPE_DECIMAL, "minEvictableIdleTime", 274877906945L);
        fields.put("minEvictableIdleTime", m5);
        Field m6 = new BField(PredefinedTypes.TYPE_DECIMAL, "timeBetweenEvictionRuns", 274877906945L);
        fields.put("timeBetweenEvictionRuns", m6);
        Field m7 = new BField(PredefinedTypes.TYPE_DECIMAL, "minIdleTimeInStaleState", 274877906945L);
        fields.put("minIdleTimeInStaleState", m7);
        Field m8 = new BField(PredefinedTypes.TYPE_DECIMAL, "timeBetweenStaleEviction", 274877906945L);
        fields.put("timeBetweenStaleEviction", m8);
    }
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // Insertion order here differs from the field order in addFields. Entries are keyed by
        // field name, and each of the eight fields has exactly one.
        defaultValues.put("minEvictableIdleTime", PoolConfigurationMinEvictableIdleTime.functionValue);
        defaultValues.put("minIdleTimeInStaleState", PoolConfigurationMinIdleTimeInStaleState.functionValue);
        defaultValues.put("timeBetweenEvictionRuns", PoolConfigurationTimeBetweenEvictionRuns.functionValue);
        defaultValues.put("timeBetweenStaleEviction", PoolConfigurationTimeBetweenStaleEviction.functionValue);
        defaultValues.put("maxActiveStreamsPerConnection", PoolConfigurationMaxActiveStreamsPerConnection.functionValue);
        defaultValues.put("maxActiveConnections", PoolConfigurationMaxActiveConnections.functionValue);
        defaultValues.put("waitTime", PoolConfigurationWaitTime.functionValue);
        defaultValues.put("maxIdleConnections", PoolConfigurationMaxIdleConnections.functionValue);
    }
}
