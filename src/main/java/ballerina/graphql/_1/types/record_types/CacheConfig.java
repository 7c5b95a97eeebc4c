/*
 * Builds the runtime record type CacheConfig on the first get() call, with five fields (enabled,
 * isShared, capacity, evictionFactor, policy) and a default value for each. It follows the same
 * guarded, lock-held sequence as the other record classes: fields, then defaults, then no rest
 * field, then annotation loading, whose callback finally marks the type initialized. The policy
 * field's type comes from the http module's CachingPolicy.get(), so building this record may first
 * set up that type while the global lock is held.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.$r$CacheConfig$r$capacity;
import ballerina.graphql._1.identifiers.global_vars.$r$CacheConfig$r$enabled;
import ballerina.graphql._1.identifiers.global_vars.$r$CacheConfig$r$evictionFactor;
import ballerina.graphql._1.identifiers.global_vars.$r$CacheConfig$r$isShared;
import ballerina.graphql._1.identifiers.global_vars.$r$CacheConfig$r$policy;
import ballerina.http._2.constants.type_ref_types.CachingPolicy;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class CacheConfig {

    private CacheConfig() {
    }

    private volatile static boolean initialized = false;
    private volatile static boolean initializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap,type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if(!initialized) {
            // a thread already initializing this type gets it back unfinished instead of re-entering
            if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    if (!initialized) {
                        initializing = true;
                        // The local variable shadows the static field but refers to the same
                        // object, so every change below alters the shared type in place.
                        BRecordType type =CacheConfig.type;
                        LinkedHashMap fields = new LinkedHashMap<>();
                        CacheConfig.addFields(fields);
                        type.setFields(fields);
                        // Defaults are installed after setFields, and each key put here names a
                        // field that addFields added.
                        LinkedHashMap defaultValues = new LinkedHashMap<>();
                        CacheConfig.addDefaultValues(defaultValues);
                        type.setDefaultValues(defaultValues);
                        // With a null rest field type, the record is closed to any fields beyond
                        // the five declared.
                        type.restFieldType = null;
                        TypeInitializer.loadTypeAnnotations(CacheConfig::loadAnnotations);
                    }
                } finally {
                    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
            }
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("enabled",new BField(PredefinedTypes.TYPE_BOOLEAN,"enabled",274877906945L));
        fields.put("isShared",new BField(PredefinedTypes.TYPE_BOOLEAN,"isShared",274877906945L));
        fields.put("capacity",new BField(PredefinedTypes.TYPE_INT,"capacity",274877906945L));
        fields.put("evictionFactor",new BField(PredefinedTypes.TYPE_FLOAT,"evictionFactor",274877906945L));
        // CachingPolicy.get() runs inside this class's locked section, so any initialization it
        // starts happens on the same thread while the global lock is still held.
        fields.put("policy",new BField(CachingPolicy.get(),"policy",274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // Values are read from the .v fields of the $r$CacheConfig$r$ globals at the moment get()
        // first builds the type, and they are inserted in a different order from the fields.
        defaultValues.put("evictionFactor", $r$CacheConfig$r$evictionFactor.v);
        defaultValues.put("isShared", $r$CacheConfig$r$isShared.v);
        defaultValues.put("enabled", $r$CacheConfig$r$enabled.v);
        defaultValues.put("policy", $r$CacheConfig$r$policy.v);
        defaultValues.put("capacity", $r$CacheConfig$r$capacity.v);
    }

    public static final BRecordType type = new BRecordType("CacheConfig","CacheConfig",GraphqlModule.module,1L,true,6);
}
