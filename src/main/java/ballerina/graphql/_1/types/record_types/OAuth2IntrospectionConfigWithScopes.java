/*
 * Builds, for the Ballerina runtime, the description of a record with two fields: an introspection
 * config typed by the OAuth2IntrospectionConfig type reference, and scopes typed by
 * StringOrStringArrayUnion. The public recordType starts empty, and get() fills it in on first use
 * under the runtime's global type-initializing lock. It installs the fields, then a read-only
 * intersection form, then hands loadAnnotations to the runtime. The volatile flags initializing
 * and initialized are shared by get() and loadAnnotations(), and they decide whether a call
 * returns at once, returns the half-built type, or does the build.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrStringArrayUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * OAuth 2 introspection configs with scopes.
 *
 */
public class OAuth2IntrospectionConfigWithScopes {

    private OAuth2IntrospectionConfigWithScopes() {
    }

    public static final BRecordType recordType = new BRecordType(
            "OAuth2IntrospectionConfigWithScopes",
            "OAuth2IntrospectionConfigWithScopes",
            GraphqlModule.module,
            1L,
            true,
            6);

    /**
     * Double-checked initialization: the unlocked read of initialized is the fast path. The flag
     * is read again once the lock is held, because another thread may have finished the build
     * while this one waited.
     */
    public static BRecordType get() {
        if (initialized) {
            return OAuth2IntrospectionConfigWithScopes.recordType;
        }
        // A repeat call from the thread already doing the build, for example through a field
        // type's get(), gets the half-built instance. Without this check it would pass the
        // reentrant lock and start the build a second time.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return OAuth2IntrospectionConfigWithScopes.recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType _this_ = OAuth2IntrospectionConfigWithScopes.recordType;
                LinkedHashMap fieldMap = new LinkedHashMap<>();
                addFields(fieldMap);
                _this_.setFields(fieldMap);
                _this_.restFieldType = null;
                // The read-only form intersects this record's type reference with readonly.
                // Building it calls further get() methods, which is one way this method can be
                // re-entered.
                _this_.setImmutableType(new BIntersectionType(
                        "",
                        GraphqlModule.module,
                        new Type[] {ballerina.graphql._1.constants.type_ref_types.OAuth2IntrospectionConfigWithScopes.get(),
                                    PredefinedTypes.TYPE_READONLY},
                        (IntersectableReferenceType)
                                _ballerina_0047graphql_00581_0058OAuth2IntrospectionConfigWithScopes___readonly_.get(),
                        6,
                        true));
                // initialized is not set here; it turns true only when loadAnnotations runs.
                TypeInitializer.loadTypeAnnotations(OAuth2IntrospectionConfigWithScopes::loadAnnotations);
            }
        } finally {
            // Unlocking in finally keeps a failure while building from leaving the global lock
            // held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return OAuth2IntrospectionConfigWithScopes.recordType;
    }

    /**
     * Both fields share one flag value. LinkedHashMap keeps the put order as the record's field
     * order.
     */
    private static void addFields(LinkedHashMap map) {
        map.put(
            "oauth2IntrospectionConfig",
            new BField(
                ballerina.graphql._1.constants.type_ref_types.OAuth2IntrospectionConfig.get(),
                "oauth2IntrospectionConfig",
                274877907201L));
        map.put(
            "scopes",
            new BField(
                StringOrStringArrayUnion.get(),
                "scopes",
                274877911041L));
    }

    private static volatile boolean initializing = false;

    private static volatile boolean initialized = false;

    /**
     * Sets initialized before clearing initializing, so once annotation processing has run there
     * is no moment when both flags read false.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }
}
