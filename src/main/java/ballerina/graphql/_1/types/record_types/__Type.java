/*
 * Lazily builds the runtime record type for __Type, with kind as its one field lacking a default
 * and eight defaulted fields. The first get, holding the global TypeInitializer lock, fills the
 * recordType allocated at class load with fields, defaults and a readonly intersection, then
 * passes loadAnnotations to TypeInitializer, whose run marks the type initialized. Until that
 * callback runs, a nested get on the building thread returns the partial type, while other threads
 * block on the lock.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;
import ballerina.graphql.constants.union_types.TypeKindUnion2;
import ballerina.graphql.constants.union_types.ReadonlyListOrNullUnion;
import ballerina.graphql.constants.union_types.NullableArrayUnion;
import ballerina.graphql.constants.union_types.NullableArray51Union;
import ballerina.graphql.constants.union_types.NullableArray26Union;
import ballerina.graphql.constants.union_types.NullableArray54Union;
import ballerina.graphql.constants.union_types.TypeOrNullUnion2;
import ballerina.graphql._1.identifiers.global_vars.$__Type_$r$__Type$r$description;
import ballerina.graphql._1.identifiers.global_vars.$__Type_$r$__Type$r$enumValues;
import ballerina.graphql._1.identifiers.global_vars.$__Type_$r$__Type$r$fields;
import ballerina.graphql._1.identifiers.global_vars.$__Type_$r$__Type$r$inputFields;
import ballerina.graphql._1.identifiers.global_vars.$__Type_$r$__Type$r$interfaces;
import ballerina.graphql._1.identifiers.global_vars.$__Type_$r$__Type$r$name;
import ballerina.graphql._1.identifiers.global_vars.$__Type_$r$__Type$r$ofType;
import ballerina.graphql._1.identifiers.global_vars.$__Type_$r$__Type$r$possibleTypes;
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

public class __Type {
    private __Type() {}

    /**
     * volatile because get reads both flags before taking the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Same object for the whole run; get only mutates it.
     */
    public static final BRecordType recordType = new BRecordType("__Type", "__Type", GraphqlModule.module, 1L, true, 6);

    /**
     * Processes the module's annotation data for recordType, then marks it built and ends the
     * building phase.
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
        // Shared with the other record holders here, so only one of them builds at a time.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Marked before addFields, whose union types may reach this class's get again on
                // this thread.
                initializing = true;
                BRecordType lookupType = recordType;
                LinkedHashMap fieldMap$ = new LinkedHashMap();
                addFields(fieldMap$);
                // setFields receives the full map at once, in the insertion order from addFields.
                lookupType.setFields(fieldMap$);

                LinkedHashMap defaultValuesMap$ = new LinkedHashMap();
                addDefaultValues(defaultValuesMap$);
                lookupType.setDefaultValues(defaultValuesMap$);
                lookupType.restFieldType = null;
                // The intersection's first member is the __Type reference type, fetched here under
                // the lock.
                Module module = GraphqlModule.module;
                ((Type)lookupType).setImmutableType(new BIntersectionType("", module, new Type[]{ ballerina.graphql._1.constants.type_ref_types.__Type.get(), PredefinedTypes.TYPE_READONLY }, (IntersectableReferenceType)_ballerina_0047graphql_00581_0058__Type___readonly_.get(), 6, true));
                // Handing over the callback is the final step; fields, defaults and the readonly
                // type are all set by then.
                TypeInitializer.loadTypeAnnotations(__Type::loadAnnotations);
            }
        }
        finally {
            // Always released, so an exception during the build does not leave other holders' get
            // calls waiting.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * kind carries 274877907201L and has no default; the other eight fields carry 274877906945L
     * and each has a default in addDefaultValues.
     */
    private static void addFields(LinkedHashMap<String, BField> fields) {
        fields.put("kind", new BField(TypeKindUnion2.get(), "kind", 274877907201L));
        fields.put("name", new BField(StringOrNullUnionType.get(), "name", 274877906945L));
        fields.put("description", new BField(StringOrNullUnionType.get(), "description", 274877906945L));
        // fields, interfaces, possibleTypes, enumValues and inputFields each use their own union
        // type.
        fields.put("fields", new BField(ReadonlyListOrNullUnion.get(), "fields", 274877906945L));
        fields.put("interfaces", new BField(NullableArrayUnion.get(), "interfaces", 274877906945L));
        fields.put("possibleTypes", new BField(NullableArray51Union.get(), "possibleTypes", 274877906945L));
        fields.put("enumValues", new BField(NullableArray26Union.get(), "enumValues", 274877906945L));
        fields.put("inputFields", new BField(NullableArray54Union.get(), "inputFields", 274877906945L));
        fields.put("ofType", new BField(TypeOrNullUnion2.get(), "ofType", 274877906945L));
    }

    /**
     * Five defaults come from holder members named with Function and three from members named with
     * Value; all are stored the same way, keyed by field name.
     */
    private static void addDefaultValues(LinkedHashMap<String, Object> map$) {
        map$.put("inputFields", $__Type_$r$__Type$r$inputFields.inputFieldsFunction);
        map$.put("interfaces", $__Type_$r$__Type$r$interfaces.interfacesFunction);
        map$.put("possibleTypes", $__Type_$r$__Type$r$possibleTypes.possibleTypesFunction);
        map$.put("name", $__Type_$r$__Type$r$name.nameFunction);
        map$.put("description", $__Type_$r$__Type$r$description.descriptionValue);
        map$.put("fields", $__Type_$r$__Type$r$fields.fieldsValue);
        map$.put("ofType", $__Type_$r$__Type$r$ofType.ofTypeFunction);
        map$.put("enumValues", $__Type_$r$__Type$r$enumValues.enumValuesValue);
    }
}
