/*
 * Builds and caches the runtime record type for "(ballerina/oauth2:2:PasswordGrantConfig &
 * readonly)" and fills in its twelve fields on first use. The record object exists from class
 * load, but get() attaches its field map, rest-field setting and annotations lazily while holding
 * the runtime's global type-initializing lock. addFields pulls in other types through their own
 * get() methods. If that leads back here on the same thread, get() returns the partly built type
 * instead of recursing.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.RefreshConfigOrLiteralType;
import ballerina.graphql.constants.union_types.ReadonlyRefreshConfigOrLiteralType;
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

public class PasswordGrantConfigReadonly {

    /**
     * Only loadAnnotations sets this flag, and it does so after annotations are processed, so the
     * lock-free fast path opens only then. Both flags are volatile so that other threads see the
     * writes.
     */
    private static volatile boolean initialized = false;
    /**
     * Set for the span of a build. It stays true if addFields throws, but get() then rebuilds,
     * because initialized is still false.
     */
    private static volatile boolean initializing = false;

    private PasswordGrantConfigReadonly() {
    }

    /**
     * Created when the class loads, so get() can hand out this same instance while its fields are
     * still being filled in.
     */
    public static final BRecordType type = new BRecordType(
            "(ballerina/oauth2:2:PasswordGrantConfig & readonly)",
            "(ballerina/oauth2:2:PasswordGrantConfig & readonly)",
            GraphqlModule.module, 33L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (PasswordGrantConfigReadonly.initialized) {
            return PasswordGrantConfigReadonly.type;
        }
        // Re-entry from the locking thread during addFields, through another type's get() that
        // leads back here, returns the unfinished type rather than starting a second build. Any
        // other thread falls through and waits on the lock.
        if (PasswordGrantConfigReadonly.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return PasswordGrantConfigReadonly.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, because another thread may have finished the build
            // while this one waited.
            if (!initialized) {
                PasswordGrantConfigReadonly.initializing = true;
                BRecordType type = PasswordGrantConfigReadonly.type;
                // The LinkedHashMap keeps the fields in the order addFields puts them.
                LinkedHashMap fields = new LinkedHashMap();
                PasswordGrantConfigReadonly.addFields(fields);
                type.setFields(fields);
                // No rest-field type is set, so only the listed fields are described.
                type.restFieldType = null;
                // initialized flips only inside the loadAnnotations callback, so calls keep taking
                // the locked path until that callback runs.
                TypeInitializer.loadTypeAnnotations(PasswordGrantConfigReadonly::loadAnnotations);
            }
        } finally {
            // Unlocking in finally keeps the global lock from staying held when field construction
            // throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return PasswordGrantConfigReadonly.type;
    }

    /**
     * tokenUrl, username and password carry one flag value. clientId, clientSecret, scopes,
     * refreshConfig and optionalParams carry a second, and the other four fields a third. BField
     * receives the values unchanged.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("tokenUrl", new BField(PredefinedTypes.TYPE_STRING, "tokenUrl", 274877907233L));
        fields.put("username", new BField(PredefinedTypes.TYPE_STRING, "username", 274877907233L));
        fields.put("password", new BField(PredefinedTypes.TYPE_STRING, "password", 274877907233L));
        fields.put("clientId", new BField(PredefinedTypes.TYPE_STRING, "clientId", 274877911073L));
        fields.put("clientSecret", new BField(PredefinedTypes.TYPE_STRING, "clientSecret", 274877911073L));
        // Each read-only composite field is an intersection of the mutable type with readonly. Its
        // effective type is the read-only counterpart, cast to IntersectableReferenceType. Here
        // the string-or-string-array union is paired with its read-only form.
        fields.put("scopes", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{StringOrStringArrayUnion.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) StringOrReadonlyStringArrayUnion.get(), 6, true), "scopes", 274877911073L));
        fields.put("refreshConfig", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{RefreshConfigOrLiteralType.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ReadonlyRefreshConfigOrLiteralType.get(), 6, true), "refreshConfig", 274877911073L));
        fields.put("defaultTokenExpTime", new BField(PredefinedTypes.TYPE_DECIMAL, "defaultTokenExpTime", 274877906977L));
        fields.put("clockSkew", new BField(PredefinedTypes.TYPE_DECIMAL, "clockSkew", 274877906977L));
        // Both map types are constrained to string and differ only in the boolean argument. The
        // one built with true serves as the effective type.
        fields.put("optionalParams", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{new BMapType(PredefinedTypes.TYPE_STRING, false), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) new BMapType(PredefinedTypes.TYPE_STRING, true), 6, true), "optionalParams", 274877911073L));
        fields.put("credentialBearer", new BField(CredentialBearerUnionType.get(), "credentialBearer", 274877906977L));
        // The mutable side is reached by its fully qualified oauth2 class name. The effective type
        // comes from _ballerina_0047oauth2_00582_0058ClientConfiguration___readonly_.get().
        fields.put("clientConfig", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{ballerina.oauth2._2.constants.type_ref_types.ClientConfiguration.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047oauth2_00582_0058ClientConfiguration___readonly_.get(), 6, true), "clientConfig", 274877906977L));
    }
}
