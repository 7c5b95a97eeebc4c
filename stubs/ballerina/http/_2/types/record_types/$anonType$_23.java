// Stand-in for the http module: the detail of an error response: its status code, headers and body.
package ballerina.http._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

public class $anonType$_23 {

    public static final BRecordType recordType = new BRecordType("$anonType$_23", "$anonType$_23", ballerina.http._2.$_init.$currentModule, 1L, false, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private $anonType$_23() {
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
                fields.put("statusCode", new BField(PredefinedTypes.TYPE_INT, "statusCode", 274877907201L));
                fields.put("headers", new BField(mapOf(arrayOf(PredefinedTypes.TYPE_STRING)), "headers", 274877907201L));
                fields.put("body", new BField(PredefinedTypes.TYPE_ANYDATA, "body", 274877907201L));
                recordType.setFields(fields);
                recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations($anonType$_23::loadAnnotations);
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

    /** A map of the given constraint type. */
    private static BMapType mapOf(Type constraint) {
        return new BMapType(constraint, false);
    }
}
