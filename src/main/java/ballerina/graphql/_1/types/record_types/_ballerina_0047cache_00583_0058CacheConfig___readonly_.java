/*
 * Builds the runtime record type for a readonly cache configuration from ballerina/cache, with
 * capacity, eviction factor, eviction policy, default max age and cleanup interval fields. The
 * empty record is made when the class loads, and get() fills it in the first time under the global
 * type-initializing lock. After that, loadAnnotations applies the annotation data and sets
 * initialized. isInitializing lets the same thread see the half-built record if it asks for it
 * again during the build.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.EvictionPolicyUnionType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

@SuppressWarnings("unchecked")
public class _ballerina_0047cache_00583_0058CacheConfig___readonly_ {

    private static volatile boolean initialized = false;

    private static volatile boolean isInitializing = false;

    public static final BRecordType type;
    private _ballerina_0047cache_00583_0058CacheConfig___readonly_() {}

    static {
        type = new BRecordType("(ballerina/cache:3:CacheConfig & readonly)", "(ballerina/cache:3:CacheConfig & readonly)", GraphqlModule.module, 33L, true, 6);

    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        isInitializing = false;
    }

    // Fills in the record's fields once, under the global type-initializing lock.
    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        if (isInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is checked again after taking the lock, because another thread may have
            // finished initialization while this one waited.
            if (!initialized) {
                isInitializing = true;
                BRecordType recordType = type;

                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);

                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047cache_00583_0058CacheConfig___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;

    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("capacity", new BField(PredefinedTypes.TYPE_INT, "capacity", 274877906977L));
        fields.put("evictionFactor", new BField(PredefinedTypes.TYPE_FLOAT, "evictionFactor", 274877906977L));
        // evictionPolicy is the one field whose type comes from another type's get(), so it may
        // start that type's initialization while this lock is held.
        fields.put("evictionPolicy", new BField(EvictionPolicyUnionType.get(), "evictionPolicy", 274877906977L));
        fields.put("defaultMaxAge", new BField(PredefinedTypes.TYPE_DECIMAL, "defaultMaxAge", 274877906977L));
        // cleanupInterval carries a different flag constant from the other four fields.
        fields.put("cleanupInterval", new BField(PredefinedTypes.TYPE_DECIMAL, "cleanupInterval", 274877911073L));

    }
}
