/*
 * Builds, on the first call to get(), the runtime record type describing the reaction to a
 * keep-alive timeout. Its action field is limited to three string constants, and its
 * reconnectConfig field holds a readonly reconnect config with a default value. get() builds the
 * fields and defaults into the shared recordType while holding the global type-initializing lock.
 * It then registers loadAnnotations with TypeInitializer, and that callback is what finally sets
 * initialized. No immutable variant is attached to this record type.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.CloseAsyncAndReconnectKey;
import ballerina.graphql.constants.strings.CloseSyncKey;
import ballerina.graphql.constants.strings.NoneKey;
import ballerina.graphql._1.identifiers.global_vars.$KeepAliveTimeoutOutcome_$r$KeepAliveTimeoutOutcome$r$reconnectConfig;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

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

public class KeepAliveTimeoutOutcome {
    /**
     * Volatile because get() reads it without holding the lock. Only loadAnnotations sets it.
     */
    private static volatile boolean initialized = false;

    /**
     * True while setup is in progress. With the ownership test in get(), it lets the building
     * thread see its own unfinished type without starting setup again.
     */
    private static volatile boolean initializing = false;

    public static final BRecordType recordType =
            new BRecordType("KeepAliveTimeoutOutcome", "KeepAliveTimeoutOutcome", GraphqlModule.module, 0x0L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);

        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }

        // A lookup nested inside setup on the same thread gets the incomplete instance. Without
        // this, that thread would repeat setup indefinitely, because initialized is still false.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // Rechecked after acquiring the lock in case a thread that held it first already
            // completed setup.
            if (!initialized) {
                initializing = true;

                BRecordType type = recordType;
                LinkedHashMap fields = new LinkedHashMap();

                addFields(fields);

                type.setFields(fields);

                LinkedHashMap defaultValues = new LinkedHashMap();

                addDefaultValues(defaultValues);

                type.setDefaultValues(defaultValues);
                recordType.restFieldType = null;

                TypeInitializer.loadTypeAnnotations(KeepAliveTimeoutOutcome::loadAnnotations);
            }
        } finally {
            // The finally block frees the shared lock even when field or default construction
            // throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    private KeepAliveTimeoutOutcome() {}

    private static void addFields(LinkedHashMap fields) {
        // A LinkedHashSet keeps the three action constants in insertion order and drops any
        // duplicates. The finite type built from it admits only these values, so a new action
        // needs a new entry here.
        LinkedHashSet actions = new LinkedHashSet();

        actions.add(NoneKey.s);
        actions.add(CloseSyncKey.s);
        actions.add(CloseAsyncAndReconnectKey.s);
        fields.put("action",
                new BField(new BFiniteType("", "", actions, 6), "action", 274877907201L));
        // The field type is a new intersection of ReconnectConfig and readonly, backed by the
        // reference type from _ballerina_0047graphql_00581_0058ReconnectConfig___readonly_. It is
        // created once per setup, because addFields runs only inside get()'s guarded block.
        fields.put("reconnectConfig",
                new BField(new BIntersectionType("", GraphqlModule.module, new Type[] { ballerina.graphql._1.constants.type_ref_types.ReconnectConfig.get(), PredefinedTypes.TYPE_READONLY },
                 (IntersectableReferenceType) _ballerina_0047graphql_00581_0058ReconnectConfig___readonly_.get(), 6, true), "reconnectConfig", 274877906945L));
    }

    /**
     * Only reconnectConfig gets a default. action has none and carries a different flag value in
     * addFields.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("reconnectConfig", $KeepAliveTimeoutOutcome_$r$KeepAliveTimeoutOutcome$r$reconnectConfig.keepAliveOutcomeReconnectConfig);
    }

}
