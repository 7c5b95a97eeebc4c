/*
 * Lazily builds the runtime record type for __Schema, whose six fields are description, types,
 * queryType, mutationType, subscriptionType and directives. The first get, under the global
 * TypeInitializer lock, fills the recordType created at class load with those fields, their
 * defaults and a readonly intersection type. Annotations are loaded through a TypeInitializer
 * callback, and that callback is what sets initialized, so until it runs other threads keep taking
 * the lock.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql.constants.array_types.IntrospectionTypeArray;
import ballerina.graphql.constants.array_types.IntrospectionDirectiveArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.TypeOrNullUnion;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;
import ballerina.graphql._1.identifiers.global_vars.$__Schema_$r$__Schema$r$description;
import ballerina.graphql._1.identifiers.global_vars.$__Schema_$r$__Schema$r$directives;
import ballerina.graphql._1.identifiers.global_vars.$__Schema_$r$__Schema$r$mutationType;
import ballerina.graphql._1.identifiers.global_vars.$__Schema_$r$__Schema$r$subscriptionType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class __Schema {
    private __Schema() {}

    /**
     * initialized alone decides the fast path; initializing only matters together with lock
     * ownership.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Allocated empty; get adds everything else to it.
     */
    public static final BRecordType recordType = new BRecordType("__Schema", "__Schema", GraphqlModule.module, 0L, true, 6);

    /**
     * Last step of the build; after it, get returns without touching the lock.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // a re-entrant call from the initializing thread gets the partially built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // If another thread built the type while this one waited, nothing below runs and the
            // finished type is returned.
            if (!initialized) {
                initializing = true;
                BRecordType lookupType = recordType;
                LinkedHashMap fieldMap$ = new LinkedHashMap();
                // addFields resolves IntrospectionTypeArray, the __Type reference and the other
                // field types while the lock is held.
                addFields(fieldMap$);
                lookupType.setFields(fieldMap$);

                LinkedHashMap defaultValuesMap$ = new LinkedHashMap();
                addDefaultValues(defaultValuesMap$);
                // Four defaults; types and queryType are left without one.
                lookupType.setDefaultValues(defaultValuesMap$);
                lookupType.restFieldType = null;
                // The readonly intersection joins the __Schema type reference with readonly and is
                // attached before annotations load.
                Module module = GraphqlModule.module;
                ((Type)lookupType).setImmutableType(new BIntersectionType("", module, new Type[]{ ballerina.graphql._1.constants.type_ref_types.__Schema.get(), PredefinedTypes.TYPE_READONLY }, (IntersectableReferenceType)_ballerina_0047graphql_00581_0058__Schema___readonly_.get(), 6, true));
                TypeInitializer.loadTypeAnnotations(__Schema::loadAnnotations);
            }
        }
        finally {
            // Unlocked in finally so an exception in any build step still releases the global
            // lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * The LinkedHashMap keeps this field order. types and queryType carry 274877907201L with no
     * default; the other four carry 274877906945L and are defaulted.
     */
    private static void addFields(LinkedHashMap<String, BField> fields) {
        fields.put("description", new BField(StringOrNullUnionType.get(), "description", 274877906945L));
        fields.put("types", new BField(IntrospectionTypeArray.arrayType, "types", 274877907201L));
        fields.put("queryType", new BField(ballerina.graphql._1.constants.type_ref_types.__Type.get(), "queryType", 274877907201L));
        // mutationType and subscriptionType share TypeOrNullUnion, whereas queryType uses the
        // __Type reference directly.
        fields.put("mutationType", new BField(TypeOrNullUnion.get(), "mutationType", 274877906945L));
        fields.put("subscriptionType", new BField(TypeOrNullUnion.get(), "subscriptionType", 274877906945L));
        fields.put("directives", new BField(IntrospectionDirectiveArray.arrayType, "directives", 274877906945L));
    }

    /**
     * Keys are field names from addFields, here inserted in reverse field order.
     */
    private static void addDefaultValues(LinkedHashMap<String, Object> map$) {
        map$.put("directives", $__Schema_$r$__Schema$r$directives.directivesValue);
        map$.put("subscriptionType", $__Schema_$r$__Schema$r$subscriptionType.subscriptionTypeValue);
        map$.put("mutationType", $__Schema_$r$__Schema$r$mutationType.mutationTypeValue);
        map$.put("description", $__Schema_$r$__Schema$r$description.descriptionValue);
    }
}
