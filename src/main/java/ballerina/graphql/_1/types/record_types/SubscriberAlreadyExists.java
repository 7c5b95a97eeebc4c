/*
 * Describes a record type with three fields: a status limited to the single integer 4409, a type
 * of the websocket CustomCloseFrameType, and a string reason. status and type take default values
 * from generated globals, and reason has no entry in the defaults map. get() builds fields and
 * defaults once under the global type-initialization lock and returns the same shared instance on
 * every call.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$SubscriberAlreadyExists_$r$SubscriberAlreadyExists$r$status;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.$r$SubscriberAlreadyExists$r$type;
import ballerina.websocket._2.types.object_types.CustomCloseFrameType;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class SubscriberAlreadyExists {

    /**
     * Volatile so the check before locking in get() sees completion published by loadAnnotations
     * on another thread.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("SubscriberAlreadyExists", "SubscriberAlreadyExists",
            GraphqlModule.module, 0L, true, 0);

    private SubscriberAlreadyExists() {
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
        // Re-entry by the thread that is still building, for instance through a field type that
        // leads back here, returns the partly built instance.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking, since another thread may have completed the build in
            // the meantime.
            if (initialized) {
                return recordType;
            }
            initializing = true;

            BRecordType rec = recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            rec.setFields(fields);

            LinkedHashMap defaultValues = new LinkedHashMap<>();
            addDefaultValues(defaultValues);
            // Defaults are attached after the fields so both maps are in place before annotations
            // are loaded.
            rec.setDefaultValues(defaultValues);

            rec.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(SubscriberAlreadyExists::loadAnnotations);
        } finally {
            // Released in finally whether or not the build succeeds.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap rec) {
        Set<Object> valueSet = new LinkedHashSet<Object>();
        // status accepts only this one integer; a value with any other status fails the
        // finite-type check.
        valueSet.add(4409L);
        rec.put("status", new BField(
                new BFiniteType("", "", valueSet, 6), "status", 274877906945L));
        // CustomCloseFrameType is resolved through its own get(), which may initialize it while
        // this thread holds the lock.
        rec.put("type", new BField(CustomCloseFrameType.get(), "type", 274877906977L));
        rec.put("reason", new BField(PredefinedTypes.TYPE_STRING, "reason", 274877911041L));
    }

    private static void addDefaultValues(LinkedHashMap rec) {
        // Each default is a function value from a generated global, stored under the field name.
        rec.put("type",
                $r$SubscriberAlreadyExists$r$type.functionValue);
        rec.put("status", $SubscriberAlreadyExists_$r$SubscriberAlreadyExists$r$status.functionValue);
    }

}
