/*
 * Lazily builds the graphql record type ConnectionInitialisationTimeout with three fields: status,
 * reason and type. Each field has a default function. Inside the locked build, get() sets fields,
 * defaults and a read-only immutable counterpart, and only then hands off to loadAnnotations.
 * loadAnnotations marks the type initialized. Callers on other threads wait on TypeInitializer's
 * global lock until the build finishes. The building thread itself receives the unfinished
 * instance if it calls get() again during the build.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$reason;
import ballerina.graphql._1.identifiers.global_vars.$ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$status;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.$r$ConnectionInitialisationTimeout$r$type;
import ballerina.websocket._2.types.object_types.CustomCloseFrameType;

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

public class ConnectionInitialisationTimeout {
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        // The last writes of the build. After these, get() returns without locking.
        initialized = true;
        initializing = false;
    }
    /**
     * The shared instance that get() completes in place and always returns.
     */
    public static final BRecordType type = new BRecordType("ConnectionInitialisationTimeout", "ConnectionInitialisationTimeout", GraphqlModule.module, 0, true, 0);
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private ConnectionInitialisationTimeout() {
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
            // Double-checked under the lock so only one build happens.
            if (!initialized) {
                initializing = true;
                BRecordType type = ConnectionInitialisationTimeout.type;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap<>();
                // All three fields get default functions here, before the immutable type is
                // attached.
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);
                type.restFieldType = null;
                // Registers the intersection of this record's type-reference and readonly as the
                // record's immutable form. It is set before annotation loading, so the type is
                // complete by then.
                type.setImmutableType(new BIntersectionType("", GraphqlModule.module, new Type[]{ballerina.graphql._1.constants.type_ref_types.ConnectionInitialisationTimeout.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)_ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly_.get(), 0, true));
                TypeInitializer.loadTypeAnnotations(ConnectionInitialisationTimeout::loadAnnotations);
            }
        } finally {
            // Released in finally, so a failing build does not keep other threads waiting.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * status is a finite type whose single member is the integer 4408. No other status number
     * fits.
     */
    private static void addFields(final LinkedHashMap<String, Field> fields) {
        Set<Object> statusValues = new LinkedHashSet<>();
        statusValues.add(4408L);
        fields.put("status", new BField(new BFiniteType("", "", statusValues, 6), "status", 274877906945L));
        fields.put("reason", new BField(PredefinedTypes.TYPE_STRING, "reason", 274877906945L));
        // type is taken from the websocket module's CustomCloseFrameType accessor. It is the one
        // field here whose flag value differs from the other two.
        fields.put("type", new BField(CustomCloseFrameType.get(), "type", 274877906977L));
    }

    /**
     * Every field of this record has a default function. They are inserted in a different order
     * from addFields, and the entries are keyed by field name.
     */
    private static void addDefaultValues(final LinkedHashMap defaultValues) {
        defaultValues.put("reason", $ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$reason.reasonFunction);
        defaultValues.put("type", $r$ConnectionInitialisationTimeout$r$type.functionValue);
        defaultValues.put("status", $ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$status.statusFunction);
    }
}
