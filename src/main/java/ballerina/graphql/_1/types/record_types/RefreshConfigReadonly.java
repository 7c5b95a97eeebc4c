/*
 * Lazily builds the runtime record type "(ballerina/oauth2:2:RefreshConfig & readonly)" with five
 * fields. The record object is created at class load. The first get() call takes the global
 * type-initializing lock, fills the field map through addFields, clears the rest-field type and
 * hands loadAnnotations to the runtime, and that callback marks the type initialized. Calls that
 * re-enter get() on the locking thread during the build receive the unfinished instance.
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

public class RefreshConfigReadonly {

    /**
     * Set only by loadAnnotations, after annotation processing. A true value therefore means that
     * fields and annotations are both attached.
     */
    private static volatile boolean initialized = false;
    /**
     * True from the start of a build until loadAnnotations runs. Together with the lock-ownership
     * check in get(), it breaks cycles between types that refer to each other.
     */
    private static volatile boolean initializing = false;

    private RefreshConfigReadonly() {
    }

    public static final BRecordType type = new BRecordType(
            "(ballerina/oauth2:2:RefreshConfig & readonly)",
            "(ballerina/oauth2:2:RefreshConfig & readonly)",
            GraphqlModule.module, 33L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Returns the same type instance on every call. Only a caller that finds the type
     * uninitialized while holding the lock does the build.
     */
    public static BRecordType get() {
        if (RefreshConfigReadonly.initialized) {
            return RefreshConfigReadonly.type;
        }
        if (RefreshConfigReadonly.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return RefreshConfigReadonly.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A thread that waited on the lock may find the build already done, so the flag is
            // checked again here.
            if (!initialized) {
                RefreshConfigReadonly.initializing = true;
                BRecordType type = RefreshConfigReadonly.type;
                LinkedHashMap fields = new LinkedHashMap();
                RefreshConfigReadonly.addFields(fields);
                type.setFields(fields);
                // A null rest-field type leaves the record with no fields beyond those listed.
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(RefreshConfigReadonly::loadAnnotations);
            }
        } finally {
            // Unlocks even if addFields throws, so other threads are not left waiting.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return RefreshConfigReadonly.type;
    }

    /**
     * refreshUrl uses one flag value, scopes and optionalParams share a second, and
     * credentialBearer and clientConfig a third.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("refreshUrl", new BField(PredefinedTypes.TYPE_STRING, "refreshUrl", 274877907233L));
        // Nested get() calls here run while the global lock is held, which is why get() needs its
        // re-entry check.
        fields.put("scopes", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{StringOrStringArrayUnion.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) StringOrReadonlyStringArrayUnion.get(), 6, true), "scopes", 274877911073L));
        fields.put("optionalParams", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{new BMapType(PredefinedTypes.TYPE_STRING, false), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) new BMapType(PredefinedTypes.TYPE_STRING, true), 6, true), "optionalParams", 274877911073L));
        fields.put("credentialBearer", new BField(CredentialBearerUnionType.get(), "credentialBearer", 274877906977L));
        // The oauth2 ClientConfiguration type intersected with readonly. Its effective type comes
        // from _ballerina_0047oauth2_00582_0058ClientConfiguration___readonly_.get().
        fields.put("clientConfig", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{ballerina.oauth2._2.constants.type_ref_types.ClientConfiguration.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047oauth2_00582_0058ClientConfiguration___readonly_.get(), 6, true), "clientConfig", 274877906977L));
    }
}
