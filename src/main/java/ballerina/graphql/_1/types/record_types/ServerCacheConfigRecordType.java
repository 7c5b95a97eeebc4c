/*
 * Lazily builds the closed runtime record type for server cache settings: a boolean enabled, a
 * decimal maxAge and an int maxSize, each with a default. The record object is created empty in
 * the static block. get adds the fields, defaults, null rest type and read-only intersection under
 * TypeInitializer's global lock, then passes loadAnnotations to
 * TypeInitializer.loadTypeAnnotations. loaded turns true only in loadAnnotations.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.ServerCacheConfigEnabledDefaultValue;
import ballerina.graphql._1.identifiers.global_vars.ServerCacheConfigMaxAgeDefaultValue;
import ballerina.graphql._1.identifiers.global_vars.ServerCacheConfigMaxSizeDefaultValue;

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

public class ServerCacheConfigRecordType {

    private ServerCacheConfigRecordType() {}

    public static final BRecordType type;

    static {
        type = new BRecordType(
            "record {| boolean enabled; decimal maxAge; int maxSize; |}",
            "$anonType$ServerCacheConfig$_0",
            GraphqlModule.module,
            2049L,
            true,
            6
        );
    }

    /**
     * loading marks setup in progress and is cleared only in loadAnnotations. If a step throws,
     * loading stays true and loaded stays false. The lock has been released by then, so the next
     * get repeats the setup.
     */
    private static volatile boolean loaded, loading;

    public static BRecordType get() {
        if (loaded) {
            return type;
        }
        // A re-entrant call from the initializing thread gets the partly built type.
        if (!loading || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                // This is checked again under the lock because another thread may have completed
                // setup while this one waited.
                if (!loaded) {
                    loading = true;
                    BRecordType type = ServerCacheConfigRecordType.type;
                    LinkedHashMap<String, Field> fields = new LinkedHashMap<String, Field>();
                    addFields(fields);
                    type.setFields(fields);
                    LinkedHashMap defaultValues = new LinkedHashMap<>();
                    addDefaultValues(defaultValues);
                    type.setDefaultValues(defaultValues);
                    type.restFieldType = null;
                    // The nested ServerCacheConfigRecordType.get() finds loading true and the lock
                    // held by this thread, so it returns the partly built type instead of
                    // recursing into setup. The effective type is taken from the read-only
                    // ServerCacheConfig record class, whose get runs while this thread already
                    // holds the global lock.
                    type.setImmutableType(new BIntersectionType(
                        "",
                        GraphqlModule.module,
                        new Type[] { ServerCacheConfigRecordType.get(), PredefinedTypes.TYPE_READONLY },
                        (IntersectableReferenceType) _ballerina_0047graphql_00581_0058$anonType$ServerCacheConfig$_0___readonly_.get(),
                        6,
                        true
                    ));
                    TypeInitializer.loadTypeAnnotations(() -> loadAnnotations());
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        }
        // type is returned after unlocking even if loaded is still false, because only
        // loadAnnotations sets it.
        return type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put(
            "enabled",
            new BField(PredefinedTypes.TYPE_BOOLEAN, "enabled", 274877906945L)
        );
        fields.put(
            "maxAge",
            new BField(PredefinedTypes.TYPE_DECIMAL, "maxAge", 274877906945L)
        );
        fields.put(
            "maxSize",
            new BField(PredefinedTypes.TYPE_INT, "maxSize", 274877906945L)
        );
    }

    /**
     * The map is keyed by field name, so this insertion order, which differs from addFields, still
     * pairs each default with the right field.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put(
            "maxAge",
            ServerCacheConfigMaxAgeDefaultValue.value
        );
        defaultValues.put(
            "maxSize",
            ServerCacheConfigMaxSizeDefaultValue.value
        );
        defaultValues.put(
            "enabled",
            ServerCacheConfigEnabledDefaultValue.value
        );
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(
            $annotation_data.annotationDataMap,
            type
        );
        loaded = true;
        loading = false;
    }
}
