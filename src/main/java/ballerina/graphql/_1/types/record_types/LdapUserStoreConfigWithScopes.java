/*
 * Holds the runtime record type that pairs an LDAP user store config with scopes, built the first
 * time get() is called. Under the global type-initializing lock, get() adds two fields, an
 * ldapUserStoreConfig typed by its type reference and a scopes field. It then attaches a readonly
 * intersection as the immutable variant. The initialized flag is set only when the loadAnnotations
 * callback, passed to TypeInitializer, runs. Calls made before then, other than re-entrant ones on
 * the building thread, go through the lock.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrStringArrayUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class LdapUserStoreConfigWithScopes {
    /**
     * Volatile because the unlocked fast path in get() reads it. Only loadAnnotations writes true.
     */
    private static volatile boolean initialized = false;

    /**
     * Raised when setup starts and lowered in loadAnnotations. It guards against the building
     * thread re-running its own setup.
     */
    private static volatile boolean initializing = false;

    public static final BRecordType recordType =
            new BRecordType("LdapUserStoreConfigWithScopes", "LdapUserStoreConfigWithScopes", GraphqlModule.module, 0x1L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);

        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }

        // The building thread gets back the incomplete type here. Otherwise a nested lookup would
        // reacquire the lock, find initialized false, and recurse into setup.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // A waiting thread may acquire the lock after another finished, so initialized is
            // tested again.
            if (!initialized) {
                initializing = true;

                BRecordType type = recordType;
                LinkedHashMap fields = new LinkedHashMap();

                addFields(fields);

                type.setFields(fields);
                recordType.restFieldType = null;
                // The immutable type joins this record's type reference with readonly, backed by
                // the reference type from
                // _ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_.
                type.setImmutableType(new BIntersectionType("", GraphqlModule.module,
                        new Type[] { ballerina.graphql._1.constants.type_ref_types.LdapUserStoreConfigWithScopes.get(), PredefinedTypes.TYPE_READONLY },
                 (IntersectableReferenceType) _ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_.get(), 6, true));

                TypeInitializer.loadTypeAnnotations(LdapUserStoreConfigWithScopes::loadAnnotations);
            }
        } finally {
            // finally guarantees the shared lock is released even if setup throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    private LdapUserStoreConfigWithScopes() {}

    /**
     * ldapUserStoreConfig comes first and scopes second, with different flag values. scopes uses
     * the same string-or-string-array union type as the JWT scopes record.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("ldapUserStoreConfig",
                new BField(ballerina.graphql._1.constants.type_ref_types.LdapUserStoreConfig.get(), "ldapUserStoreConfig", 274877907201L));
        fields.put("scopes",
                new BField(StringOrStringArrayUnion.get(), "scopes", 274877911041L));
    }

}
