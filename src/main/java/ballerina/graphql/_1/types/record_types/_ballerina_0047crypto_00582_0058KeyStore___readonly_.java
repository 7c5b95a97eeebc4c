/*
 * Defines the runtime record type for a readonly crypto KeyStore, which holds a path and a
 * password, both strings. The bare record is created when the class loads. get() adds the two
 * fields once under the global type-initializing lock and registers loadAnnotations, which applies
 * the annotation data and marks the type initialized. A second get() on the same thread during
 * that build returns the record as it stands.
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

@SuppressWarnings("unchecked")
public class _ballerina_0047crypto_00582_0058KeyStore___readonly_ {

    private static volatile boolean initialized = false;

    private static volatile boolean isInitializing = false;

    public static final BRecordType type;
    /**
     * Only static members are used, and the private constructor means the class is never
     * instantiated.
     */
    private _ballerina_0047crypto_00582_0058KeyStore___readonly_() {}

    static {
        type = new BRecordType("(ballerina/crypto:2:KeyStore & readonly)", "(ballerina/crypto:2:KeyStore & readonly)", GraphqlModule.module, 33L, true, 6);

    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        isInitializing = false;
    }

    // Fills in the record's fields once, under the global type-initializing lock.
    public static BRecordType get() {
        // This volatile read lets threads skip the lock entirely once initialization has finished.
        if (initialized) {
            return type;
        }
        if (isInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                isInitializing = true;
                BRecordType recordType = type;

                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);

                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047crypto_00582_0058KeyStore___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;

    }

    private static void addFields(LinkedHashMap fields) {
        // Both fields use the same flag constant and the same plain string type.
        fields.put("path", new BField(PredefinedTypes.TYPE_STRING, "path", 274877907233L));
        fields.put("password", new BField(PredefinedTypes.TYPE_STRING, "password", 274877907233L));

    }
}
