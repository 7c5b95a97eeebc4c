/*
 * Builds the runtime record type for OAuth2 token-introspection settings with the same locked,
 * lazy get() sequence as the other holders. It differs in three ways: the record is created with
 * false in place of true, extra fields are typed anydata, and set$recordType also attaches an
 * immutable form that intersects this record with readonly. Defaults cover scopeKey,
 * defaultTokenExpTime and clientConfig.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$OAuth2IntrospectionConfig_$r$OAuth2IntrospectionConfig$r$scopeKey;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.$r$OAuth2IntrospectionConfig$r$clientConfig;
import ballerina.graphql._1.identifiers.global_vars.$r$OAuth2IntrospectionConfig$r$defaultTokenExpTime;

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

public class OAuth2IntrospectionConfig {
    public static final BRecordType recordType = new BRecordType("OAuth2IntrospectionConfig", "OAuth2IntrospectionConfig", GraphqlModule.module, 1L, false, 6);

    private static volatile boolean initialized = false;

    private OAuth2IntrospectionConfig() {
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
                    TypeInitializer.loadTypeAnnotations(OAuth2IntrospectionConfig::loadAnnotations);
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
        // Fields not named in addFields are accepted only with anydata values, rather than leaving
        // the rest type null as the other holders do.
        recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
        // The class in constants.type_ref_types shares this class's simple name, so it is written
        // in full. Its get() runs while initializing is still set, so a path back to this record
        // returns the half-built recordType instead of starting a new build. The readonly
        // counterpart comes from the
        // _ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_ holder and is
        // cast to IntersectableReferenceType.
        recordType.setImmutableType(new BIntersectionType("", GraphqlModule.module, new Type[] { ballerina.graphql._1.constants.type_ref_types.OAuth2IntrospectionConfig.get(), PredefinedTypes.TYPE_READONLY }, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_.get(), 6, true));
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("scopeKey", new BField(PredefinedTypes.TYPE_STRING, "scopeKey", 274877906945L));
        // url is the only field with this flag value, and it has no default.
        fields.put("url", new BField(PredefinedTypes.TYPE_STRING, "url", 274877907201L));
        fields.put("tokenTypeHint", new BField(PredefinedTypes.TYPE_STRING, "tokenTypeHint", 274877911041L));
        fields.put("optionalParams", new BField(new BMapType(PredefinedTypes.TYPE_STRING, false), "optionalParams", 274877911041L));
        // cacheConfig comes from the cache module's type-ref class and, like tokenTypeHint and
        // optionalParams, has no default entry.
        fields.put("cacheConfig", new BField(ballerina.cache._3.constants.type_ref_types.CacheConfig.get(), "cacheConfig", 274877911041L));
        fields.put("defaultTokenExpTime", new BField(PredefinedTypes.TYPE_DECIMAL, "defaultTokenExpTime", 274877906945L));
        fields.put("clientConfig", new BField(ballerina.oauth2._2.constants.type_ref_types.ClientConfiguration.get(), "clientConfig", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("defaultTokenExpTime", $r$OAuth2IntrospectionConfig$r$defaultTokenExpTime.functionValue);
        // The default for scopeKey is read from a field named oauth2ConfigScopeKey on its own
        // holder class, not from a functionValue field like the other two defaults.
        defaultValues.put("scopeKey", $OAuth2IntrospectionConfig_$r$OAuth2IntrospectionConfig$r$scopeKey.oauth2ConfigScopeKey);
        defaultValues.put("clientConfig", $r$OAuth2IntrospectionConfig$r$clientConfig.functionValue);
    }
}
