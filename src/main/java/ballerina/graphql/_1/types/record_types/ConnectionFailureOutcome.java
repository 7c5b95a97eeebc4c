/*
 * Lazily builds the graphql record type ConnectionFailureOutcome, which has an action chosen from
 * two fixed values and a read-only reconnectConfig. get() runs the build under TypeInitializer's
 * global lock: fields first, then the default for reconnectConfig, then annotation processing
 * through loadAnnotations. The two volatile flags coordinate the lock-free path and the re-entrant
 * path.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.NoneKey;
import ballerina.graphql.constants.strings.ReconnectString;
import ballerina.graphql._1.identifiers.global_vars.$ConnectionFailureOutcome_$r$ConnectionFailureOutcome$r$reconnectConfig;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class ConnectionFailureOutcome {
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        // initialized becomes true only here, after annotation processing. Until then every caller
        // except the building thread goes through the lock.
        initialized = true;
        initializing = false;
    }
    /**
     * One shared instance, completed in place by get().
     */
    public static final BRecordType type = new BRecordType("ConnectionFailureOutcome", "ConnectionFailureOutcome", GraphqlModule.module, 0, true, 6);
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private ConnectionFailureOutcome() {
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
            // Re-checked after locking so concurrent first callers build the fields only once.
            if (!initialized) {
                initializing = true;
                BRecordType type = ConnectionFailureOutcome.type;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                // Installed after setFields, so the defaults refer to fields that already exist.
                type.setDefaultValues(defaultValues);
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ConnectionFailureOutcome::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * action is a finite type built with empty names whose members are exactly NoneKey.s and
     * ReconnectString.s. No other value fits.
     */
    private static void addFields(final LinkedHashMap<String, Field> fields) {
        Set<Object> type_section = new LinkedHashSet<>();
        type_section.add(NoneKey.s);
        type_section.add(ReconnectString.s);
        fields.put("action", new BField(new BFiniteType("", "", type_section, 6), "action", 274877907201L));
        // reconnectConfig is the intersection of the ReconnectConfig type-reference and readonly,
        // so only immutable configurations match. The companion type
        // _ballerina_0047graphql_00581_0058ReconnectConfig___readonly_ is passed along with the
        // two constituents.
        fields.put("reconnectConfig", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{ballerina.graphql._1.constants.type_ref_types.ReconnectConfig.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)_ballerina_0047graphql_00581_0058ReconnectConfig___readonly_.get(), 6, true), "reconnectConfig", 274877906945L));
    }

    private static void addDefaultValues(final LinkedHashMap defaultValues) {
        // Only reconnectConfig receives a default function. action has none.
        defaultValues.put("reconnectConfig", $ConnectionFailureOutcome_$r$ConnectionFailureOutcome$r$reconnectConfig.reconnectConfigFunction);
    }
}
