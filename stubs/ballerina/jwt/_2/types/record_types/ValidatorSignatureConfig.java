// Stand-in for the jwt module: how a validator checks a signature: keys from a JWKS endpoint, a certificate or
// public key, a trust store entry, or a shared secret.
package ballerina.jwt._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashMap;

public class ValidatorSignatureConfig {

    public static final BRecordType recordType = new BRecordType("ValidatorSignatureConfig", "ValidatorSignatureConfig", ballerina.jwt._2.$_init.$currentModule, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private ValidatorSignatureConfig() {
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
                fields.put("jwksConfig", new BField(ballerina.jwt._2.types.record_types.$anonType$jwksConfig$ValidatorSignatureConfig$_0.get(), "jwksConfig", 274877911041L));
                fields.put("certFile", new BField(anyOf(PredefinedTypes.TYPE_STRING, ballerina.crypto._2.types.record_types.PublicKey.get()), "certFile", 274877911041L));
                fields.put("trustStoreConfig", new BField(ballerina.jwt._2.types.record_types.$anonType$trustStoreConfig$ValidatorSignatureConfig$_0.get(), "trustStoreConfig", 274877911041L));
                fields.put("secret", new BField(PredefinedTypes.TYPE_STRING, "secret", 274877911041L));
                recordType.setFields(fields);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ValidatorSignatureConfig::loadAnnotations);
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
        BUnionType union = new BUnionType("", ballerina.jwt._2.$_init.$currentModule, 6, false, 0L);
        union.setMemberTypes(members);
        union.setOriginalMemberTypes(members);
        return union;
    }
}
