/*
 * Describes the password grant record for the Ballerina runtime, built lazily the first time get()
 * is called. The record has eleven fields: token URL, username and password; optional client
 * credentials, scopes, refresh config and extra parameters; and four fields whose defaults come
 * from password-grant globals. get() holds the global type-initializing lock while it installs
 * fields and then defaults. It passes loadAnnotations to the runtime, and that callback is what
 * sets the initialized flag. The volatile initializing flag lets the building thread re-enter
 * get() without restarting the build.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.CredentialBearerUnionType;
import ballerina.graphql.constants.union_types.RefreshConfigOrLiteralUnion;
import ballerina.graphql.constants.union_types.StringOrStringArrayUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.PasswordDefaultClientConfig;
import ballerina.graphql._1.identifiers.global_vars.PasswordDefaultClockSkew;
import ballerina.graphql._1.identifiers.global_vars.PasswordDefaultCredentialBearer;
import ballerina.graphql._1.identifiers.global_vars.PasswordDefaultTokenExpTime;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Configurations for password grant type.
 *
 */
public class OAuth2PasswordGrantConfig {

    private OAuth2PasswordGrantConfig() {
    }

    public static final BRecordType recordType = new BRecordType(
            "OAuth2PasswordGrantConfig",
            "OAuth2PasswordGrantConfig",
            GraphqlModule.module,
            1L,
            true,
            6);

    /**
     * Any caller that finds initialized true gets the finished type with no locking at all.
     */
    public static BRecordType get() {
        if (initialized) {
            return OAuth2PasswordGrantConfig.recordType;
        }
        // A same-thread re-entry during the build, for example through a field type's get(),
        // returns the type being built rather than building it again under the reentrant lock.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return OAuth2PasswordGrantConfig.recordType;
        }
        // Threads that are not the builder wait here. After the lock is released, they re-check
        // initialized inside the try block.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType _this_ = OAuth2PasswordGrantConfig.recordType;
                LinkedHashMap fieldMap = new LinkedHashMap<>();
                addFields(fieldMap);
                _this_.setFields(fieldMap);
                // The defaults map is filled only after setFields, so each default key refers to a
                // field the type already has.
                LinkedHashMap defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                _this_.setDefaultValues(defaultValues);
                _this_.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(OAuth2PasswordGrantConfig::loadAnnotations);
            }
        } finally {
            // Unlocked in finally so an exception from a field type's get() cannot leave the lock
            // held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return OAuth2PasswordGrantConfig.recordType;
    }

    /**
     * Field order in the record is the put order below. tokenUrl, username and password share one
     * flag value. clientId, clientSecret, scopes, refreshConfig and optionalParams share another.
     */
    private static void addFields(LinkedHashMap map) {
        map.put(
            "tokenUrl",
            new BField(
                PredefinedTypes.TYPE_STRING,
                "tokenUrl",
                274877907201L));
        map.put(
            "username",
            new BField(
                PredefinedTypes.TYPE_STRING,
                "username",
                274877907201L));
        map.put(
            "password",
            new BField(
                PredefinedTypes.TYPE_STRING,
                "password",
                274877907201L));
        map.put(
            "clientId",
            new BField(
                PredefinedTypes.TYPE_STRING,
                "clientId",
                274877911041L));
        map.put(
            "clientSecret",
            new BField(
                PredefinedTypes.TYPE_STRING,
                "clientSecret",
                274877911041L));
        map.put(
            "scopes",
            new BField(
                StringOrStringArrayUnion.get(),
                "scopes",
                274877911041L));
        // refreshConfig is typed by RefreshConfigOrLiteralUnion. That is the only field in this
        // record absent from the JWT bearer config.
        map.put(
            "refreshConfig",
            new BField(
                RefreshConfigOrLiteralUnion.get(),
                "refreshConfig",
                274877911041L));
        // The fields with this flag value, namely defaultTokenExpTime, clockSkew, credentialBearer
        // and clientConfig, are exactly the keys given defaults in addDefaultValues.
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
        // A new string-constrained map type is created on every build for optionalParams.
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
        map.put(
            "clientConfig",
            new BField(
                ballerina.oauth2._2.constants.type_ref_types.ClientConfiguration.get(),
                "clientConfig",
                274877906945L));
    }

    /**
     * The four keys mirror field names from addFields. A key that named no field would give a
     * default with no matching field.
     */
    private static void addDefaultValues(LinkedHashMap map) {
        map.put(
            "defaultTokenExpTime",
            PasswordDefaultTokenExpTime.functionValue);
        map.put(
            "credentialBearer",
            PasswordDefaultCredentialBearer.functionValue);
        map.put(
            "clientConfig",
            PasswordDefaultClientConfig.functionValue);
        map.put(
            "clockSkew",
            PasswordDefaultClockSkew.functionValue);
    }

    private static volatile boolean initializing = false;

    private static volatile boolean initialized = false;

    /**
     * Runs the module's annotation processing on recordType, then sets initialized before clearing
     * initializing, so later callers take the fast path.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }
}
