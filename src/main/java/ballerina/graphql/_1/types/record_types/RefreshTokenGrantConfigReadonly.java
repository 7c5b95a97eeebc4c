/*
 * Builds the runtime record type "(ballerina/oauth2:2:RefreshTokenGrantConfig & readonly)" and
 * caches it with ten fields. get() returns the instance created at class load. On first use it
 * populates that instance under the global type-initializing lock: addFields builds the field map,
 * the rest-field type is cleared, and loadAnnotations is registered with the runtime and finally
 * sets initialized. The initializing flag lets a nested get() on the same thread return the
 * incomplete type, which avoids endless recursion when field types refer back to it.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.CredentialBearerUnionType;
import ballerina.graphql.constants.union_types.StringOrStringArrayUnion;
import ballerina.graphql.constants.union_types.StringOrReadonlyStringArrayUnion;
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

public class RefreshTokenGrantConfigReadonly {

    /**
     * Volatile, so a thread reading true without the lock also sees the completed type.
     */
    private static volatile boolean initialized = false;
    /**
     * Raised before addFields so that re-entrant calls can recognize a build in progress. It is
     * cleared again only in loadAnnotations.
     */
    private static volatile boolean initializing = false;

    private RefreshTokenGrantConfigReadonly() {
    }

    public static final BRecordType type = new BRecordType(
            "(ballerina/oauth2:2:RefreshTokenGrantConfig & readonly)",
            "(ballerina/oauth2:2:RefreshTokenGrantConfig & readonly)",
            GraphqlModule.module, 33L, true, 6);

    /**
     * Processes this type's entries from the shared annotation data map, then publishes completion
     * by setting initialized and clearing initializing.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (RefreshTokenGrantConfigReadonly.initialized) {
            return RefreshTokenGrantConfigReadonly.type;
        }
        // Both conditions are required. initializing alone could be true while another thread
        // builds, and that thread must wait instead of seeing half-filled fields.
        if (RefreshTokenGrantConfigReadonly.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return RefreshTokenGrantConfigReadonly.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Avoids a second build when another thread finished while this one was blocked on the
            // lock.
            if (!initialized) {
                RefreshTokenGrantConfigReadonly.initializing = true;
                BRecordType type = RefreshTokenGrantConfigReadonly.type;
                // Insertion order decides field order, so the record lists refreshUrl first and
                // clientConfig last.
                LinkedHashMap fields = new LinkedHashMap();
                RefreshTokenGrantConfigReadonly.addFields(fields);
                type.setFields(fields);
                type.restFieldType = null;
                // Until the runtime invokes this callback, initialized stays false and later
                // callers still go through the lock.
                TypeInitializer.loadTypeAnnotations(RefreshTokenGrantConfigReadonly::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return RefreshTokenGrantConfigReadonly.type;
    }

    /**
     * refreshUrl, refreshToken, clientId and clientSecret share one flag value. scopes and
     * optionalParams share a second, and defaultTokenExpTime, clockSkew, credentialBearer and
     * clientConfig a third.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("refreshUrl", new BField(PredefinedTypes.TYPE_STRING, "refreshUrl", 274877907233L));
        fields.put("refreshToken", new BField(PredefinedTypes.TYPE_STRING, "refreshToken", 274877907233L));
        fields.put("clientId", new BField(PredefinedTypes.TYPE_STRING, "clientId", 274877907233L));
        fields.put("clientSecret", new BField(PredefinedTypes.TYPE_STRING, "clientSecret", 274877907233L));
        // Built as the string-or-string-array union intersected with readonly, with the read-only
        // union as its effective type. The nested get() calls run under the lock this thread
        // already holds.
        fields.put("scopes", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{StringOrStringArrayUnion.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) StringOrReadonlyStringArrayUnion.get(), 6, true), "scopes", 274877911073L));
        fields.put("defaultTokenExpTime", new BField(PredefinedTypes.TYPE_DECIMAL, "defaultTokenExpTime", 274877906977L));
        fields.put("clockSkew", new BField(PredefinedTypes.TYPE_DECIMAL, "clockSkew", 274877906977L));
        // The mutable string map and readonly form the intersection. A string map built with the
        // flag set to true is its effective type.
        fields.put("optionalParams", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{new BMapType(PredefinedTypes.TYPE_STRING, false), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) new BMapType(PredefinedTypes.TYPE_STRING, true), 6, true), "optionalParams", 274877911073L));
        fields.put("credentialBearer", new BField(CredentialBearerUnionType.get(), "credentialBearer", 274877906977L));
        fields.put("clientConfig", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{ballerina.oauth2._2.constants.type_ref_types.ClientConfiguration.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047oauth2_00582_0058ClientConfiguration___readonly_.get(), 6, true), "clientConfig", 274877906977L));
    }
}
