/*
 * Builds, on the first call to get(), the runtime record type for an LDAP user store: string
 * settings for the connection and for user and group lookups, a string array of group search
 * bases, two boolean switches, two decimal timeouts, and a secure socket setting. get() fills the
 * shared recordType under the global type-initializing lock in a fixed order: fields, defaults,
 * then an immutable variant formed by intersecting this type's reference with readonly. Finally it
 * hands loadAnnotations to TypeInitializer, and that callback alone sets initialized. Defaults
 * exist only for the two booleans and the two timeouts.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.auth._2.constants.type_ref_types.SecureSocket;
import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.$r$LdapUserStoreConfig$r$connectionPoolingEnabled;
import ballerina.graphql._1.identifiers.global_vars.$r$LdapUserStoreConfig$r$connectionTimeout;
import ballerina.graphql._1.identifiers.global_vars.$r$LdapUserStoreConfig$r$readTimeout;
import ballerina.graphql._1.identifiers.global_vars.$r$LdapUserStoreConfig$r$userRolesCacheEnabled;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class LdapUserStoreConfig {
    /**
     * Read outside the lock by get(), hence volatile. It becomes true only after loadAnnotations
     * has processed this type's annotations.
     */
    private static volatile boolean initialized = false;

    /**
     * Signals that setup is under way, so the thread holding the lock can recognise its own
     * re-entrant calls.
     */
    private static volatile boolean initializing = false;

    /**
     * Constructed empty at class load. Fields, defaults and the immutable type are attached to
     * this same object later, so early holders of the reference see it fill in.
     */
    public static final BRecordType recordType =
            new BRecordType("LdapUserStoreConfig", "LdapUserStoreConfig", GraphqlModule.module, 0x1L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);

        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }

        // Re-entry from the building thread returns the unfinished type. Without this, that thread
        // would pass the lock again and restart setup while it is still running.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // This second test under the lock keeps threads that queued on the lock from
            // rebuilding a type already completed.
            if (!initialized) {
                initializing = true;

                BRecordType type = recordType;
                LinkedHashMap fields = new LinkedHashMap();

                addFields(fields);

                type.setFields(fields);

                LinkedHashMap defaultValues = new LinkedHashMap();

                addDefaultValues(defaultValues);

                // Defaults are set after fields so every defaulted name is already among the
                // declared fields.
                type.setDefaultValues(defaultValues);
                recordType.restFieldType = null;
                // The readonly form uses the type reference from
                // type_ref_types.LdapUserStoreConfig and the reference type from
                // _ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_. That reference
                // is also the field type used by LdapUserStoreConfigWithScopes.
                type.setImmutableType(new BIntersectionType("", GraphqlModule.module,
                        new Type[] { ballerina.graphql._1.constants.type_ref_types.LdapUserStoreConfig.get(), PredefinedTypes.TYPE_READONLY },
                 (IntersectableReferenceType) _ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_.get(), 6, true));

                TypeInitializer.loadTypeAnnotations(LdapUserStoreConfig::loadAnnotations);
            }
        } finally {
            // The lock is released in finally so a failure while building fields, defaults or the
            // immutable type does not block other type setups.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    private LdapUserStoreConfig() {}

    /**
     * Insertion order here is the record's field order. The fifteen fields from domainName to
     * membershipAttribute share one flag value and have no default.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("domainName",
                new BField(PredefinedTypes.TYPE_STRING, "domainName", 274877907201L));
        fields.put("connectionUrl",
                new BField(PredefinedTypes.TYPE_STRING, "connectionUrl", 274877907201L));
        fields.put("connectionName",
                new BField(PredefinedTypes.TYPE_STRING, "connectionName", 274877907201L));
        fields.put("connectionPassword",
                new BField(PredefinedTypes.TYPE_STRING, "connectionPassword", 274877907201L));
        fields.put("userSearchBase",
                new BField(PredefinedTypes.TYPE_STRING, "userSearchBase", 274877907201L));
        fields.put("userEntryObjectClass",
                new BField(PredefinedTypes.TYPE_STRING, "userEntryObjectClass", 274877907201L));
        fields.put("userNameAttribute",
                new BField(PredefinedTypes.TYPE_STRING, "userNameAttribute", 274877907201L));
        fields.put("userNameSearchFilter",
                new BField(PredefinedTypes.TYPE_STRING, "userNameSearchFilter", 274877907201L));
        fields.put("userNameListFilter",
                new BField(PredefinedTypes.TYPE_STRING, "userNameListFilter", 274877907201L));
        // groupSearchBase is the only array-typed field: a string array rather than a single
        // string.
        fields.put("groupSearchBase",
                new BField(StringArray.arrayType, "groupSearchBase", 274877907201L));
        fields.put("groupEntryObjectClass",
                new BField(PredefinedTypes.TYPE_STRING, "groupEntryObjectClass", 274877907201L));
        fields.put("groupNameAttribute",
                new BField(PredefinedTypes.TYPE_STRING, "groupNameAttribute", 274877907201L));
        fields.put("groupNameSearchFilter",
                new BField(PredefinedTypes.TYPE_STRING, "groupNameSearchFilter", 274877907201L));
        fields.put("groupNameListFilter",
                new BField(PredefinedTypes.TYPE_STRING, "groupNameListFilter", 274877907201L));
        fields.put("membershipAttribute",
                new BField(PredefinedTypes.TYPE_STRING, "membershipAttribute", 274877907201L));
        // From here through readTimeout, the four fields share a different flag value, and each
        // one has an entry in addDefaultValues.
        fields.put("userRolesCacheEnabled",
                new BField(PredefinedTypes.TYPE_BOOLEAN, "userRolesCacheEnabled", 274877906945L));
        fields.put("connectionPoolingEnabled",
                new BField(PredefinedTypes.TYPE_BOOLEAN, "connectionPoolingEnabled", 274877906945L));
        fields.put("connectionTimeout",
                new BField(PredefinedTypes.TYPE_DECIMAL, "connectionTimeout", 274877906945L));
        fields.put("readTimeout",
                new BField(PredefinedTypes.TYPE_DECIMAL, "readTimeout", 274877906945L));
        // The secure socket type comes from the auth module's type reference. Its flag value
        // differs from both groups above, and it has no default.
        fields.put("secureSocket",
                new BField(SecureSocket.get(), "secureSocket", 274877911041L));
    }

    /**
     * Each default is the functionValue of its own global var class. The put order differs from
     * the field order, which does not matter because entries are keyed by field name.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("connectionPoolingEnabled", $r$LdapUserStoreConfig$r$connectionPoolingEnabled.functionValue);
        defaultValues.put("readTimeout", $r$LdapUserStoreConfig$r$readTimeout.functionValue);
        defaultValues.put("userRolesCacheEnabled", $r$LdapUserStoreConfig$r$userRolesCacheEnabled.functionValue);
        defaultValues.put("connectionTimeout", $r$LdapUserStoreConfig$r$connectionTimeout.functionValue);
    }

}
