/*
 * Supplies the read-only counterpart of the query complexity config record: a lazily built closed
 * record type with the same three field names, maxComplexity, defaultFieldComplexity and warnOnly,
 * and no default values. QueryComplexityConfigRecordType calls this class's get while building its
 * immutable intersection, so this setup can run while that class's setup already holds
 * TypeInitializer's global lock. initialized turns true only in loadAnnotations, which get passes
 * to TypeInitializer.loadTypeAnnotations.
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

public class _ballerina_0047graphql_00581_0058$anonType$QueryComplexityConfig$_0___readonly_ {
    public static final BRecordType recordType =
            new BRecordType("(ballerina/graphql:1:$anonType$QueryComplexityConfig$_0 & readonly)",
                    "(ballerina/graphql:1:$anonType$QueryComplexityConfig$_0 & readonly)", GraphqlModule.module, 2081,
                    true, 6);

    private _ballerina_0047graphql_00581_0058$anonType$QueryComplexityConfig$_0___readonly_() {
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
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058$anonType$QueryComplexityConfig$_0___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * These start as false even though they are declared after get. If setup throws, initializing
     * stays true, and a later call without the lock repeats the setup.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * The field flag value here differs from the one the mutable QueryComplexityConfig record uses
     * for the same three fields.
     */
    private static void addFields(Map<String, Field> fields) {
        fields.put("maxComplexity",
                new BField(PredefinedTypes.TYPE_INT, "maxComplexity", 274877906977L));
        fields.put("defaultFieldComplexity", new BField(PredefinedTypes.TYPE_INT, "defaultFieldComplexity",
                274877906977L));
        fields.put("warnOnly",
                new BField(PredefinedTypes.TYPE_BOOLEAN, "warnOnly", 274877906977L));
    }
}
