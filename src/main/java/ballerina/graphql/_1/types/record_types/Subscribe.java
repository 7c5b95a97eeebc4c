/*
 * Builds a record type with a type field that accepts one string value, a string id, and a payload
 * whose type comes from a separate anonymous type. The shared instance is filled once in get()
 * under the global type-initialization lock, with no default values. Initialization counts as
 * complete only when loadAnnotations runs.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.SubscribeName;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class Subscribe {

    /**
     * Volatile so the unlocked fast path in get() sees the write made in loadAnnotations by
     * another thread.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("Subscribe", "Subscribe", GraphqlModule.module,
            0L, true, 6);

    private Subscribe() {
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
        // A thread that already holds the lock mid-build, for example one that reaches here again
        // through the payload type, receives the partly filled instance.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return recordType;
            }
            initializing = true;

            BRecordType rec = recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            rec.setFields(fields);


            rec.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(Subscribe::loadAnnotations);
        } finally {
            // Unlocked in finally so a failed field build still frees the lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap rec) {
        // The finite type admits exactly the one value in this set, the SubscribeName constant. A
        // value whose type string differs does not match the field.
        Set<Object> valueSet = new LinkedHashSet<Object>();
        valueSet.add(SubscribeName.value);
        rec.put("type", new BField(
                new BFiniteType("$anonType$WS_SUBSCRIBE$_0", "WS_SUBSCRIBE", valueSet, 6), "type",
                274877907201L));
        rec.put("id", new BField(PredefinedTypes.TYPE_STRING, "id", 274877907201L));
        // Resolving the payload type may start that type's own lazy initialization while this
        // thread holds the global lock.
        rec.put("payload", new BField($anonType$payload$Subscribe$_0.get(), "payload", 274877907201L));
    }

}
