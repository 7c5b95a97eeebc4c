/*
 * Builds, on first use, the runtime description of the JWT bearer grant record, which has ten
 * fields and runtime defaults for four of them. get() takes the global type-initializing lock,
 * fills recordType's fields and then its default values, and leaves annotation loading to a
 * callback. Two volatile flags, initializing and initialized, are shared between get() and
 * loadAnnotations() and steer each call. A call returns at once when the build is done. It returns
 * the half-built type when its own thread is mid-build. Otherwise it waits for the lock and
 * builds.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.CredentialBearerUnionType;
import ballerina.graphql.constants.union_types.StringOrStringArrayUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.JwtBearerDefaultClientConfig;
import ballerina.graphql._1.identifiers.global_vars.JwtBearerDefaultClockSkew;
import ballerina.graphql._1.identifiers.global_vars.JwtBearerDefaultCredentialBearer;
import ballerina.graphql._1.identifiers.global_vars.JwtBearerDefaultTokenExpTime;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Configurations for JWT Bearer grant type.
 *
 */
public class OAuth2JwtBearerGrantConfig {

    private OAuth2JwtBearerGrantConfig() {
    }

    public static final BRecordType recordType = new BRecordType(
            "OAuth2JwtBearerGrantConfig",
            "OAuth2JwtBearerGrantConfig",
            GraphqlModule.module,
            1L,
            true,
            6);

    /**
     * After taking the lock, initialized is checked again so a thread that waited on another's
     * build does not redo it.
     */
    public static BRecordType get() {
        if (initialized) {
            return OAuth2JwtBearerGrantConfig.recordType;
        }
        // This lets the building thread re-enter, for instance through a field type's get(), and
        // take the type as it stands instead of looping back into the build.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return OAuth2JwtBearerGrantConfig.recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType _this_ = OAuth2JwtBearerGrantConfig.recordType;
                LinkedHashMap fieldMap = new LinkedHashMap<>();
                addFields(fieldMap);
                _this_.setFields(fieldMap);
                // The defaults are installed after the fields so that every default key names a
                // field already set on the type.
                LinkedHashMap defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                _this_.setDefaultValues(defaultValues);
                _this_.restFieldType = null;
                // initialized flips only inside loadAnnotations, not at this point.
                TypeInitializer.loadTypeAnnotations(OAuth2JwtBearerGrantConfig::loadAnnotations);
            }
        } finally {
            // The global lock is released in finally even if a field type's get() throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return OAuth2JwtBearerGrantConfig.recordType;
    }

    /**
     * Flag values group the fields by pattern. tokenUrl and assertion share one value. clientId,
     * clientSecret, scopes and optionalParams share a second. The four fields given defaults share
     * a third. Field order follows the put order.
     */
    private static void addFields(LinkedHashMap map) {
        map.put(
            "tokenUrl",
            new BField(
                PredefinedTypes.TYPE_STRING,
                "tokenUrl",
                274877907201L));
        map.put(
            "assertion",
            new BField(
                PredefinedTypes.TYPE_STRING,
                "assertion",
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
        // defaultTokenExpTime, clockSkew, credentialBearer and clientConfig carry this flag value,
        // and they are exactly the four keys in addDefaultValues.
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
        // Each build creates a fresh map type whose values are constrained to string.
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
        // The clientConfig field reuses the ClientConfiguration type from the oauth2 module rather
        // than a type of this module.
        map.put(
            "clientConfig",
            new BField(
                ballerina.oauth2._2.constants.type_ref_types.ClientConfiguration.get(),
                "clientConfig",
                274877906945L));
    }

    /**
     * Each key must match a field name put by addFields. Each value is the functionValue of a
     * matching JWT-bearer global, not a literal.
     */
    private static void addDefaultValues(LinkedHashMap map) {
        map.put(
            "defaultTokenExpTime",
            JwtBearerDefaultTokenExpTime.functionValue);
        map.put(
            "credentialBearer",
            JwtBearerDefaultCredentialBearer.functionValue);
        map.put(
            "clientConfig",
            JwtBearerDefaultClientConfig.functionValue);
        map.put(
            "clockSkew",
            JwtBearerDefaultClockSkew.functionValue);
    }

    private static volatile boolean initializing = false;

    private static volatile boolean initialized = false;

    /**
     * Annotations come from the module-wide annotationDataMap. initialized is set before
     * initializing is cleared, so the flags never both read false afterwards.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }
}
