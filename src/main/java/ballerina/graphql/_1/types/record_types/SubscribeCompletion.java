/*
 * Describes a two-field record type: result, typed as a client error or nil, and a boolean
 * closeConnection. get() fills the shared instance once under the global type-initialization lock,
 * without defaults. loadAnnotations marks the type complete after processing this record's
 * annotation data.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ClientErrorOrNull;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class SubscribeCompletion {

    /**
     * Read without the lock on the fast path of get(), hence volatile.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("SubscribeCompletion", "SubscribeCompletion",
            GraphqlModule.module, 0L, true, 0);

    private SubscribeCompletion() {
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
        // Lets the thread that is building this type re-enter get() and receive the partly built
        // instance instead of starting the build over.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Repeated under the lock because another thread may have completed the build while
            // this one was blocked.
            if (initialized) {
                return recordType;
            }
            initializing = true;

            BRecordType rec = recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            rec.setFields(fields);


            rec.restFieldType = null;
            // initialized is not set in get() itself. It becomes true only when loadAnnotations
            // runs, which is passed to TypeInitializer here.
            TypeInitializer.loadTypeAnnotations(SubscribeCompletion::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap rec) {
        // The union type is fetched through its own get(), which may initialize it while the lock
        // is held.
        rec.put("result", new BField(ClientErrorOrNull.get(), "result", 274877907201L));
        rec.put("closeConnection", new BField(PredefinedTypes.TYPE_BOOLEAN, "closeConnection", 274877907201L));
    }

}
