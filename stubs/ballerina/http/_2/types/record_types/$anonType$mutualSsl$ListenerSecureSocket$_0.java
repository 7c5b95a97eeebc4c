// Stand-in for the http module: the mutual TLS settings of a listener.
package ballerina.http._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashMap;

public class $anonType$mutualSsl$ListenerSecureSocket$_0 {

    public static final BRecordType recordType = new BRecordType("$anonType$mutualSsl$ListenerSecureSocket$_0", "$anonType$mutualSsl$ListenerSecureSocket$_0", ballerina.http._2.$_init.$currentModule, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private $anonType$mutualSsl$ListenerSecureSocket$_0() {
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
                fields.put("verifyClient", new BField(ballerina.http._2.constants.type_ref_types.VerifyClient.get(), "verifyClient", 274877907201L));
                fields.put("cert", new BField(anyOf(ballerina.crypto._2.types.record_types.TrustStore.get(), PredefinedTypes.TYPE_STRING), "cert", 274877907201L));
                recordType.setFields(fields);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations($anonType$mutualSsl$ListenerSecureSocket$_0::loadAnnotations);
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

    /** A union of the given member types, declared with the same members. */
    private static BUnionType anyOf(Type... members) {
        BUnionType union = new BUnionType("", ballerina.http._2.$_init.$currentModule, 6, false, 0L);
        union.setMemberTypes(members);
        union.setOriginalMemberTypes(members);
        return union;
    }
}
