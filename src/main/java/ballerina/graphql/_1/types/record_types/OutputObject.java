/*
 * Describes the runtime record holding the result of executing a GraphQL document: an errors field
 * typed t7.t and a data field typed by DataOrNullType. The type object exists from class load with
 * no fields. get() fills them in once under the global type-initializing lock and passes
 * loadAnnotations to the runtime to finish the job. The volatile flags initializing and
 * initialized, shared by these two methods, let the building thread re-enter and let later callers
 * skip the lock.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.DataOrNullType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * The `record` containing the results of GraphQL document execution.
 *
 */
public class OutputObject {

    private OutputObject() {
    }

    public static final BRecordType recordType = new BRecordType(
            "OutputObject",
            "OutputObject",
            GraphqlModule.module,
            0L,
            true,
            6);

    /**
     * The unlocked read of initialized is the fast path. The locked re-read stops a thread that
     * waited from rebuilding.
     */
    public static BRecordType get() {
        if (initialized) {
            return OutputObject.recordType;
        }
        // Re-entry from the thread doing the build returns the partial type instead of starting
        // the build again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return OutputObject.recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType _this_ = OutputObject.recordType;
                LinkedHashMap fieldMap = new LinkedHashMap<>();
                addFields(fieldMap);
                _this_.setFields(fieldMap);
                _this_.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(OutputObject::loadAnnotations);
            }
        } finally {
            // Released in finally so a failing field type cannot leave the global lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return OutputObject.recordType;
    }

    /**
     * errors and data share one flag value, and the record's field order is errors then data.
     */
    private static void addFields(LinkedHashMap map) {
        map.put(
            "errors",
            new BField(
                t7.t,
                "errors",
                274877911041L));
        map.put(
            "data",
            new BField(
                DataOrNullType.get(),
                "data",
                274877911041L));
    }

    private static volatile boolean initializing = false;

    private static volatile boolean initialized = false;

    /**
     * initialized is set before initializing is cleared.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }
}
