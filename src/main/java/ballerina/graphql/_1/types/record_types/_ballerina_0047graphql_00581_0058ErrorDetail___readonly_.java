/*
 * Describes the read-only record type for a GraphQL error entry: a string message plus locations,
 * path and extensions, each an intersection of a base type with readonly. get() builds the fields
 * once under the runtime's global type lock, then passes loadAnnotations to TypeInitializer to
 * attach annotations and set the initialized flag. The intersections name the base types and a
 * readonly effective type, so values checked against this record must already be immutable.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql.constants.array_types.LocationArray;
import ballerina.graphql.constants.array_types.OptionalUnionArray;
import ballerina.graphql._1.constants.array_types.t63;
import ballerina.graphql.constants.array_types.NullableUnionArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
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
import java.util.Map;

public class _ballerina_0047graphql_00581_0058ErrorDetail___readonly_ {
    /**
     * The record object exists before its fields do, and the re-entrant branch of get() depends on
     * that to return it mid-build.
     */
    public static final BRecordType recordType =
            new BRecordType("(ballerina/graphql:1:ErrorDetail & readonly)",
                    "(ballerina/graphql:1:ErrorDetail & readonly)", GraphqlModule.module, 33, true, 6);

    private _ballerina_0047graphql_00581_0058ErrorDetail___readonly_() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    /**
     * Uses the same double-checked pattern as the other record types here: an unlocked volatile
     * check, a re-entrant return for the building thread, then a locked check and build.
     */
    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }

        // re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // A fresh LinkedHashMap per build fixes the field order as message, locations,
                // path, extensions.
                Map<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                recordType.restFieldType = null;
                // initialized becomes true only inside loadAnnotations, once the annotations from
                // $annotation_data are applied to this record.
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058ErrorDetail___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static void addFields(Map<String, Field> fields) {
        // message is passed a different flag value from the other three fields, which all share
        // 274877911073L.
        fields.put("message",
                new BField(PredefinedTypes.TYPE_STRING, "message", 274877907233L));
        // The base types are LocationArray and readonly, while t63.t is passed as the effective
        // type that values must match.
        fields.put("locations",
                new BField(new BIntersectionType("",
                        GraphqlModule.module, new Type[]{LocationArray.arrayType, PredefinedTypes.TYPE_READONLY},
                        (IntersectableReferenceType) t63.t, 6, true), "locations",
                        274877911073L));
        // Built the same way as locations: OptionalUnionArray intersected with readonly, with
        // NullableUnionArray.arrayType as the effective type.
        fields.put("path",
                new BField(new BIntersectionType("",
                        GraphqlModule.module, new Type[]{OptionalUnionArray.arrayType, PredefinedTypes.TYPE_READONLY},
                        (IntersectableReferenceType) NullableUnionArray.arrayType, 6, true), "path", 274877911073L));
        // The inner map is created with readonly false as the base type; the effective type is a
        // readonly map whose constraint is itself anydata intersected with readonly, so values
        // nested in extensions must also be immutable.
        fields.put("extensions",
                new BField(new BIntersectionType("",
                        GraphqlModule.module, new Type[]{new BMapType(PredefinedTypes.TYPE_ANYDATA, false),
                        PredefinedTypes.TYPE_READONLY},
                        (IntersectableReferenceType) new BMapType(new BIntersectionType("", GraphqlModule.module,
                                new Type[]{PredefinedTypes.TYPE_ANYDATA, PredefinedTypes.TYPE_READONLY},
                                (IntersectableReferenceType) PredefinedTypes.TYPE_READONLY_ANYDATA, 7, true),
                                true), 6, true),
                        "extensions", 274877911073L));
    }
}
