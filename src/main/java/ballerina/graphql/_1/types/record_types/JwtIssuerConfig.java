/*
 * Builds the runtime record type for JWT issuer settings. It has string fields for issuer,
 * username, jwtId and keyId, an audience typed by StringOrStringArrayUnion, a customClaims map of
 * json values, a decimal expTime and a signatureConfig whose type comes from the jwt module. Only
 * expTime has a default. get() fills the shared type lazily under the global type-initializing
 * lock, and loadAnnotations, registered with TypeInitializer at the end, processes annotations and
 * marks the type initialized.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrStringArrayUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.$r$JwtIssuerConfig$r$expTime;
import ballerina.jwt._2.constants.type_ref_types.IssuerSignatureConfig;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class JwtIssuerConfig {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created at class load; fields and defaults are attached later by get().
     */
    public static final BRecordType recordType = new BRecordType("JwtIssuerConfig", "JwtIssuerConfig", GraphqlModule.module, 1, true, 6);

    private JwtIssuerConfig() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // Lets a same-thread call made during the build, for example from
        // IssuerSignatureConfig.get(), return this type without restarting the build.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A thread that waited on the lock re-reads initialized here instead of repeating the
            // build.
            if (!initialized) {
                initializing = true;
                BRecordType recordType2 = recordType;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType2.setFields(fields);
                LinkedHashMap defaults = new LinkedHashMap<>();
                addDefaultValues(defaults);
                recordType2.setDefaultValues(defaults);
                // No rest field type, so the record is limited to the eight fields listed.
                recordType2.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(JwtIssuerConfig::loadAnnotations);
            }
            return recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("issuer", new BField(PredefinedTypes.TYPE_STRING, "issuer", 274877911041L));
        fields.put("username", new BField(PredefinedTypes.TYPE_STRING, "username", 274877911041L));
        // audience accepts the StringOrStringArrayUnion type, while the other claim fields are
        // plain strings.
        fields.put("audience", new BField(StringOrStringArrayUnion.get(), "audience", 274877911041L));
        fields.put("jwtId", new BField(PredefinedTypes.TYPE_STRING, "jwtId", 274877911041L));
        fields.put("keyId", new BField(PredefinedTypes.TYPE_STRING, "keyId", 274877911041L));
        // A new map type constrained to json is created on each call here, not taken from a shared
        // instance.
        fields.put("customClaims", new BField(new BMapType(PredefinedTypes.TYPE_JSON, false), "customClaims", 274877911041L));
        // expTime is the only field here with a default, and the only one using 274877906945L
        // instead of 274877911041L.
        fields.put("expTime", new BField(PredefinedTypes.TYPE_DECIMAL, "expTime", 274877906945L));
        // The signature config type is built by the jwt module's getter, possibly as a nested lazy
        // build under the same lock.
        fields.put("signatureConfig", new BField(IssuerSignatureConfig.get(), "signatureConfig", 274877911041L));
    }

    private static void addDefaultValues(LinkedHashMap defaults) {
        // The default is read from functionValue on the expTime global class, unlike the named
        // config values that the GraphQL config records use.
        defaults.put("expTime", $r$JwtIssuerConfig$r$expTime.functionValue);
    }
}
