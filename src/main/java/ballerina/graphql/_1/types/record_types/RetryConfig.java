/*
 * Describes the runtime record type for RetryConfig: an int count, decimal interval and
 * maxWaitInterval, a float backOffFactor and an int-array statusCodes, each with a default entry.
 * get() builds the shared recordType once under the global type-initialization lock. It adds
 * fields, then defaults, then clears the rest-field type, and registers loadAnnotations, which
 * applies annotation data and sets the initialized flag.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql.constants.array_types.IntArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.RetryConfigBackOffFactor;
import ballerina.graphql._1.identifiers.global_vars.RetryConfigCount;
import ballerina.graphql._1.identifiers.global_vars.RetryConfigInterval;
import ballerina.graphql._1.identifiers.global_vars.RetryConfigMaxWaitInterval;
import ballerina.graphql._1.identifiers.global_vars.RetryConfigStatusCodes;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class RetryConfig {

    private static volatile boolean initialized, initializing;
    public static final BRecordType recordType = new BRecordType("RetryConfig",
                "RetryConfig", GraphqlModule.module, 1, true, 6);

    private RetryConfig() { }
    /**
     * Run through TypeInitializer.loadTypeAnnotations. Because initialized is set here and not in
     * get(), the fast path opens only once annotations have been processed.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        RetryConfig.initialized = true;
        RetryConfig.initializing = false;
    }

    public static BRecordType get() {
        // Unlocked read: the volatile flag lets threads skip the lock once initialization has
        // finished.
        if (RetryConfig.initialized) {
            return RetryConfig.recordType;
        }
        // Re-entrant call from the thread that is already initializing this type
        if (RetryConfig.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return RetryConfig.recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked after lock() because another thread may have finished initialization
            // while this one waited.
            if (!RetryConfig.initialized) {
                RetryConfig.initializing = true;
                BRecordType type = RetryConfig.recordType;
                LinkedHashMap<String, Field> fields =new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                LinkedHashMap defaultValues =new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(RetryConfig::loadAnnotations);
            }
        }
        finally {
            // Released in finally so that an exception while building the type does not leave the
            // global lock held against other types.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return RetryConfig.recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // All five fields share one flag constant, passed through as given. statusCodes is typed
        // by the shared IntArray.arrayType.
        Field m1 = new BField(PredefinedTypes.TYPE_INT, "count", 274877906945L);
        fields.put("count", m1);
        Field m2 = new BField(PredefinedTypes.TYPE_DECIMAL, "interval", 274877906945L);
        fields.put("interval", m2);
        Field m3 = new BField(PredefinedTypes.TYPE_FLOAT, "backOffFactor", 274877906945L);
        fields.put("backOffFactor", m3);
        Field m4 = new BField(PredefinedTypes.TYPE_DECIMAL, "maxWaitInterval", 274877906945L);
        fields.put("maxWaitInterval", m4);
        Field m5 = new BField(IntArray.arrayType, "statusCodes", 274877906945L);
        fields.put("statusCodes", m5);
    }
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // Each of the five field names receives a functionValue default from its holder, inserted
        // in an order unrelated to the field order.
        defaultValues.put("statusCodes", RetryConfigStatusCodes.functionValue);
        defaultValues.put("backOffFactor", RetryConfigBackOffFactor.functionValue);
        defaultValues.put("count", RetryConfigCount.functionValue);
        defaultValues.put("interval", RetryConfigInterval.functionValue);
        defaultValues.put("maxWaitInterval", RetryConfigMaxWaitInterval.functionValue);
    }
}
