// Stand-in for the crypto module: an X.509 certificate as read from a key store.
package ballerina.crypto._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

public class Certificate {

    public static final BRecordType recordType = new BRecordType("Certificate", "Certificate", ballerina.crypto._2.$_init.$currentModule, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private Certificate() {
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
                fields.put("version0", new BField(PredefinedTypes.TYPE_INT, "version0", 274877907201L));
                fields.put("serial", new BField(PredefinedTypes.TYPE_INT, "serial", 274877907201L));
                fields.put("issuer", new BField(PredefinedTypes.TYPE_STRING, "issuer", 274877907201L));
                fields.put("subject", new BField(PredefinedTypes.TYPE_STRING, "subject", 274877907201L));
                fields.put("notBefore", new BField(ballerina.time._2.constants.type_ref_types.Utc.get(), "notBefore", 274877907201L));
                fields.put("notAfter", new BField(ballerina.time._2.constants.type_ref_types.Utc.get(), "notAfter", 274877907201L));
                fields.put("signature", new BField(arrayOf(PredefinedTypes.TYPE_BYTE), "signature", 274877907201L));
                fields.put("signingAlgorithm", new BField(PredefinedTypes.TYPE_STRING, "signingAlgorithm", 274877907201L));
                recordType.setFields(fields);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(Certificate::loadAnnotations);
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
