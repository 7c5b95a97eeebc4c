/*
 * Lazily builds the runtime record type for __Directive. recordType exists from class load, and
 * the first get fills in its fields, defaults and immutable intersection type under the global
 * TypeInitializer lock. Annotation processing is handed to TypeInitializer.loadTypeAnnotations,
 * and its loadAnnotations callback is the only code that sets initialized.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql.constants.array_types.InputValueListArray;
import ballerina.graphql.constants.array_types.NullableUnionTypeArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;
import ballerina.graphql._1.identifiers.global_vars.$__Directive_$r$__Directive$r$args;
import ballerina.graphql._1.identifiers.global_vars.$__Directive_$r$__Directive$r$description;
import ballerina.graphql._1.identifiers.global_vars.$__Directive_$r$__Directive$r$locations;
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

public class __Directive {
    private __Directive() {}

    /**
     * Volatile so the unlocked reads at the top of get see writes made under the lock;
     * initializing spans the build until loadAnnotations runs.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Exists bare from class load so other types can hold this object early; get fills it in place
     * instead of replacing it.
     */
    public static final BRecordType recordType = new BRecordType("__Directive", "__Directive", GraphqlModule.module, 0L, true, 6);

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
        // Without the shortcut above, a nested call on the holding thread would block here or,
        // once past, find initialized still false and start a second build.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked because another thread may have finished the build while this one waited.
            if (!initialized) {
                initializing = true;
                BRecordType lookupType = recordType;
                LinkedHashMap fieldMap$ = new LinkedHashMap();
                addFields(fieldMap$);
                lookupType.setFields(fieldMap$);

                LinkedHashMap defaultValuesMap$ = new LinkedHashMap();
                // Keys must match names from addFields; name is the only field left without a
                // default.
                addDefaultValues(defaultValuesMap$);
                lookupType.setDefaultValues(defaultValuesMap$);
                lookupType.restFieldType = null;
                // The readonly form is set before the annotation callback, so it is already in
                // place by the time initialized becomes true.
                Module module = GraphqlModule.module;
                ((Type)lookupType).setImmutableType(new BIntersectionType("", module, new Type[]{ ballerina.graphql._1.constants.type_ref_types.__Directive.get(), PredefinedTypes.TYPE_READONLY }, (IntersectableReferenceType)_ballerina_0047graphql_00581_0058__Directive___readonly_.get(), 6, true));
                TypeInitializer.loadTypeAnnotations(__Directive::loadAnnotations);
            }
        }
        finally {
            // Unlock in finally so a throwing step cannot leave the global lock held; initialized
            // then stays false and a later call builds again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * Here the three fields given defaults carry 274877906945L, and name, the one without a
     * default, carries 274877907201L.
     */
    private static void addFields(LinkedHashMap<String, BField> fields) {
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
        fields.put("description", new BField(StringOrNullUnionType.get(), "description", 274877906945L));
        fields.put("locations", new BField(NullableUnionTypeArray.arrayType, "locations", 274877906945L));
        fields.put("args", new BField(InputValueListArray.arrayType, "args", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap<String, Object> map$) {
        map$.put("args", $__Directive_$r$__Directive$r$args.argsValue);
        map$.put("description", $__Directive_$r$__Directive$r$description.descriptionValue);
        map$.put("locations", $__Directive_$r$__Directive$r$locations.locationsValue);
    }
}
