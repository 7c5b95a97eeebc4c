/*
 * Builds the runtime record type for TraceObserverContext: one BRecordType object is created empty
 * when the class loads, and get() later fills in its eight fields, the default-value entries for
 * six of them, and its annotations. get() and loadAnnotations share the two volatile flags.
 * initializing is raised before the fields are set, but initialized is raised only inside
 * loadAnnotations, which get() hands to TypeInitializer.loadTypeAnnotations. Callers should use
 * get() rather than the bare field, so that the fields are present.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.TraceObserverContextFileName;
import ballerina.graphql._1.identifiers.global_vars.TraceObserverContextModuleName;
import ballerina.graphql._1.identifiers.global_vars.TraceObserverContextOperationType;
import ballerina.graphql._1.identifiers.global_vars.TraceObserverContextServiceName;
import ballerina.graphql._1.identifiers.global_vars.TraceObserverContextStartColumn;
import ballerina.graphql._1.identifiers.global_vars.TraceObserverContextStartLine;
import ballerina.graphql._1.types.object_types.Context;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class TraceObserverContext {
    private TraceObserverContext() {
    }

    /**
     * Created in the static block with no fields, so this same object can be handed to other types
     * before get() has filled it in.
     */
    public static final BRecordType type;

    static {
        type = new BRecordType("TraceObserverContext", "TraceObserverContext",
                               GraphqlModule.module, 0L, true, 0);
    }

    /**
     * Becomes true only when loadAnnotations runs, not when the fields are set. Until then every
     * get() call goes past the fast path.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {

        if (initialized) {
            return type;
        }
        // A call that re-enters get() on the thread already doing the set-up gets the partly
        // filled object instead of starting the set-up again. This can happen through a field type
        // whose own get() leads back here, and it lets types that refer to each other resolve.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after taking the lock, because another thread may have completed
            // initialization while this one waited.
            if (!initialized) {
                initializing = true;
                // Fields and default values are filled in once, under the global type lock
                type.setFields(new LinkedHashMap<>() {
                    {
                        // context and operationName carry a different flag value from the other
                        // six fields, and unlike them they get no entry in the default map below.
                        put("context", new BField(Context.get(), "context", 274877907201L));
                        put("serviceName",
                            new BField(PredefinedTypes.TYPE_STRING, "serviceName", 274877906945L));
                        put("operationType",
                            new BField(PredefinedTypes.TYPE_STRING, "operationType", 274877906945L));
                        put("operationName",
                            new BField(PredefinedTypes.TYPE_STRING, "operationName", 274877907201L));
                        put("moduleName",
                            new BField(PredefinedTypes.TYPE_STRING, "moduleName", 274877906945L));
                        put("fileName",
                            new BField(PredefinedTypes.TYPE_STRING, "fileName", 274877906945L));
                        put("startLine",
                            new BField(PredefinedTypes.TYPE_INT, "startLine", 274877906945L));
                        put("startColumn",
                            new BField(PredefinedTypes.TYPE_INT, "startColumn", 274877906945L));
                    }
                });

                type.setDefaultValues(new LinkedHashMap<>() {
                    {
                        put("fileName", TraceObserverContextFileName.fileNameFunction);
                        put("startColumn", TraceObserverContextStartColumn.startColumnFunction);
                        put("startLine", TraceObserverContextStartLine.startLineFunction);
                        put("moduleName", TraceObserverContextModuleName.moduleNameFunction);
                        put("operationType", TraceObserverContextOperationType.operationTypeFunction);
                        put("serviceName", TraceObserverContextServiceName.serviceNameFunction);
                    }
                });
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(TraceObserverContext::loadAnnotations);

            }
        } finally {
            // Released in finally, so a failure in any field type's get() does not leave the
            // global lock held against every other type.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }
}
