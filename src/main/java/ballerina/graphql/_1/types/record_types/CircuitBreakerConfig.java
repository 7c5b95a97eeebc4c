/*
 * Builds the runtime record type CircuitBreakerConfig on the first get() call, with four fields
 * (rollingWindow, failureThreshold, resetTime, statusCodes), a default for each, no rest field,
 * and annotations applied last. A thread that finds the type uninitialized waits on the runtime's
 * global type lock and checks initialized again once inside it. The type is marked initialized
 * only by loadAnnotations, which TypeInitializer receives as a callback.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql.constants.array_types.IntArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.$r$CircuitBreakerConfig$r$failureThreshold;
import ballerina.graphql._1.identifiers.global_vars.$r$CircuitBreakerConfig$r$resetTime;
import ballerina.graphql._1.identifiers.global_vars.$r$CircuitBreakerConfig$r$rollingWindow;
import ballerina.graphql._1.identifiers.global_vars.$r$CircuitBreakerConfig$r$statusCodes;
import ballerina.http._2.constants.type_ref_types.RollingWindow;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class CircuitBreakerConfig {

    private CircuitBreakerConfig() {
    }

    private volatile static boolean initialized = false;
    private volatile static boolean initializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap,type);
        // initialized is set before initializing is cleared, so once building has begun the two
        // flags are never both false.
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
                        BRecordType type =CircuitBreakerConfig.type;
                        LinkedHashMap fields = new LinkedHashMap<>();
                        CircuitBreakerConfig.addFields(fields);
                        type.setFields(fields);
                        LinkedHashMap defaultValues = new LinkedHashMap<>();
                        CircuitBreakerConfig.addDefaultValues(defaultValues);
                        type.setDefaultValues(defaultValues);
                        type.restFieldType = null;
                        TypeInitializer.loadTypeAnnotations(CircuitBreakerConfig::loadAnnotations);
                    }
                } finally {
                    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
            }
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        // RollingWindow.get() comes from the http module and is resolved while this thread still
        // holds the global lock.
        fields.put("rollingWindow",new BField(RollingWindow.get(),"rollingWindow",274877906945L));
        fields.put("failureThreshold",new BField(PredefinedTypes.TYPE_FLOAT,"failureThreshold",274877906945L));
        fields.put("resetTime",new BField(PredefinedTypes.TYPE_DECIMAL,"resetTime",274877906945L));
        // statusCodes uses IntArray.arrayType, a static field rather than a get() call, so this
        // field triggers no lazy initialization.
        fields.put("statusCodes",new BField(IntArray.arrayType,"statusCodes",274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // Each default is the .v field of the matching $r$CircuitBreakerConfig$r$ global, and all
        // four declared fields get one.
        defaultValues.put("statusCodes", $r$CircuitBreakerConfig$r$statusCodes.v);
        defaultValues.put("failureThreshold", $r$CircuitBreakerConfig$r$failureThreshold.v);
        defaultValues.put("rollingWindow", $r$CircuitBreakerConfig$r$rollingWindow.v);
        defaultValues.put("resetTime", $r$CircuitBreakerConfig$r$resetTime.v);
    }

    /**
     * The type is created with no fields when the class loads, and get() fills this same instance
     * in place, so every caller of get() receives this object whether it is finished or not.
     */
    public static final BRecordType type = new BRecordType("CircuitBreakerConfig","CircuitBreakerConfig",GraphqlModule.module,1L,true,6);
}
