// Stand-in for the http module: the TLS settings of a client.
package ballerina.http._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashMap;

/**
 * Describes the closed record type for a client's TLS settings, built by get() under the global
 * type lock. The cert and key fields take unions from anyOf(), ciphers takes an open string array
 * from arrayOf(), and only enable, verifyHostName and shareSession get defaults.
 */
public class ClientSecureSocket {

    public static final BRecordType recordType = new BRecordType("ClientSecureSocket", "ClientSecureSocket", ballerina.http._2.$_init.$currentModule, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private ClientSecureSocket() {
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
                fields.put("enable", new BField(PredefinedTypes.TYPE_BOOLEAN, "enable", 274877906945L));
                fields.put("cert", new BField(anyOf(ballerina.crypto._2.types.record_types.TrustStore.get(), PredefinedTypes.TYPE_STRING), "cert", 274877911041L));
                fields.put("key", new BField(anyOf(ballerina.crypto._2.types.record_types.KeyStore.get(), ballerina.http._2.types.record_types.CertKey.get()), "key", 274877911041L));
                fields.put("protocol", new BField(ballerina.http._2.types.record_types.$anonType$protocol$ClientSecureSocket$_0.get(), "protocol", 274877911041L));
                fields.put("certValidation", new BField(ballerina.http._2.types.record_types.$anonType$certValidation$ClientSecureSocket$_0.get(), "certValidation", 274877911041L));
                fields.put("ciphers", new BField(arrayOf(PredefinedTypes.TYPE_STRING), "ciphers", 274877911041L));
                fields.put("verifyHostName", new BField(PredefinedTypes.TYPE_BOOLEAN, "verifyHostName", 274877906945L));
                fields.put("shareSession", new BField(PredefinedTypes.TYPE_BOOLEAN, "shareSession", 274877906945L));
                fields.put("handshakeTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "handshakeTimeout", 274877911041L));
                fields.put("sessionTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "sessionTimeout", 274877911041L));
                fields.put("serverName", new BField(PredefinedTypes.TYPE_STRING, "serverName", 274877911041L));
                recordType.setFields(fields);
                LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                defaultValues.put("enable", ballerina.http._2.identifiers.global_vars.$ClientSecureSocket_$r$ClientSecureSocket$r$enable.v);
                defaultValues.put("verifyHostName", ballerina.http._2.identifiers.global_vars.$ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName.v);
                defaultValues.put("shareSession", ballerina.http._2.identifiers.global_vars.$ClientSecureSocket_$r$ClientSecureSocket$r$shareSession.v);
                recordType.setDefaultValues(defaultValues);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ClientSecureSocket::loadAnnotations);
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
}
