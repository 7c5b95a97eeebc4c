/*
 * Provides the read-only form of the document cache config record as a lazily built closed record
 * type with two fields, enabled and maxSize, and no default values. get fills in the fields once
 * under TypeInitializer's global lock and passes loadAnnotations to
 * TypeInitializer.loadTypeAnnotations. initialized turns true only in loadAnnotations.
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

public class ReadonlyDocumentCacheConfigRecordType {
    public static final BRecordType recordType =
            new BRecordType("(ballerina/graphql:1:$anonType$DocumentCacheConfig$_0 & readonly)",
                    "(ballerina/graphql:1:$anonType$DocumentCacheConfig$_0 & readonly)", GraphqlModule.module, 2081,
                    true, 6);

    private ReadonlyDocumentCacheConfigRecordType() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }

        // re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is checked again after locking, so a thread that waited while another finished
            // setup does not build the fields a second time.
            if (!initialized) {
                initializing = true;
                Map<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                // The rest field type is null because the record takes no fields beyond the two it
                // declares.
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ReadonlyDocumentCacheConfigRecordType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        // The type is returned whether or not initialized has been set yet, because that flag is
        // set only by loadAnnotations.
        return recordType;
    }

    /**
     * Static booleans start as false, so declaring these after get does not change what get sees.
     * If a setup step throws, initializing stays true, and a later call repeats the setup because
     * that thread no longer holds the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static void addFields(Map<String, Field> fields) {
        fields.put("enabled", new BField(PredefinedTypes.TYPE_BOOLEAN, "enabled", 274877906977L));
        fields.put("maxSize", new BField(PredefinedTypes.TYPE_INT, "maxSize", 274877906977L));
    }
}
