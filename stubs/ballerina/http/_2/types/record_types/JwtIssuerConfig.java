// Stand-in for the http module: a self-signed JWT that a client sends.
package ballerina.http._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashMap;

public class JwtIssuerConfig {

    public static final BRecordType recordType = new BRecordType("JwtIssuerConfig", "JwtIssuerConfig", ballerina.http._2.$_init.$currentModule, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private JwtIssuerConfig() {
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
                fields.put("issuer", new BField(PredefinedTypes.TYPE_STRING, "issuer", 274877911041L));
                fields.put("username", new BField(PredefinedTypes.TYPE_STRING, "username", 274877911041L));
                fields.put("audience", new BField(anyOf(PredefinedTypes.TYPE_STRING, arrayOf(PredefinedTypes.TYPE_STRING)), "audience", 274877911041L));
                fields.put("jwtId", new BField(PredefinedTypes.TYPE_STRING, "jwtId", 274877911041L));
                fields.put("keyId", new BField(PredefinedTypes.TYPE_STRING, "keyId", 274877911041L));
                fields.put("customClaims", new BField(mapOf(PredefinedTypes.TYPE_JSON), "customClaims", 274877911041L));
                fields.put("expTime", new BField(PredefinedTypes.TYPE_DECIMAL, "expTime", 274877906945L));
                fields.put("signatureConfig", new BField(ballerina.jwt._2.constants.type_ref_types.IssuerSignatureConfig.get(), "signatureConfig", 274877911041L));
                recordType.setFields(fields);
                LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                defaultValues.put("expTime", ballerina.http._2.identifiers.global_vars.$r$JwtIssuerConfig$r$expTime.v);
                recordType.setDefaultValues(defaultValues);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(JwtIssuerConfig::loadAnnotations);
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

    /** An open array of the given element type. */
    private static BArrayType arrayOf(Type element) {
        return new BArrayType(element, -1, false, 6);
    }

    /** A map of the given constraint type. */
    private static BMapType mapOf(Type constraint) {
        return new BMapType(constraint, false);
    }
}
