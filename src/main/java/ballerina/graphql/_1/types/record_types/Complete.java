/*
 * Builds the graphql record type Complete, which has two fields: type and id. get() fills the
 * shared static BRecordType once, under TypeInitializer's global lock. loadAnnotations, called
 * back through TypeInitializer, processes annotations and only then sets initialized. Unlike the
 * records that have defaults, this build installs no default-value map.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.CompleteKey;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class Complete {
    /**
     * Sets initialized last, so a lock-free reader that sees the flag also sees fields and
     * annotations already applied.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }
    public static final BRecordType type = new BRecordType("Complete", "Complete", GraphqlModule.module, 0, true, 6);
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private Complete() {
    }
    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call from the thread that is still setting the type up
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Double-checked under the lock. initializing marks the build as in progress for
            // re-entrant calls from this thread.
            if (!initialized) {
                initializing = true;
                BRecordType type = Complete.type;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(Complete::loadAnnotations);
            }
        } finally {
            // Released even if building throws. In that case initialized stays false and a later
            // call retries.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The type field is a finite type whose only member is CompleteKey.s, so a Complete value can
     * carry that one tag and no other. id is a plain string.
     */
    private static void addFields(final LinkedHashMap<String, Field> fields) {
        Set<Object> type_section = new LinkedHashSet<>();
        type_section.add(CompleteKey.s);
        fields.put("type", new BField(new BFiniteType("$anonType$WS_COMPLETE$_0", "WS_COMPLETE", type_section, 6), "type", 274877907201L));
        fields.put("id", new BField(PredefinedTypes.TYPE_STRING, "id", 274877907201L));
    }

}
