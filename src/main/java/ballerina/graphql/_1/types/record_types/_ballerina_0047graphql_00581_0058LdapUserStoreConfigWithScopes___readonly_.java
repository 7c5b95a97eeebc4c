/*
 * Produces the runtime record type for readonly LdapUserStoreConfigWithScopes. It pairs a readonly
 * LDAP user-store config field with a readonly scopes field that holds a string or a string array.
 * The first get() call builds both fields under the global type-initialization lock, leaves the
 * rest field type null and passes loadAnnotations to TypeInitializer. That callback applies the
 * module's annotation data and marks the type ready. Until then, the initializing flag lets the
 * building thread re-enter get() and receive the unfinished type.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrReadonlyStringArrayUnion;
import ballerina.graphql.constants.union_types.StringOrStringArrayUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_ {

    private _ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_() {

    }

    private static volatile boolean initialized = false;


    /**
     * True from the start of the build in get() until the end of loadAnnotations. On its own it
     * does not grant the shortcut, since get() also requires the current thread to hold the global
     * lock.
     */
    private static volatile boolean initializing = false;

    public static final BRecordType type = new BRecordType("(ballerina/graphql:1:LdapUserStoreConfigWithScopes & readonly)",
            "(ballerina/graphql:1:LdapUserStoreConfigWithScopes & readonly)", GraphqlModule.module, 0x0000000000000021L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap,
                _ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_.type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return _ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_.type;
        }
        // Re-entrant access during initialization returns the partially built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return _ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_.type;
        }
        // First-time builders serialize on one lock shared with the other record types shown, so
        // only one thread at a time builds these types.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);


                _ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_.type.setFields(fields);
                // The rest field type is null here, paired with the true argument in the
                // BRecordType constructor above.
                _ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_.type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return _ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_.type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // The nested readonly LdapUserStoreConfig type is obtained through its own get(). That
        // call builds its twenty fields the first time, still inside this thread's hold on the
        // lock.
        String fieldName = "ldapUserStoreConfig";
        Field newField = new BField(
                new BIntersectionType("",
                    GraphqlModule.module,
                    new Type[]{
                        ballerina.graphql._1.constants.type_ref_types.LdapUserStoreConfig.get(),
                        io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY
                    },
                    (IntersectableReferenceType) _ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_.get(),
                    6, true
                ), fieldName,274877907233L
        );
        fields.put(fieldName, newField);

        // scopes is built exactly like the field of the same name in the JWT variant, with the
        // same flag value.
        fieldName = "scopes";
        newField = new BField(
                new BIntersectionType("",
                    GraphqlModule.module,
                    new Type[]{
                        ballerina.graphql.constants.union_types.StringOrStringArrayUnion.get(),
                        io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY
                    },
                    (IntersectableReferenceType) StringOrReadonlyStringArrayUnion.get(),
                    6, true
                ), fieldName,274877911073L
        );
        fields.put(fieldName, newField);

    }
}
