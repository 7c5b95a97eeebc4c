/*
 * Describes the readonly form of the OAuth2IntrospectionConfig record as a single BRecordType that
 * is created when the class loads and filled in on the first get(). get() follows the same pattern
 * as the other record holders: a fast return once initialized, an early return for a nested call
 * on the building thread, then field and rest-type setup under the global type-initializing lock,
 * with annotations applied by loadAnnotations. Unlike the other holders here, this record keeps a
 * rest field type, and its nested field types pull in holders from the cache and oauth2 modules.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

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

public class _ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_ {

    private _ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * The boolean argument is false here, while the holders that set a null rest field type pass
     * true.
     */
    public static final BRecordType recordType = new BRecordType("(ballerina/graphql:1:OAuth2IntrospectionConfig & readonly)", "(ballerina/graphql:1:OAuth2IntrospectionConfig & readonly)", GraphqlModule.module, 33L, false, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);

        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                recordType.setFields(fields());
                // Extra fields beyond those listed are typed as anydata intersected with readonly,
                // and the predefined readonly anydata serves as the effective type.
                recordType.restFieldType = new BIntersectionType("", GraphqlModule.module, new Type[]{PredefinedTypes.TYPE_ANYDATA, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) PredefinedTypes.TYPE_READONLY_ANYDATA, 7, true);
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    private static LinkedHashMap fields() {
        LinkedHashMap fields = new LinkedHashMap();
        // Flag values repeat across fields: scopeKey, defaultTokenExpTime and clientConfig share
        // one value, url has another, and tokenTypeHint, optionalParams and cacheConfig share a
        // third. Each is passed to BField as given.
        fields.put("scopeKey", new BField(PredefinedTypes.TYPE_STRING, "scopeKey", 274877906977l));
        fields.put("url", new BField(PredefinedTypes.TYPE_STRING, "url", 274877907233l));
        fields.put("tokenTypeHint", new BField(PredefinedTypes.TYPE_STRING, "tokenTypeHint", 274877911073l));
        // optionalParams is a map of string made readonly by pairing a BMapType built with false
        // with readonly. A second BMapType, built with true, serves as the effective type.
        fields.put("optionalParams", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{new BMapType(PredefinedTypes.TYPE_STRING, false), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) new BMapType(PredefinedTypes.TYPE_STRING, true), 6, true), "optionalParams", 274877911073l));
        // cacheConfig and clientConfig resolve their effective readonly records through get() on
        // other holders, and that happens while this thread still holds the lock.
        fields.put("cacheConfig", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{ballerina.cache._3.constants.type_ref_types.CacheConfig.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047cache_00583_0058CacheConfig___readonly_.get(), 6, true), "cacheConfig", 274877911073l));
        fields.put("defaultTokenExpTime", new BField(PredefinedTypes.TYPE_DECIMAL, "defaultTokenExpTime", 274877906977l));
        fields.put("clientConfig", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{ballerina.oauth2._2.constants.type_ref_types.ClientConfiguration.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047oauth2_00582_0058ClientConfiguration___readonly_.get(), 6, true), "clientConfig", 274877906977l));
        return fields;
    }
}
