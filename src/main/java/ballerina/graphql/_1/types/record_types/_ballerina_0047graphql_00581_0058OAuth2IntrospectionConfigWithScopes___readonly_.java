/*
 * Builds the runtime description of the readonly intersection of the
 * OAuth2IntrospectionConfigWithScopes record and hands out one shared BRecordType for it. The
 * object exists as soon as the class loads, but its fields are attached lazily on the first get(),
 * under the runtime's global type-initializing lock, after which annotation data is applied
 * through loadAnnotations. Field types are resolved by calling get() on other type holders,
 * including the readonly OAuth2IntrospectionConfig holder, so building this type can start the
 * build of those types as well.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrReadonlyStringArrayUnion;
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

public class _ballerina_0047graphql_00581_0058OAuth2IntrospectionConfigWithScopes___readonly_ {

    private _ballerina_0047graphql_00581_0058OAuth2IntrospectionConfigWithScopes___readonly_() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("(ballerina/graphql:1:OAuth2IntrospectionConfigWithScopes & readonly)", "(ballerina/graphql:1:OAuth2IntrospectionConfigWithScopes & readonly)", GraphqlModule.module, 33L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);

        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // A nested get() on the thread that is already building this type returns the object
        // before its fields are set. This stops a type that refers back to it from starting a
        // second build while the reentrant lock is held.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // initialized turns true only inside loadAnnotations, so the check runs again under
            // the lock, and a thread that waited here skips the rebuild if loadAnnotations has
            // already run.
            if (!initialized) {
                initializing = true;
                recordType.setFields(fields());
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfigWithScopes___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    private static LinkedHashMap fields() {
        LinkedHashMap fields = new LinkedHashMap();
        // LinkedHashMap keeps insertion order, so fields appear in the order they are put here.
        // Each intersection pairs the declared type with readonly and names the matching readonly
        // holder's type as its effective type.
        fields.put("oauth2IntrospectionConfig", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{ballerina.graphql._1.constants.type_ref_types.OAuth2IntrospectionConfig.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_.get(), 6, true), "oauth2IntrospectionConfig", 274877907233l));
        fields.put("scopes", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{StringOrStringArrayUnion.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) StringOrReadonlyStringArrayUnion.get(), 6, true), "scopes", 274877911073l));
        return fields;
    }
}
