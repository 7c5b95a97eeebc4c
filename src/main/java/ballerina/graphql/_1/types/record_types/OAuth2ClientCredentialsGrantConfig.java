/*
 * Builds the runtime record type for OAuth2 client-credentials grant settings using the shared
 * lazy pattern. get() takes the global type-initializing lock, set$recordType fills nine fields
 * and four default entries, and loadAnnotations finishes by marking the type initialized. Field
 * types reach into other modules, including the oauth2 client configuration. Each is resolved
 * through its own get() while this type is still marked as initializing.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.CredentialBearerUnionType;
import ballerina.graphql.constants.union_types.StringOrStringArrayUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.$r$OAuth2ClientCredentialsGrantConfig$r$clientConfig;
import ballerina.graphql._1.identifiers.global_vars.$r$OAuth2ClientCredentialsGrantConfig$r$clockSkew;
import ballerina.graphql._1.identifiers.global_vars.$r$OAuth2ClientCredentialsGrantConfig$r$credentialBearer;
import ballerina.graphql._1.identifiers.global_vars.$r$OAuth2ClientCredentialsGrantConfig$r$defaultTokenExpTime;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class OAuth2ClientCredentialsGrantConfig {
    /**
     * Passes true here, as the listener holders do, in contrast to OAuth2IntrospectionConfig,
     * which passes false and also sets an anydata rest type.
     */
    public static final BRecordType recordType = new BRecordType("OAuth2ClientCredentialsGrantConfig", "OAuth2ClientCredentialsGrantConfig", GraphqlModule.module, 1L, true, 6);

    private static volatile boolean initialized = false;

    private OAuth2ClientCredentialsGrantConfig() {
    }

    private static volatile boolean initializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Re-entrant call while this thread is still building the type
            return recordType;
        } else {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if (!initialized) {
                    initializing = true;
                    set$recordType(recordType);
                    TypeInitializer.loadTypeAnnotations(OAuth2ClientCredentialsGrantConfig::loadAnnotations);
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return recordType;
        }
    }

    private static void set$recordType(BRecordType recordType) {
        LinkedHashMap fields = new LinkedHashMap<>();
        addFields(fields);
        recordType.setFields(fields);
        LinkedHashMap defaultValues = new LinkedHashMap<>();
        addDefaultValues(defaultValues);
        recordType.setDefaultValues(defaultValues);
        recordType.restFieldType = null;
    }

    private static void addFields(LinkedHashMap fields) {
        // tokenUrl, clientId and clientSecret share a flag value that no other field here uses,
        // and none of them has a default entry.
        fields.put("tokenUrl", new BField(PredefinedTypes.TYPE_STRING, "tokenUrl", 274877907201L));
        fields.put("clientId", new BField(PredefinedTypes.TYPE_STRING, "clientId", 274877907201L));
        fields.put("clientSecret", new BField(PredefinedTypes.TYPE_STRING, "clientSecret", 274877907201L));
        // scopes and optionalParams share yet another flag value and also lack defaults.
        fields.put("scopes", new BField(StringOrStringArrayUnion.get(), "scopes", 274877911041L));
        fields.put("defaultTokenExpTime", new BField(PredefinedTypes.TYPE_DECIMAL, "defaultTokenExpTime", 274877906945L));
        fields.put("clockSkew", new BField(PredefinedTypes.TYPE_DECIMAL, "clockSkew", 274877906945L));
        // optionalParams maps string keys to string values. A new BMapType instance is built for
        // it each time addFields runs.
        fields.put("optionalParams", new BField(new BMapType(PredefinedTypes.TYPE_STRING, false), "optionalParams", 274877911041L));
        fields.put("credentialBearer", new BField(CredentialBearerUnionType.get(), "credentialBearer", 274877906945L));
        // Named in full rather than imported. Calling its get() here may trigger that type's own
        // lazy build while this thread holds the global lock.
        fields.put("clientConfig", new BField(ballerina.oauth2._2.constants.type_ref_types.ClientConfiguration.get(), "clientConfig", 274877906945L));
    }

    /**
     * Each of the four fields that share the flag value of defaultTokenExpTime gets a default
     * here. The order differs from addFields, but entries are keyed by field name.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("defaultTokenExpTime", $r$OAuth2ClientCredentialsGrantConfig$r$defaultTokenExpTime.functionValue);
        defaultValues.put("credentialBearer", $r$OAuth2ClientCredentialsGrantConfig$r$credentialBearer.functionValue);
        defaultValues.put("clientConfig", $r$OAuth2ClientCredentialsGrantConfig$r$clientConfig.functionValue);
        defaultValues.put("clockSkew", $r$OAuth2ClientCredentialsGrantConfig$r$clockSkew.functionValue);
    }
}
