/*
 * Builds the runtime record type for JWT validation settings. It has scopeKey, the same claim
 * fields as JwtIssuerConfig, a decimal clockSkew, a signatureConfig from the jwt module and a
 * cacheConfig from the cache module. Unlike the other records in these files, it accepts extra
 * anydata fields and gets an immutable counterpart, an intersection with readonly, attached during
 * the build. scopeKey and clockSkew take their defaults from global variable classes. The same
 * lazy, lock-guarded get() applies, with the annotation step registered last.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrStringArrayUnion;
import ballerina.graphql._1.identifiers.global_vars.$JwtValidatorConfig_$r$JwtValidatorConfig$r$scopeKey;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.$r$JwtValidatorConfig$r$clockSkew;
import ballerina.jwt._2.constants.type_ref_types.ValidatorSignatureConfig;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class JwtValidatorConfig {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * The boolean argument is false here and true in the other record types in these files. This
     * is also the only one of them whose rest field type is not null.
     */
    public static final BRecordType recordType = new BRecordType("JwtValidatorConfig", "JwtValidatorConfig", GraphqlModule.module, 1, false, 6);

    private JwtValidatorConfig() {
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
        // Building the immutable type below calls more type getters while the lock is held. Any
        // same-thread call back into this get() returns here with the half-built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-read under the lock so that a thread that blocked at lock() does not build a
            // second time.
            if (!initialized) {
                initializing = true;
                BRecordType recordType2 = recordType;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType2.setFields(fields);
                LinkedHashMap defaults = new LinkedHashMap<>();
                addDefaultValues(defaults);
                recordType2.setDefaultValues(defaults);
                // Fields beyond the ten listed in addFields may hold anydata values.
                recordType2.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                Module module = GraphqlModule.module;
                Type[] typeArr = new Type[2];
                // Given its full path because inside this class the simple name JwtValidatorConfig
                // refers to this class itself.
                typeArr[0] = ballerina.graphql._1.constants.type_ref_types.JwtValidatorConfig.get();
                typeArr[1] = PredefinedTypes.TYPE_READONLY;
                // Stores the intersection of that type with readonly as the immutable form, with
                // the reference type taken from
                // _ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_.get(). This is
                // set before loadAnnotations is registered, so it is already in place when
                // initialized becomes true.
                recordType2.setImmutableType(new BIntersectionType("", module, typeArr, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_.get(), 6, true));
                TypeInitializer.loadTypeAnnotations(JwtValidatorConfig::loadAnnotations);
            }
            return recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // scopeKey and clockSkew, the two fields with defaults, use 274877906945L. The eight other
        // fields use 274877911041L.
        fields.put("scopeKey", new BField(PredefinedTypes.TYPE_STRING, "scopeKey", 274877906945L));
        fields.put("issuer", new BField(PredefinedTypes.TYPE_STRING, "issuer", 274877911041L));
        fields.put("username", new BField(PredefinedTypes.TYPE_STRING, "username", 274877911041L));
        fields.put("audience", new BField(StringOrStringArrayUnion.get(), "audience", 274877911041L));
        fields.put("jwtId", new BField(PredefinedTypes.TYPE_STRING, "jwtId", 274877911041L));
        fields.put("keyId", new BField(PredefinedTypes.TYPE_STRING, "keyId", 274877911041L));
        fields.put("customClaims", new BField(new BMapType(PredefinedTypes.TYPE_JSON, false), "customClaims", 274877911041L));
        fields.put("clockSkew", new BField(PredefinedTypes.TYPE_DECIMAL, "clockSkew", 274877906945L));
        fields.put("signatureConfig", new BField(ValidatorSignatureConfig.get(), "signatureConfig", 274877911041L));
        // Typed by the cache module's CacheConfig getter, whose lazy build can run nested inside
        // this one.
        fields.put("cacheConfig", new BField(ballerina.cache._3.constants.type_ref_types.CacheConfig.get(), "cacheConfig", 274877911041L));
    }

    private static void addDefaultValues(LinkedHashMap defaults) {
        defaults.put("scopeKey", $JwtValidatorConfig_$r$JwtValidatorConfig$r$scopeKey.jwtConfigScopeKey);
        // As with expTime in JwtIssuerConfig, the clockSkew default is read from functionValue
        // rather than from a named config value.
        defaults.put("clockSkew", $r$JwtValidatorConfig$r$clockSkew.functionValue);
    }
}
