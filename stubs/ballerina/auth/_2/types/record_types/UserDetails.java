// Stand-in for the auth module: the details of an authenticated user: the user name and the user's scopes.
package ballerina.auth._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

public class UserDetails {

    public static final BRecordType recordType = new BRecordType("UserDetails", "UserDetails", ballerina.auth._2.$_init.$currentModule, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private UserDetails() {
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
                fields.put("username", new BField(PredefinedTypes.TYPE_STRING, "username", 274877907201L));
                fields.put("scopes", new BField(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 0), "scopes", 274877907201L));
                recordType.setFields(fields);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(UserDetails::loadAnnotations);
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
}
