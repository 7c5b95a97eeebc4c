/*
 * Describes the refresh-token grant record for the runtime and fills it in lazily on the first
 * get(). It has ten fields, four of them with defaults bound to refresh-grant globals. get() holds
 * the global type-initializing lock while it sets fields, then default values, then registers
 * loadAnnotations, which is what marks the type initialized. The volatile flags initializing and
 * initialized are the state shared between get() and that callback.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.CredentialBearerUnionType;
import ballerina.graphql.constants.union_types.StringOrStringArrayUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.RefreshDefaultClientConfig;
import ballerina.graphql._1.identifiers.global_vars.RefreshDefaultClockSkew;
import ballerina.graphql._1.identifiers.global_vars.RefreshDefaultCredentialBearer;
import ballerina.graphql._1.identifiers.global_vars.RefreshDefaultTokenExpTime;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Configurations for refresh grant type.
 *
 */
public class OAuth2RefreshTokenGrantConfig {

    private OAuth2RefreshTokenGrantConfig() {
    }

    public static final BRecordType recordType = new BRecordType(
            "OAuth2RefreshTokenGrantConfig",
            "OAuth2RefreshTokenGrantConfig",
            GraphqlModule.module,
            1L,
            true,
            6);

    /**
     * Double-checked lazy build: initialized is read once without the lock and again after it, so
     * only one thread does the work.
     */
    public static BRecordType get() {
        if (initialized) {
            return OAuth2RefreshTokenGrantConfig.recordType;
        }
        // When the building thread calls back in before the build is finished, it is handed the
        // partial type. This stops it from running the build again under the reentrant lock.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return OAuth2RefreshTokenGrantConfig.recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType _this_ = OAuth2RefreshTokenGrantConfig.recordType;
                LinkedHashMap fieldMap = new LinkedHashMap<>();
                addFields(fieldMap);
                _this_.setFields(fieldMap);
                // Defaults follow the fields, and each key in the defaults map names a field set
                // above.
                LinkedHashMap defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                _this_.setDefaultValues(defaultValues);
                _this_.restFieldType = null;
                // initialized remains false here until loadAnnotations runs.
                TypeInitializer.loadTypeAnnotations(OAuth2RefreshTokenGrantConfig::loadAnnotations);
            }
        } finally {
            // Unlock is in finally so any exception while building still frees the global lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return OAuth2RefreshTokenGrantConfig.recordType;
    }

    /**
     * Field order follows the put order. refreshUrl, refreshToken, clientId and clientSecret all
     * carry the same flag value here, while the JWT bearer and password configs give clientId and
     * clientSecret a different value from their URL field.
     */
    private static void addFields(LinkedHashMap map) {
        map.put(
            "refreshUrl",
            new BField(
                PredefinedTypes.TYPE_STRING,
                "refreshUrl",
                274877907201L));
        map.put(
            "refreshToken",
            new BField(
                PredefinedTypes.TYPE_STRING,
                "refreshToken",
                274877907201L));
        map.put(
            "clientId",
            new BField(
                PredefinedTypes.TYPE_STRING,
                "clientId",
                274877907201L));
        map.put(
            "clientSecret",
            new BField(
                PredefinedTypes.TYPE_STRING,
                "clientSecret",
                274877907201L));
        // scopes and optionalParams share the second flag value used in this record.
        map.put(
            "scopes",
            new BField(
                StringOrStringArrayUnion.get(),
                "scopes",
                274877911041L));
        // defaultTokenExpTime, clockSkew, credentialBearer and clientConfig carry this flag value,
        // and they are exactly the four keys filled in by addDefaultValues.
        map.put(
            "defaultTokenExpTime",
            new BField(
                PredefinedTypes.TYPE_DECIMAL,
                "defaultTokenExpTime",
                274877906945L));
        map.put(
            "clockSkew",
            new BField(
                PredefinedTypes.TYPE_DECIMAL,
                "clockSkew",
                274877906945L));
        // A fresh map type constrained to string is built each time this runs.
        map.put(
            "optionalParams",
            new BField(
                new BMapType(
                    PredefinedTypes.TYPE_STRING,
                    false),
                "optionalParams",
                274877911041L));
        map.put(
            "credentialBearer",
            new BField(
                CredentialBearerUnionType.get(),
                "credentialBearer",
                274877906945L));
        // clientConfig borrows the ClientConfiguration type reference from the oauth2 module.
        map.put(
            "clientConfig",
            new BField(
                ballerina.oauth2._2.constants.type_ref_types.ClientConfiguration.get(),
                "clientConfig",
                274877906945L));
    }

    /**
     * Keys must stay in step with the names in addFields. Each value is the functionValue of the
     * refresh-grant global of the same role.
     */
    private static void addDefaultValues(LinkedHashMap map) {
        map.put(
            "defaultTokenExpTime",
            RefreshDefaultTokenExpTime.functionValue);
        map.put(
            "credentialBearer",
            RefreshDefaultCredentialBearer.functionValue);
        map.put(
            "clientConfig",
            RefreshDefaultClientConfig.functionValue);
        map.put(
            "clockSkew",
            RefreshDefaultClockSkew.functionValue);
    }

    private static volatile boolean initializing = false;

    private static volatile boolean initialized = false;

    /**
     * Annotations are read from the shared annotationDataMap. initialized is raised before
     * initializing is dropped, so later get() calls return without locking.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }
}
