/*
 * Defines the runtime record type for readonly LdapUserStoreConfig, with twenty declared fields
 * and no rest field type. Most fields are plain strings; groupSearchBase is a readonly string
 * array, two fields are booleans, two are decimals, and secureSocket is a readonly record type
 * taken from the auth module. get() builds the field map once under the global type-initialization
 * lock, then registers loadAnnotations with TypeInitializer. That callback applies annotation data
 * from the module map and sets initialized, so later calls return the cached type without locking.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.auth._2.constants.type_ref_types.SecureSocket;
import ballerina.graphql.constants.array_types.ReadonlyStringArray;
import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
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

public class _ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_ {

    private _ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_() {

    }

    private static volatile boolean initialized = false;


    private static volatile boolean initializing = false;

    /**
     * Created eagerly when the class loads; its fields are attached later, by get().
     */
    public static final BRecordType type = new BRecordType("(ballerina/graphql:1:LdapUserStoreConfig & readonly)",
            "(ballerina/graphql:1:LdapUserStoreConfig & readonly)", GraphqlModule.module, 0x0000000000000021L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap,
                _ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_.type);
        // Set after processing, never before, so another thread taking the fast path sees a type
        // whose fields and annotations are both in place.
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return _ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_.type;
        }
        // Re-entrant access during initialization returns the partially built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return _ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_.type;
        }
        // A second thread arriving while the first is still building blocks here until the first
        // releases the lock. It then skips the build if the re-check below finds initialized set.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);


                _ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_.type.setFields(fields);
                // Null here, in contrast to the readonly JwtValidatorConfig type, which assigns
                // anydata & readonly as its rest field type.
                _ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_.type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return _ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_.type;
    }

    /**
     * The twenty fields are added in declaration order; the map preserves it, so iteration over
     * the record's fields follows this sequence.
     */
    private static void addFields(LinkedHashMap<String, Field> fields) {
        // The fifteen string and string-array fields from domainName to membershipAttribute share
        // one flag value, the booleans and decimals below use another, and secureSocket a third;
        // the values are passed to BField unchanged.
        String fieldName = "domainName";
        Field newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING, fieldName,274877907233L
        );
        fields.put(fieldName, newField);

        fieldName = "connectionUrl";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING, fieldName,274877907233L
        );
        fields.put(fieldName, newField);

        fieldName = "connectionName";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING, fieldName,274877907233L
        );
        fields.put(fieldName, newField);

        fieldName = "connectionPassword";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING, fieldName,274877907233L
        );
        fields.put(fieldName, newField);

        fieldName = "userSearchBase";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING, fieldName,274877907233L
        );
        fields.put(fieldName, newField);

        fieldName = "userEntryObjectClass";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING, fieldName,274877907233L
        );
        fields.put(fieldName, newField);

        fieldName = "userNameAttribute";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING, fieldName,274877907233L
        );
        fields.put(fieldName, newField);

        fieldName = "userNameSearchFilter";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING, fieldName,274877907233L
        );
        fields.put(fieldName, newField);

        fieldName = "userNameListFilter";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING, fieldName,274877907233L
        );
        fields.put(fieldName, newField);

        // groupSearchBase holds a string array intersected with readonly; the shared readonly
        // string array type is the effective type, so the field takes no mutable array.
        fieldName = "groupSearchBase";
        newField = new BField(
                new BIntersectionType("",
                    GraphqlModule.module,
                    new Type[]{
                        ballerina.graphql.constants.array_types.StringArray.arrayType,
                        io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY
                    },
                    (IntersectableReferenceType) ReadonlyStringArray.arrayType,
                    6, true
                ), fieldName,274877907233L
        );
        fields.put(fieldName, newField);

        fieldName = "groupEntryObjectClass";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING, fieldName,274877907233L
        );
        fields.put(fieldName, newField);

        fieldName = "groupNameAttribute";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING, fieldName,274877907233L
        );
        fields.put(fieldName, newField);

        fieldName = "groupNameSearchFilter";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING, fieldName,274877907233L
        );
        fields.put(fieldName, newField);

        fieldName = "groupNameListFilter";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING, fieldName,274877907233L
        );
        fields.put(fieldName, newField);

        fieldName = "membershipAttribute";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING, fieldName,274877907233L
        );
        fields.put(fieldName, newField);

        // The two boolean fields use the predefined boolean type directly, with no readonly
        // intersection.
        fieldName = "userRolesCacheEnabled";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_BOOLEAN, fieldName,274877906977L
        );
        fields.put(fieldName, newField);

        fieldName = "connectionPoolingEnabled";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_BOOLEAN, fieldName,274877906977L
        );
        fields.put(fieldName, newField);

        // connectionTimeout and readTimeout are decimals and share the flag value of the booleans
        // above.
        fieldName = "connectionTimeout";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_DECIMAL, fieldName,274877906977L
        );
        fields.put(fieldName, newField);

        fieldName = "readTimeout";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_DECIMAL, fieldName,274877906977L
        );
        fields.put(fieldName, newField);

        // secureSocket is the only field here built on a record type. Its readonly record type is
        // initialized through its own get(), on this thread, while the lock is held.
        fieldName = "secureSocket";
        newField = new BField(
                new BIntersectionType("",
                    GraphqlModule.module,
                    new Type[]{
                        ballerina.auth._2.constants.type_ref_types.SecureSocket.get(),
                        io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY
                    },
                    (IntersectableReferenceType) _ballerina_0047auth_00582_0058SecureSocket___readonly_.get(),
                    6, true
                ), fieldName,274877911073L
        );
        fields.put(fieldName, newField);

    }
}
