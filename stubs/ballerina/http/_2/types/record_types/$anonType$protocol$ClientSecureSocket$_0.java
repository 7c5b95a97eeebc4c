// Stand-in for the http module: the secure socket protocol and its versions.
package ballerina.http._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

public class $anonType$protocol$ClientSecureSocket$_0 {

    public static final BRecordType recordType = new BRecordType("$anonType$protocol$ClientSecureSocket$_0", "$anonType$protocol$ClientSecureSocket$_0", ballerina.http._2.$_init.$currentModule, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private $anonType$protocol$ClientSecureSocket$_0() {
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
                fields.put("name", new BField(ballerina.http._2.constants.type_ref_types.Protocol.get(), "name", 274877907201L));
                fields.put("versions", new BField(arrayOf(PredefinedTypes.TYPE_STRING), "versions", 274877907201L));
                recordType.setFields(fields);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations($anonType$protocol$ClientSecureSocket$_0::loadAnnotations);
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

    /** An open array of the given element type. */
    private static BArrayType arrayOf(Type element) {
        return new BArrayType(element, -1, false, 6);
    }
}
