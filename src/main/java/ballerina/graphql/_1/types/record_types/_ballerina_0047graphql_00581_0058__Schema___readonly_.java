/*
 * Builds the runtime record type for "__Schema & readonly": description, types, queryType,
 * mutationType, subscriptionType and directives. recordType is created at class load with no
 * fields. get() fills them once under the global type-initializing lock, then registers
 * loadAnnotations. That callback applies the module's annotation data and sets the shared
 * initialized flag, which enables the fast path. Most fields are intersections with readonly. Both
 * queryType and the nullable root types depend on the "__Type & readonly" holder's get(), which
 * this class calls while its own build is in progress.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql.constants.array_types.IntrospectionDirectiveArray;
import ballerina.graphql.constants.array_types.IntrospectionTypeArray;
import ballerina.graphql._1.constants.array_types.t59;
import ballerina.graphql._1.constants.array_types.t50;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.TypeOrNullUnion;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;
import ballerina.graphql.constants.union_types.TypeRefReadonlyOrNullUnion;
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

public class _ballerina_0047graphql_00581_0058__Schema___readonly_ {

    private static volatile boolean initializing = false;

    /**
     * Set only in loadAnnotations; before that, get() always locks and checks again.
     */
    private static volatile boolean initialized = false;

    private _ballerina_0047graphql_00581_0058__Schema___readonly_() {}

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    /**
     * Created without fields. Nested callers may receive this object before addFields has run, so
     * it must not be read as complete until initialized is true.
     */
    public static final BRecordType recordType = new BRecordType("(ballerina/graphql:1:__Schema & readonly)", "(ballerina/graphql:1:__Schema & readonly)", GraphqlModule.module, 0x20L, true, 6);
    
    public static BRecordType get () {
        if (initialized) {
            return recordType;
        }
        // Re-entrant call from the thread that is still building the fields.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Raised before the build, so a nested get() on this thread returns the shell and
                // does not build the fields again.
                initializing = true;

                BRecordType recordTypeLocal = recordType;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                // The map fills the record in insertion order: description first and directives
                // last.
                recordTypeLocal.setFields(fields);
                recordTypeLocal.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058__Schema___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("description", new BField(StringOrNullUnionType.get(), "description", 0x4000000021L));
        // types is the introspection type array intersected with readonly. The value cast to
        // IntersectableReferenceType is the effective readonly type.
        fields.put("types", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{IntrospectionTypeArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) t50.t, 6, true), "types", 0x4000000121L));
        // queryType is required and has no nil member. Its effective type comes from the "__Type &
        // readonly" holder, called while this build holds the lock.
        fields.put("queryType", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{ballerina.graphql._1.constants.type_ref_types.__Type.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Type___readonly_.get(), 6, true), "queryType", 0x4000000121L));
        // Unlike queryType, this intersection uses a type-or-nil union as its non-readonly member
        // and a readonly-type-or-nil union as its effective type, so nil is a valid value. It also
        // passes 7 instead of 6 as the intersection's type-flag argument.
        fields.put("mutationType", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{TypeOrNullUnion.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) TypeRefReadonlyOrNullUnion.get(), 7, true), "mutationType", 0x4000000021L));
        // Built exactly like mutationType: nullable, with the same unions and flag argument.
        fields.put("subscriptionType", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{TypeOrNullUnion.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) TypeRefReadonlyOrNullUnion.get(), 7, true), "subscriptionType", 0x4000000021L));
        // directives intersects the introspection directive array with readonly, and carries the
        // same field flags as description.
        fields.put("directives", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{IntrospectionDirectiveArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) t59.t, 6, true), "directives", 0x4000000021L));
    }
}
