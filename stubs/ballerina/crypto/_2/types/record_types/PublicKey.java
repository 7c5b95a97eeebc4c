// Stand-in for the crypto module: a public key, with the certificate it came from when there is one.
package ballerina.crypto._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

public class PublicKey {

    public static final BRecordType recordType = new BRecordType("PublicKey", "PublicKey", ballerina.crypto._2.$_init.$currentModule, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private PublicKey() {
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
                fields.put("algorithm", new BField(ballerina.crypto._2.constants.type_ref_types.KeyAlgorithm.get(), "algorithm", 274877907201L));
                fields.put("certificate", new BField(ballerina.crypto._2.constants.type_ref_types.Certificate.get(), "certificate", 274877911041L));
                recordType.setFields(fields);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(PublicKey::loadAnnotations);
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
