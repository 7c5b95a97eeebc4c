// Stand-in for the oauth2 module: the refresh token grant.
package ballerina.oauth2._2.types.record_types;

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

/**
 * Builds the RefreshTokenGrantConfig record type under the shared type lock, with ten fields.
 * scopes accepts a string or an open string array. Four fields take defaults from function values
 * in separate classes, for example the decimal 0 for clockSkew and a new ClientConfiguration map
 * for clientConfig.
 */
public class RefreshTokenGrantConfig {

    public static final BRecordType recordType = new BRecordType("RefreshTokenGrantConfig", "RefreshTokenGrantConfig", ballerina.oauth2._2.$_init.$currentModule, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private RefreshTokenGrantConfig() {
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
                fields.put("refreshUrl", new BField(PredefinedTypes.TYPE_STRING, "refreshUrl", 274877907201L));
                fields.put("refreshToken", new BField(PredefinedTypes.TYPE_STRING, "refreshToken", 274877907201L));
                fields.put("clientId", new BField(PredefinedTypes.TYPE_STRING, "clientId", 274877907201L));
                fields.put("clientSecret", new BField(PredefinedTypes.TYPE_STRING, "clientSecret", 274877907201L));
                fields.put("scopes", new BField(anyOf(PredefinedTypes.TYPE_STRING, arrayOf(PredefinedTypes.TYPE_STRING)), "scopes", 274877911041L));
                fields.put("defaultTokenExpTime", new BField(PredefinedTypes.TYPE_DECIMAL, "defaultTokenExpTime", 274877906945L));
                fields.put("clockSkew", new BField(PredefinedTypes.TYPE_DECIMAL, "clockSkew", 274877906945L));
                fields.put("optionalParams", new BField(mapOf(PredefinedTypes.TYPE_STRING), "optionalParams", 274877911041L));
                fields.put("credentialBearer", new BField(ballerina.oauth2._2.constants.type_ref_types.CredentialBearer.get(), "credentialBearer", 274877906945L));
                fields.put("clientConfig", new BField(ballerina.oauth2._2.types.record_types.ClientConfiguration.get(), "clientConfig", 274877906945L));
                recordType.setFields(fields);
                LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                defaultValues.put("defaultTokenExpTime", ballerina.oauth2._2.identifiers.global_vars.$RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$defaultTokenExpTime.v);
                defaultValues.put("clockSkew", ballerina.oauth2._2.identifiers.global_vars.$RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$clockSkew.v);
                defaultValues.put("credentialBearer", ballerina.oauth2._2.identifiers.global_vars.$RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$credentialBearer.v);
                defaultValues.put("clientConfig", ballerina.oauth2._2.identifiers.global_vars.$RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$clientConfig.v);
                recordType.setDefaultValues(defaultValues);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(RefreshTokenGrantConfig::loadAnnotations);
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
        BUnionType union = new BUnionType("", ballerina.oauth2._2.$_init.$currentModule, 6, false, 0L);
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
