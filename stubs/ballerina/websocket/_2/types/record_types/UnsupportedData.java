// Stand-in for the websocket module: the close frame sent for data a service cannot take: status 1003.
package ballerina.websocket._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.FPValue;

import java.util.LinkedHashMap;

public class UnsupportedData {

    public static final BRecordType recordType = new BRecordType("UnsupportedData", "UnsupportedData", ballerina.websocket._2.$_init.$currentModule, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private UnsupportedData() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                fields.put("type", new BField(ballerina.websocket._2.types.object_types.CustomCloseFrameType.get(), "type", 274877906977L));
                fields.put("status", new BField(PredefinedTypes.TYPE_INT, "status", 274877906977L));
                fields.put("reason", new BField(PredefinedTypes.TYPE_STRING, "reason", 274877911041L));
                recordType.setFields(fields);
                LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                defaultValues.put("type", ballerina.websocket._2.identifiers.global_vars.$CustomCloseFrame_$r$CustomCloseFrame$r$type.v);
                defaultValues.put("status", new FPValue(UnsupportedData::$default$status, new BFunctionType(ballerina.websocket._2.$_init.$currentModule, new Parameter[0], null, PredefinedTypes.TYPE_INT, 32L, "$default$status"), "$default$status", true));
                recordType.setDefaultValues(defaultValues);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(UnsupportedData::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /** Marks the type complete; only then does the unlocked fast path hand it out. */
    public static void loadAnnotations() {
        initialized = true;
        initializing = false;
    }

    /** Default of the status field. */
    private static Object $default$status(Object[] args) {
        return 1003L;
    }
}
