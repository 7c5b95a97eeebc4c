/*
 * Lazily builds the runtime record type for __Field with six fields, three of which get defaults.
 * The first get, under the global TypeInitializer lock, fills the shared recordType with fields,
 * defaults and a readonly intersection type, then hands annotation loading to TypeInitializer. The
 * loadAnnotations callback is what sets initialized.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql.constants.array_types.InputValueListArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;
import ballerina.graphql._1.identifiers.global_vars.$__Field_$r$__Field$r$deprecationReason;
import ballerina.graphql._1.identifiers.global_vars.$__Field_$r$__Field$r$description;
import ballerina.graphql._1.identifiers.global_vars.$__Field_$r$__Field$r$isDeprecated;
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

public class __Field {
    private __Field() {}

    /**
     * Fast-path flags read outside the lock, hence volatile.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Fields are added to this instance in place, so references taken before get finishes point at
     * the same object.
     */
    public static final BRecordType recordType = new BRecordType("__Field", "__Field", GraphqlModule.module, 1L, true, 6);

    /**
     * Clears initializing together with setting initialized, so the nested-call shortcut in get
     * stops applying after the build.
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
        // Reached when the type is not built and this thread is not mid-build; waits for any other
        // builder to release the lock.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // The second check stops a thread that waited on the lock from rebuilding a type
            // another thread just finished.
            if (!initialized) {
                initializing = true;
                BRecordType lookupType = recordType;
                LinkedHashMap fieldMap$ = new LinkedHashMap();
                // addFields itself calls get on other type holders, so the lock is already held
                // when those builds run.
                addFields(fieldMap$);
                lookupType.setFields(fieldMap$);

                LinkedHashMap defaultValuesMap$ = new LinkedHashMap();
                addDefaultValues(defaultValuesMap$);
                lookupType.setDefaultValues(defaultValuesMap$);
                lookupType.restFieldType = null;
                // The readonly intersection uses the type-reference form of __Field, not
                // recordType itself.
                Module module = GraphqlModule.module;
                ((Type)lookupType).setImmutableType(new BIntersectionType("", module, new Type[]{ ballerina.graphql._1.constants.type_ref_types.__Field.get(), PredefinedTypes.TYPE_READONLY }, (IntersectableReferenceType)_ballerina_0047graphql_00581_0058__Field___readonly_.get(), 6, true));
                TypeInitializer.loadTypeAnnotations(__Field::loadAnnotations);
            }
        }
        finally {
            // Released even if a step throws, so other threads are not blocked forever.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * Insertion order here fixes field order. name, args and type carry 274877907201L and get no
     * default; the other three carry 274877906945L and are defaulted.
     */
    private static void addFields(LinkedHashMap<String, BField> fields) {
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
        fields.put("description", new BField(StringOrNullUnionType.get(), "description", 274877906945L));
        fields.put("args", new BField(InputValueListArray.arrayType, "args", 274877907201L));
        // Calls the __Type reference holder's get during this build, while the global lock is
        // held.
        fields.put("type", new BField(ballerina.graphql._1.constants.type_ref_types.__Type.get(), "type", 274877907201L));
        fields.put("isDeprecated", new BField(PredefinedTypes.TYPE_BOOLEAN, "isDeprecated", 274877906945L));
        fields.put("deprecationReason", new BField(StringOrNullUnionType.get(), "deprecationReason", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap<String, Object> map$) {
        map$.put("deprecationReason", $__Field_$r$__Field$r$deprecationReason.deprecationReasonValue);
        map$.put("isDeprecated", $__Field_$r$__Field$r$isDeprecated.isDeprecatedValue);
        map$.put("description", $__Field_$r$__Field$r$description.descriptionValue);
    }
}
