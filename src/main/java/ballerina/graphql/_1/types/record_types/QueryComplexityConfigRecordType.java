/*
 * Lazily builds, once, the runtime type for a closed record of two ints and a boolean, each with a
 * default, and links it to its read-only intersection. The record object is created in the static
 * block without fields. get fills in the fields, defaults, rest type and immutable type under
 * TypeInitializer's global lock, then passes loadAnnotations to
 * TypeInitializer.loadTypeAnnotations. The volatile loaded flag turns true only in
 * loadAnnotations. While loading is set, a nested get on the same thread can return early.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.QueryComplexityConfigDefaultFieldComplexityDefaultValue;
import ballerina.graphql._1.identifiers.global_vars.QueryComplexityConfigMaxComplexityDefaultValue;
import ballerina.graphql._1.identifiers.global_vars.QueryComplexityConfigWarnOnlyDefaultValue;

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

public class QueryComplexityConfigRecordType {

    private QueryComplexityConfigRecordType() {}

    public static final BRecordType type;

    static {
        type = new BRecordType(
            "record {| int maxComplexity; int defaultFieldComplexity; boolean warnOnly; |}",
            "$anonType$QueryComplexityConfig$_0",
            GraphqlModule.module,
            2049L,
            true,
            6
        );
    }

    /**
     * loading is set when setup starts and is cleared only in loadAnnotations. If a setup step
     * throws, loading stays true and loaded stays false. The thread no longer holds the lock, so
     * the next get runs the whole setup again.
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
                // This is checked again after locking because another thread may have finished
                // setup while this one waited. Without the check, the fields would be built twice.
                if (!loaded) {
                    loading = true;
                    BRecordType type = QueryComplexityConfigRecordType.type;
                    LinkedHashMap<String, Field> fields = new LinkedHashMap<String, Field>();
                    addFields(fields);
                    type.setFields(fields);
                    LinkedHashMap defaultValues = new LinkedHashMap<>();
                    addDefaultValues(defaultValues);
                    type.setDefaultValues(defaultValues);
                    type.restFieldType = null;
                    // The member list calls get on this same class. Because loading is true and
                    // this thread holds the lock, that nested call returns the partly built type
                    // at once instead of starting setup again. The effective type is the read-only
                    // record class's type, and that class's own get builds it under the same lock.
                    type.setImmutableType(new BIntersectionType(
                        "",
                        GraphqlModule.module,
                        new Type[] { QueryComplexityConfigRecordType.get(), PredefinedTypes.TYPE_READONLY },
                        (IntersectableReferenceType) _ballerina_0047graphql_00581_0058$anonType$QueryComplexityConfig$_0___readonly_.get(),
                        6,
                        true
                    ));
                    TypeInitializer.loadTypeAnnotations(() -> loadAnnotations());
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        }
        // type is returned after the lock is released, whether or not loaded has been set, because
        // setting it is left to loadAnnotations.
        return type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put(
            "maxComplexity",
            new BField(PredefinedTypes.TYPE_INT, "maxComplexity", 274877906945L)
        );
        fields.put(
            "defaultFieldComplexity",
            new BField(PredefinedTypes.TYPE_INT, "defaultFieldComplexity", 274877906945L)
        );
        fields.put(
            "warnOnly",
            new BField(PredefinedTypes.TYPE_BOOLEAN, "warnOnly", 274877906945L)
        );
    }

    /**
     * Keys are field names, so putting them in a different order from addFields does not change
     * which default belongs to which field.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put(
            "warnOnly",
            QueryComplexityConfigWarnOnlyDefaultValue.value
        );
        defaultValues.put(
            "defaultFieldComplexity",
            QueryComplexityConfigDefaultFieldComplexityDefaultValue.value
        );
        defaultValues.put(
            "maxComplexity",
            QueryComplexityConfigMaxComplexityDefaultValue.value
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
