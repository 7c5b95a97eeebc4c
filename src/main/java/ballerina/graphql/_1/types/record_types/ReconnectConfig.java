/*
 * Describes the runtime record type for ReconnectConfig, four numeric settings with defaults, and
 * also attaches an immutable form of the type. get() builds the shared recordType once under the
 * global type-initialization lock. It adds fields, then defaults, then a null rest-field type,
 * then a readonly intersection type, and finally registers loadAnnotations, which applies
 * annotation data and marks the type initialized.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.ReconnectConfigBackOffFactor;
import ballerina.graphql._1.identifiers.global_vars.ReconnectConfigInterval;
import ballerina.graphql._1.identifiers.global_vars.ReconnectConfigMaxAttempts;
import ballerina.graphql._1.identifiers.global_vars.ReconnectConfigMaxInterval;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ReconnectConfig {

    private static volatile boolean initialized, initializing;
    public static final BRecordType recordType = new BRecordType("ReconnectConfig",
                "ReconnectConfig", GraphqlModule.module, 1, true, 6);

    private ReconnectConfig() { }
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        ReconnectConfig.initialized = true;
        ReconnectConfig.initializing = false;
    }

    public static BRecordType get() {
        if (ReconnectConfig.initialized) {
            return ReconnectConfig.recordType;
        }
        // Re-entrant call from the thread that is already initializing this type
        if (ReconnectConfig.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ReconnectConfig.recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock because a thread that waited here may find the work
            // already done.
            if (!ReconnectConfig.initialized) {
                ReconnectConfig.initializing = true;
                BRecordType type = ReconnectConfig.recordType;
                LinkedHashMap<String, Field> fields =new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                LinkedHashMap defaultValues =new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);
                type.restFieldType = null;
                ((Type)type).setImmutableType(new BIntersectionType("", GraphqlModule.module, new Type[] {
                        ballerina.graphql._1.constants.type_ref_types.ReconnectConfig.get(), PredefinedTypes.TYPE_READONLY },
                        (IntersectableReferenceType) _ballerina_0047graphql_00581_0058ReconnectConfig___readonly_.get(), 6, true));
                // Registered last, so initialized becomes true only after the immutable type is
                // attached.
                TypeInitializer.loadTypeAnnotations(ReconnectConfig::loadAnnotations);
            }
        }
        finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ReconnectConfig.recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // All four fields share one flag constant, passed through as given. Their order in the
        // LinkedHashMap fixes the field order.
        Field m1 = new BField(PredefinedTypes.TYPE_INT, "maxAttempts", 274877906945L);
        fields.put("maxAttempts", m1);
        Field m2 = new BField(PredefinedTypes.TYPE_DECIMAL, "interval", 274877906945L);
        fields.put("interval", m2);
        Field m3 = new BField(PredefinedTypes.TYPE_FLOAT, "backOffFactor", 274877906945L);
        fields.put("backOffFactor", m3);
        Field m4 = new BField(PredefinedTypes.TYPE_DECIMAL, "maxInterval", 274877906945L);
        fields.put("maxInterval", m4);
    }
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // Unlike the sibling config types, defaults here are read from each holder's value field
        // rather than functionValue. The keys cover all four fields.
        defaultValues.put("backOffFactor", ReconnectConfigBackOffFactor.value);
        defaultValues.put("maxAttempts", ReconnectConfigMaxAttempts.value);
        defaultValues.put("interval", ReconnectConfigInterval.value);
        defaultValues.put("maxInterval", ReconnectConfigMaxInterval.value);
    }
}
