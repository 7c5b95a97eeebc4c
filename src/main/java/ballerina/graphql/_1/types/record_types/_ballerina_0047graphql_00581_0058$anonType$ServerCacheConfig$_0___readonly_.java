/*
 * Describes the read-only record type with the boolean enabled, decimal maxAge and int maxSize
 * fields, whose fields are filled lazily on the first get() call. get() builds the field map under
 * the runtime's global type-initializing lock and sets no rest-field type. It then passes
 * loadAnnotations to TypeInitializer, and only loadAnnotations marks the type as initialized.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class _ballerina_0047graphql_00581_0058$anonType$ServerCacheConfig$_0___readonly_ {
    /**
     * Created when the class loads, before any fields exist, so the re-entrant branch in get() has
     * an object to return while the fields are still being built.
     */
    public static final BRecordType recordType =
            new BRecordType("(ballerina/graphql:1:$anonType$ServerCacheConfig$_0 & readonly)",
                    "(ballerina/graphql:1:$anonType$ServerCacheConfig$_0 & readonly)", GraphqlModule.module, 2081,
                    true, 6);

    private _ballerina_0047graphql_00581_0058$anonType$ServerCacheConfig$_0___readonly_() {
    }

    /**
     * Sets initialized before clearing initializing, so a thread reading both volatile flags never
     * sees the build as neither finished nor in progress once it has started.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    /**
     * The fast path reads the volatile flag without locking; once loadAnnotations has run, every
     * caller returns here.
     */
    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }

        // re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }

        // Threads that reach this point wait for whichever thread holds the lock; the check below
        // repeats under the lock because that thread may have finished the build meanwhile.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                Map<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058$anonType$ServerCacheConfig$_0___readonly_::loadAnnotations);
            }
        } finally {
            // Unlocking in finally keeps the global lock from staying held if addFields or
            // annotation loading throws, since that would block every other type waiting on it.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static void addFields(Map<String, Field> fields) {
        // The LinkedHashMap keeps the order of insertion, so the record's fields stay enabled,
        // maxAge, maxSize.
        fields.put("enabled", new BField(PredefinedTypes.TYPE_BOOLEAN, "enabled", 274877906977L));
        fields.put("maxAge", new BField(PredefinedTypes.TYPE_DECIMAL, "maxAge", 274877906977L));
        fields.put("maxSize", new BField(PredefinedTypes.TYPE_INT, "maxSize", 274877906977L));
    }
}
