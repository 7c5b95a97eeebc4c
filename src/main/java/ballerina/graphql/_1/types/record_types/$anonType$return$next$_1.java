/*
 * Builds, on first use, the runtime type for a closed record whose one required field value takes
 * the union type from NextCompleteOrErrorMessage.get(). get() runs setup once under the global
 * type-initializing lock and hands out the shared BRecordType, with initialized set only when
 * loadAnnotations runs. The field type is looked up while this thread holds the lock and
 * initializing is true. So if that lookup calls back into this get(), the call returns the record
 * still being built instead of repeating setup.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.NextCompleteOrErrorMessage;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * The closed record returned by ResultGenerator.next() around each message of a subscription
 * result stream: a single required field named value holding a Next, Complete or ErrorMessage.
 */
public class $anonType$return$next$_1 {

    /**
     * Set only in loadAnnotations; volatile so the lock-free check in get() sees it from other
     * threads.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType(
        "record {| (ballerina/graphql:1.18.0:Next|ballerina/graphql:1.18.0:Complete|ballerina/graphql:1.18.0:ErrorMessage) value; |}",
        "$anonType$return$next$_1",
        GraphqlModule.module,
        2049L,
        true,
        6
    );

    private $anonType$return$next$_1() {}

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // Re-entrant call from the same thread while the type is still being set up
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have completed setup while this one waited for the lock.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                // Closed record: no rest field.
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations($anonType$return$next$_1::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // Runs with the global lock held, so the union type it asks for is built under the same
        // lock.
        fields.put("value", new BField(NextCompleteOrErrorMessage.get(), "value", 274877907201L));
    }
}
