/*
 * Holds the runtime record type for the readonly ReconnectConfig, built once and shared. The
 * BRecordType is created at class load with no fields. The first get() takes the global
 * type-initializing lock, attaches four fields made of predefined types, clears the rest field
 * type and registers loadAnnotations, whose run marks the type initialized. Until that run,
 * callers other than the building thread go through the lock.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047graphql_00581_0058ReconnectConfig___readonly_ {

    private _ballerina_0047graphql_00581_0058ReconnectConfig___readonly_() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("(ballerina/graphql:1:ReconnectConfig & readonly)", "(ballerina/graphql:1:ReconnectConfig & readonly)", GraphqlModule.module, 33L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);

        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // Without this return, a get() nested inside setup on the same thread would build the
        // fields again, because the lock is reentrant.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                recordType.setFields(fields());
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058ReconnectConfig___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    /**
     * Every field type here is predefined, so building this map calls no other holder's get().
     */
    private static LinkedHashMap fields() {
        LinkedHashMap fields = new LinkedHashMap();
        // interval and maxInterval are decimal while backOffFactor is float, and all four fields
        // share one flag value.
        fields.put("maxAttempts", new BField(PredefinedTypes.TYPE_INT, "maxAttempts", 274877906977l));
        fields.put("interval", new BField(PredefinedTypes.TYPE_DECIMAL, "interval", 274877906977l));
        fields.put("backOffFactor", new BField(PredefinedTypes.TYPE_FLOAT, "backOffFactor", 274877906977l));
        fields.put("maxInterval", new BField(PredefinedTypes.TYPE_DECIMAL, "maxInterval", 274877906977l));
        return fields;
    }
}
