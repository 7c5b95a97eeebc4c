/*
 * Describes the Ballerina runtime type of the graphql `ResponseGenerator` object: its seven
 * fields, its two init methods and the sixteen attached method signatures. `objectType` exists
 * from class load but starts empty; `get()` fills it in once, holding the global type-initializing
 * lock, by calling `addFields` and then `$populateResponseGenerator$attachedFunctions0`. `get()`
 * then registers `loadAnnotations` with `TypeInitializer.loadTypeAnnotations`. Only
 * `loadAnnotations` sets `initialized`. Until then, `initializing` lets nested `get()` calls on
 * the same thread return the partly built type instead of building it again.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.array_types.t73;
import ballerina.graphql.constants.array_types.NullableUnionArray;
import ballerina.graphql.constants.array_types.ReadonlyStringArray;
import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql.constants.array_types.UnionTypeArray;
import ballerina.graphql.constants.array_types.UnionValueArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Data;
import ballerina.graphql._1.constants.type_ref_types.ErrorDetail;
import ballerina.graphql._1.constants.type_ref_types.__Type;
import ballerina.graphql.constants.union_types.AnyOrError;
import ballerina.graphql.constants.union_types.ServerCacheConfigOrNullUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Type___readonly_;
import ballerina.graphql_0046parser._1.constants.type_ref_types.SelectionNode;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ResponseGenerator {

    /**
     * Set only in `loadAnnotations`, after annotations are applied. It is volatile so the unlocked
     * fast path in `get()` sees it once another thread has finished.
     */
    private static volatile boolean initialized = false;
    /**
     * True from the start of a build in `get()` until `loadAnnotations` runs. Together with the
     * lock-ownership check, it marks a call as re-entrant from the thread doing the build.
     */
    private static volatile boolean initializing = false;

    /**
     * Created eagerly with its name, module and flags but no fields or methods. Callers should
     * obtain it through `get()`, which completes it in place, so every holder of this reference
     * sees the finished type.
     */
    public static final BObjectType objectType = new BObjectType("ResponseGenerator", GraphqlModule.module, 805306368L);

    /**
     * Not instantiable; all state and behaviour are static.
     */
    private ResponseGenerator(){}

    /**
     * Applies the module's annotation data to `objectType`. It sets the flags only afterwards, so
     * a fast-path reader of `initialized` never gets a type whose annotations are still missing.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, objectType);
        initialized = true;
        initializing = false;
    }

    // Lazily completes the object type under the global type-initializing lock.
    public static BObjectType get() {
        // Fast path without locking, once `loadAnnotations` has run.
        if (initialized) {
            return objectType;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }

        // Serialises every type build behind one global lock, so two threads never fill
        // `objectType` at once.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock: another thread may have completed the type while this one
            // waited.
            if (initialized) {
                return objectType;
            }
            // Must be set before any nested `get()` call below, or a re-entrant call would skip
            // the early return and start a second build.
            initializing = true;

            BObjectType type = objectType;
            // Insertion order is kept, so fields appear in the order `addFields` puts them.
            LinkedHashMap fields = new LinkedHashMap();
            addFields(fields);
            type.setFields(fields);
            Module module = GraphqlModule.module;
            BObjectType parentType = objectType;
            Module functionModule = GraphqlModule.module;
            // The first three parameters are flagged false with no default-function name. `path`,
            // `cacheConfig` and `parentArgHashes` are flagged true and each names its own default
            // function.
            Parameter[] parameters = new Parameter[6];
            parameters[0] = new Parameter("engine", false, (String)null, Engine.get());
            parameters[1] = new Parameter("context", false, (String)null, Context.get());
            parameters[2] = new Parameter("fieldType", false, (String)null, __Type.get());
            Module intersectionModule = GraphqlModule.module;
            Type[] constituentTypes = new Type[2];
            constituentTypes[0] = UnionTypeArray.arrayType;
            constituentTypes[1] = PredefinedTypes.TYPE_READONLY;
            // `path` is typed as the intersection of the union array type and readonly.
            // `NullableUnionArray.arrayType` is passed as the effective type of that intersection.
            parameters[3] = new Parameter("path", true, "$ResponseGenerator_ResponseGenerator_init_path", new BIntersectionType("", intersectionModule, constituentTypes, (IntersectableReferenceType) NullableUnionArray.arrayType, 6, true));
            parameters[4] = new Parameter("cacheConfig", true, "$ResponseGenerator_ResponseGenerator_init_cacheConfig", ServerCacheConfigOrNullUnion.get());
            intersectionModule = GraphqlModule.module;
            constituentTypes = new Type[2];
            constituentTypes[0] = StringArray.arrayType;
            constituentTypes[1] = PredefinedTypes.TYPE_READONLY;
            // Same construction as `path`: the string array intersected with readonly, with
            // `ReadonlyStringArray.arrayType` as the effective type.
            parameters[5] = new Parameter("parentArgHashes", true, "$ResponseGenerator_ResponseGenerator_init_parentArgHashes", new BIntersectionType("", intersectionModule, constituentTypes, (IntersectableReferenceType) ReadonlyStringArray.arrayType, 6, true));
            // The `$init$` method gets this six-parameter signature and returns nil.
            type.setGeneratedInitMethod(new BMethodType("$init$", module, parentType, new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
            module = GraphqlModule.module;
            parentType = objectType;
            functionModule = GraphqlModule.module;
            // A fresh, identical parameter list is built for the `init` method, so it does not
            // share the array given to `$init$`.
            parameters = new Parameter[6];
            parameters[0] = new Parameter("engine", false, (String)null, Engine.get());
            parameters[1] = new Parameter("context", false, (String)null, Context.get());
            parameters[2] = new Parameter("fieldType", false, (String)null, __Type.get());
            intersectionModule = GraphqlModule.module;
            constituentTypes = new Type[2];
            constituentTypes[0] = UnionTypeArray.arrayType;
            constituentTypes[1] = PredefinedTypes.TYPE_READONLY;
            parameters[3] = new Parameter("path", true, "$ResponseGenerator_ResponseGenerator_init_path", new BIntersectionType("", intersectionModule, constituentTypes, (IntersectableReferenceType) NullableUnionArray.arrayType, 6, true));
            parameters[4] = new Parameter("cacheConfig", true, "$ResponseGenerator_ResponseGenerator_init_cacheConfig", ServerCacheConfigOrNullUnion.get());
            intersectionModule = GraphqlModule.module;
            constituentTypes = new Type[2];
            constituentTypes[0] = StringArray.arrayType;
            constituentTypes[1] = PredefinedTypes.TYPE_READONLY;
            parameters[5] = new Parameter("parentArgHashes", true, "$ResponseGenerator_ResponseGenerator_init_parentArgHashes", new BIntersectionType("", intersectionModule, constituentTypes, (IntersectableReferenceType) ReadonlyStringArray.arrayType, 6, true));
            // `init` has the same signature as `$init$` but different method flags.
            type.setInitMethod(new BMethodType("init", module, parentType, new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
            // Sized for exactly sixteen entries; the populate method writes indexes 0 to 15, so
            // adding or removing a method means changing both places.
            BMethodType[] methods = new BMethodType[16];
            $populateResponseGenerator$attachedFunctions0(methods);
            // Fields and methods are set before annotation loading is registered, so
            // `loadAnnotations` works on a type whose members are already complete.
            type.setMethods(methods);
            // The method reference defers `initialized = true` until `TypeInitializer` runs the
            // callback.
            TypeInitializer.loadTypeAnnotations(ResponseGenerator::loadAnnotations);
        } finally {
            // Released even if building throws, so other threads waiting in `get()` are not
            // blocked forever.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return objectType;
    }

    /**
     * Adds seven fields, all with the same flag value. `path`, `fieldType`, `cacheConfig` and
     * `parentArgHashes` are readonly intersection types built the same way as the init parameters.
     */
    private static void addFields(LinkedHashMap fields) {
        // `engine` and `context` use the plain object types without a readonly intersection.
        fields.put("engine", new BField(Engine.get(), "engine", 274877907972L));
        fields.put("context", new BField(Context.get(), "context", 274877907972L));
        Module module = GraphqlModule.module;
        Type[] constituentTypes = new Type[2];
        constituentTypes[0] = UnionTypeArray.arrayType;
        constituentTypes[1] = PredefinedTypes.TYPE_READONLY;
        // Same type shape as the `path` init parameter, so values passed to `init` match the field
        // type.
        BIntersectionType intersectionType = new BIntersectionType("", module, constituentTypes, (IntersectableReferenceType) NullableUnionArray.arrayType, 6, true);
        fields.put("path", new BField(intersectionType, "path", 274877907972L));
        module = GraphqlModule.module;
        constituentTypes = new Type[2];
        constituentTypes[0] = __Type.get();
        constituentTypes[1] = PredefinedTypes.TYPE_READONLY;
        // `fieldType` is the `__Type` type intersected with readonly; the effective type is the
        // readonly `__Type` record type.
        intersectionType = new BIntersectionType("", module, constituentTypes, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Type___readonly_.get(), 6, true);
        fields.put("fieldType", new BField(intersectionType, "fieldType", 274877907972L));
        module = GraphqlModule.module;
        constituentTypes = new Type[2];
        constituentTypes[0] = PredefinedTypes.TYPE_READONLY;
        constituentTypes[1] = ServerCacheConfigOrNullUnion.get();
        // Here readonly is the first constituent and the union itself is passed as the effective
        // type. The integer argument differs from the other intersections (7 rather than 6).
        intersectionType = new BIntersectionType("", module, constituentTypes, (IntersectableReferenceType) ServerCacheConfigOrNullUnion.get(), 7, true);
        fields.put("cacheConfig", new BField(intersectionType, "cacheConfig", 274877907972L));
        module = GraphqlModule.module;
        constituentTypes = new Type[2];
        constituentTypes[0] = StringArray.arrayType;
        constituentTypes[1] = PredefinedTypes.TYPE_READONLY;
        intersectionType = new BIntersectionType("", module, constituentTypes, (IntersectableReferenceType) ReadonlyStringArray.arrayType, 6, true);
        fields.put("parentArgHashes", new BField(intersectionType, "parentArgHashes", 274877907972L));
        // A plain string field with no readonly intersection.
        fields.put("functionNameGetFragmentFromService", new BField(PredefinedTypes.TYPE_STRING, "functionNameGetFragmentFromService", 274877907972L));
    }

    // Fills in the method types attached to the object.
    public static void $populateResponseGenerator$attachedFunctions0(BMethodType[] methods) {
        // Each block uses the same pattern: reset module and parent type, build a new parameter
        // array, then store a `BMethodType` at a fixed index. Every method except
        // `isPossibleTypeOfInterface` takes a defaulted trailing `path` of the union array type.
        Module module = GraphqlModule.module;
        BObjectType parentType = objectType;
        Module functionModule = GraphqlModule.module;
        Parameter[] parameters = new Parameter[3];
        // `getResult` is the only entry taking `any|error` as the parent value, and it returns
        // anydata.
        parameters[0] = new Parameter("parentValue", false, (String)null, AnyOrError.get());
        parameters[1] = new Parameter("parentNode", false, (String)null, FieldNode.get());
        parameters[2] = new Parameter("path", true, "$ResponseGenerator_ResponseGenerator_getResult_path", UnionTypeArray.arrayType);
        methods[0] = new BMethodType("getResult", module, parentType, new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_ANYDATA, 536870944L, ""), 536870924L);
        module = GraphqlModule.module;
        parentType = objectType;
        functionModule = GraphqlModule.module;
        parameters = new Parameter[3];
        // `getResultFromObject` narrows the parent value to `any` (no error) but keeps the anydata
        // result.
        parameters[0] = new Parameter("parentValue", false, (String)null, PredefinedTypes.TYPE_ANY);
        parameters[1] = new Parameter("fieldNode", false, (String)null, FieldNode.get());
        parameters[2] = new Parameter("path", true, "$ResponseGenerator_ResponseGenerator_getResultFromObject_path", UnionTypeArray.arrayType);
        methods[1] = new BMethodType("getResultFromObject", module, parentType, new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_ANYDATA, 536870944L, ""), 536870924L);
        module = GraphqlModule.module;
        parentType = objectType;
        functionModule = GraphqlModule.module;
        parameters = new Parameter[3];
        // `addError` takes an error and the field node, and returns an `ErrorDetail` value rather
        // than nil.
        parameters[0] = new Parameter("err", false, (String)null, PredefinedTypes.TYPE_ERROR);
        parameters[1] = new Parameter("fieldNode", false, (String)null, FieldNode.get());
        parameters[2] = new Parameter("path", true, "$ResponseGenerator_ResponseGenerator_addError_path", UnionTypeArray.arrayType);
        methods[2] = new BMethodType("addError", module, parentType, new BFunctionType(functionModule, parameters, null, ErrorDetail.get(), 536870944L, ""), 536870924L);
        module = GraphqlModule.module;
        parentType = objectType;
        functionModule = GraphqlModule.module;
        parameters = new Parameter[2];
        // Both validation-error methods take `errors` typed as `t73.t` plus a field node and
        // return nil. They have no `path` parameter.
        parameters[0] = new Parameter("errors", false, (String)null, t73.t);
        parameters[1] = new Parameter("fieldNode", false, (String)null, FieldNode.get());
        methods[3] = new BMethodType("addConstraintValidationErrors", module, parentType, new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        module = GraphqlModule.module;
        parentType = objectType;
        functionModule = GraphqlModule.module;
        parameters = new Parameter[2];
        parameters[0] = new Parameter("errors", false, (String)null, t73.t);
        parameters[1] = new Parameter("fieldNode", false, (String)null, FieldNode.get());
        methods[4] = new BMethodType("addIdTypeInputValidationErrors", module, parentType, new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        module = GraphqlModule.module;
        parentType = objectType;
        functionModule = GraphqlModule.module;
        parameters = new Parameter[3];
        // Three variants (`getResultFromMap`, `getResultFromRecord`, `getRecordResult`) share the
        // signature `map<any>`, `FieldNode` and defaulted `path` returning anydata. They differ
        // only by name and by the default-function name of `path`.
        parameters[0] = new Parameter("parentValue", false, (String)null, new BMapType(PredefinedTypes.TYPE_ANY, false));
        parameters[1] = new Parameter("parentNode", false, (String)null, FieldNode.get());
        parameters[2] = new Parameter("path", true, "$ResponseGenerator_ResponseGenerator_getResultFromMap_path", UnionTypeArray.arrayType);
        methods[5] = new BMethodType("getResultFromMap", module, parentType, new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_ANYDATA, 536870944L, ""), 536870924L);
        module = GraphqlModule.module;
        parentType = objectType;
        functionModule = GraphqlModule.module;
        parameters = new Parameter[3];
        parameters[0] = new Parameter("parentValue", false, (String)null, new BMapType(PredefinedTypes.TYPE_ANY, false));
        parameters[1] = new Parameter("parentNode", false, (String)null, FieldNode.get());
        parameters[2] = new Parameter("path", true, "$ResponseGenerator_ResponseGenerator_getResultFromRecord_path", UnionTypeArray.arrayType);
        methods[6] = new BMethodType("getResultFromRecord", module, parentType, new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_ANYDATA, 536870944L, ""), 536870924L);
        module = GraphqlModule.module;
        parentType = objectType;
        functionModule = GraphqlModule.module;
        parameters = new Parameter[3];
        parameters[0] = new Parameter("parentValue", false, (String)null, new BMapType(PredefinedTypes.TYPE_ANY, false));
        parameters[1] = new Parameter("fieldNode", false, (String)null, FieldNode.get());
        parameters[2] = new Parameter("path", true, "$ResponseGenerator_ResponseGenerator_getRecordResult_path", UnionTypeArray.arrayType);
        methods[7] = new BMethodType("getRecordResult", module, parentType, new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_ANYDATA, 536870944L, ""), 536870924L);
        module = GraphqlModule.module;
        parentType = objectType;
        functionModule = GraphqlModule.module;
        parameters = new Parameter[3];
        // The array variant takes its parent value as the union value array type.
        parameters[0] = new Parameter("parentValue", false, (String)null, UnionValueArray.arrayType);
        parameters[1] = new Parameter("parentNode", false, (String)null, FieldNode.get());
        parameters[2] = new Parameter("path", true, "$ResponseGenerator_ResponseGenerator_getResultFromArray_path", UnionTypeArray.arrayType);
        methods[8] = new BMethodType("getResultFromArray", module, parentType, new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_ANYDATA, 536870944L, ""), 536870924L);
        module = GraphqlModule.module;
        parentType = objectType;
        functionModule = GraphqlModule.module;
        parameters = new Parameter[3];
        // The table variant takes a table whose rows are `map<any>`.
        parameters[0] = new Parameter("parentValue", false, (String)null, new BTableType(new BMapType(PredefinedTypes.TYPE_ANY, false), false));
        parameters[1] = new Parameter("parentNode", false, (String)null, FieldNode.get());
        parameters[2] = new Parameter("path", true, "$ResponseGenerator_ResponseGenerator_getResultFromTable_path", UnionTypeArray.arrayType);
        methods[9] = new BMethodType("getResultFromTable", module, parentType, new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_ANYDATA, 536870944L, ""), 536870924L);
        module = GraphqlModule.module;
        parentType = objectType;
        functionModule = GraphqlModule.module;
        parameters = new Parameter[3];
        // The `serviceObject` parameter types of the two service methods come from separate
        // anonymous-type classes.
        parameters[0] = new Parameter("serviceObject", false, (String)null, $anonType$serviceObject$getResultFromService$_0.get());
        parameters[1] = new Parameter("parentNode", false, (String)null, FieldNode.get());
        parameters[2] = new Parameter("path", true, "$ResponseGenerator_ResponseGenerator_getResultFromService_path", UnionTypeArray.arrayType);
        methods[10] = new BMethodType("getResultFromService", module, parentType,
                new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_ANYDATA, 536870944L, ""), 536870924L);
        module = GraphqlModule.module;
        parentType = objectType;
        functionModule = GraphqlModule.module;
        parameters = new Parameter[3];
        parameters[0] = new Parameter("serviceObject", false, (String)null, $anonType$serviceObject$executeResourcesParallely$_0.get());
        // `executeResourcesParallely` takes a general `SelectionNode` rather than a `FieldNode`,
        // and it returns `Data`, not anydata.
        parameters[1] = new Parameter("parentNode", false, (String)null, SelectionNode.get());
        parameters[2] = new Parameter("path", true, "$ResponseGenerator_ResponseGenerator_executeResourcesParallely_path", UnionTypeArray.arrayType);
        methods[11] = new BMethodType("executeResourcesParallely", module, parentType, new BFunctionType(functionModule, parameters, null, Data.get(), 536870944L, ""), 536870924L);
        module = GraphqlModule.module;
        parentType = objectType;
        functionModule = GraphqlModule.module;
        parameters = new Parameter[4];
        // The three fragment methods take a `FragmentNode` and a `Data` value named `result`, and
        // they return nil. The parallel and sequential service variants use different anonymous
        // types for `parentValue`.
        parameters[0] = new Parameter("parentValue", false, (String)null, $anonType$parentValue$getResultForFragmentFromServiceParallely$_0.get());
        parameters[1] = new Parameter("parentNode", false, (String)null, FragmentNode.get());
        parameters[2] = new Parameter("result", false, (String)null, Data.get());
        parameters[3] = new Parameter("path", true, "$ResponseGenerator_ResponseGenerator_getResultForFragmentFromServiceParallely_path", UnionTypeArray.arrayType);
        methods[12] = new BMethodType("getResultForFragmentFromServiceParallely", module, parentType, new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        module = GraphqlModule.module;
        parentType = objectType;
        functionModule = GraphqlModule.module;
        parameters = new Parameter[4];
        // The map fragment variant takes `map<any>` as its parent value, like `getResultFromMap`.
        parameters[0] = new Parameter("parentValue", false, (String)null, new BMapType(PredefinedTypes.TYPE_ANY, false));
        parameters[1] = new Parameter("parentNode", false, (String)null, FragmentNode.get());
        parameters[2] = new Parameter("result", false, (String)null, Data.get());
        parameters[3] = new Parameter("path", true, "$ResponseGenerator_ResponseGenerator_getResultForFragmentFromMap_path", UnionTypeArray.arrayType);
        methods[13] = new BMethodType("getResultForFragmentFromMap", module, parentType, new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        module = GraphqlModule.module;
        parentType = objectType;
        functionModule = GraphqlModule.module;
        parameters = new Parameter[4];
        parameters[0] = new Parameter("parentValue", false, (String)null, $anonType$parentValue$getResultForFragmentFromService$_0.get());
        parameters[1] = new Parameter("parentNode", false, (String)null, FragmentNode.get());
        parameters[2] = new Parameter("result", false, (String)null, Data.get());
        parameters[3] = new Parameter("path", true, "$ResponseGenerator_ResponseGenerator_getResultForFragmentFromService_path", UnionTypeArray.arrayType);
        methods[14] = new BMethodType("getResultForFragmentFromService", module, parentType, new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        module = GraphqlModule.module;
        parentType = objectType;
        functionModule = GraphqlModule.module;
        parameters = new Parameter[2];
        // The only method without a `path` parameter or node argument: it takes two strings and
        // returns a boolean. Its method flags differ from those of the other fifteen entries.
        parameters[0] = new Parameter("interfaceName", false, (String)null, PredefinedTypes.TYPE_STRING);
        parameters[1] = new Parameter("implementedTypeName", false, (String)null, PredefinedTypes.TYPE_STRING);
        methods[15] = new BMethodType("isPossibleTypeOfInterface", module, parentType, new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536871948L);
    }

}
