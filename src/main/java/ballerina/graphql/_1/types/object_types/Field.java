/*
 * Builds, on first use, the runtime description of an object type named "Field" in the graphql
 * module: its fields, two init signatures, 29 method signatures and its annotations. get() is the
 * entry point: under a global lock shared by all type initialisers it fills in the single static
 * objectType and returns it. Field and parameter types come from other holders' get() calls, which
 * may call back into this get() while the build is still running. The initializing flag, together
 * with the lock-ownership check, makes such nested calls return the partly built object instead of
 * starting the build again. loadAnnotations, run through TypeInitializer, is the last step and
 * marks the type initialized.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql.constants.array_types.FieldArray;
import ballerina.graphql.constants.array_types.InterceptorArray;
import ballerina.graphql.constants.array_types.InterceptorListArray;
import ballerina.graphql.constants.array_types.NullableUnionArray;
import ballerina.graphql.constants.array_types.ReadonlyInterceptorArray;
import ballerina.graphql.constants.array_types.ReadonlyUnionInterceptorArray;
import ballerina.graphql.constants.array_types.ReadonlyStringArray;
import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql.constants.array_types.UnionTypeArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Location;
import ballerina.graphql._1.constants.type_ref_types.__Type;
import ballerina.graphql.constants.union_types.AnyOrError;
import ballerina.graphql.constants.union_types.InterceptorEngine;
import ballerina.graphql.constants.union_types.ListArrayOrNullUnion;
import ballerina.graphql.constants.union_types.NestedRecordOrNullUnion;
import ballerina.graphql.constants.union_types.NextInterceptor;
import ballerina.graphql.constants.union_types.RootOperationTypeUnion;
import ballerina.graphql.constants.union_types.ServerCacheConfigOrNullUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql_0046parser._1.constants.type_ref_types.SelectionNode;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Static-only holder whose shared state is the objectType instance and two flags that track how
 * far its build has got.
 */
public class Field {
    
    /**
     * Volatile so that the unlocked reads at the top of get() see writes made by other threads. It
     * is set only in loadAnnotations, so the unlocked fast path opens only once TypeInitializer
     * has run that callback.
     */
    private static volatile boolean initialized = false;
    /**
     * True from the moment get() starts filling in objectType until loadAnnotations finishes. It
     * is read together with lock ownership, so it short-circuits only nested calls on the building
     * thread.
     */
    private static volatile boolean initializing = false;

    /**
     * The private constructor blocks instances; every member is static.
     */
    private Field() {
    }

    /**
     * Applies this module's annotation data from the shared $annotation_data map to objectType,
     * then marks the build finished. initialized is written before initializing is cleared, so a
     * reader never sees both flags false for a type that is already complete.
     */
    public static void loadAnnotations() {
      AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, Field.objectType);  // Load Type annotations
      initialized = true;
      initializing = false;
    }

    /**
     * Created once, when the class loads, with only a name, a module and flags. get() adds fields
     * and methods to this same instance, so any reference handed out mid-build later sees the
     * finished type.
     */
    public static final BObjectType objectType =
        new BObjectType("Field",GraphqlModule.module, 0x10000001L);                                    

    public static BObjectType get() {

        // If the type is already initialized, just return it.
        if(initialized) {
            // Fast path: no lock is taken once the build is complete.
            return objectType;
        }
        // Otherwise, if we are already initializing it...
        if(initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }

        // Every type initialiser serialises on this one lock, so only one thread at a time fills
        // in any type.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // The flag is checked again under the lock, because another thread may have finished
            // the build while this one waited.
            if(!initialized) {
                initializing = true;
            }
            else {
                return objectType;
            }
            
            // A LinkedHashMap keeps insertion order, so the object's field order is the order of
            // the puts in addFields.
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            objectType.setFields(fields);
    
            // Registers the "$init$" signature. Its parameter list is identical to the "init"
            // signature below; only the final flag argument of BMethodType differs. In each
            // Parameter, the boolean marks whether it may be omitted and the string names the
            // function that supplies its default. internalNode, fieldType and parentType are
            // required; the other eight are optional. The path parameter is the intersection of
            // UnionTypeArray with readonly, with NullableUnionArray as its effective type.
            objectType.setGeneratedInitMethod(
                new BMethodType("$init$", GraphqlModule.module, Field.objectType,
                    new BFunctionType(GraphqlModule.module,new Parameter[]  { 
            new Parameter("internalNode", false, null, FieldNode.get() ),
            new Parameter("fieldType", false, null, __Type.get() ),
            new Parameter("parentType", false, null, __Type.get() ),
            new Parameter("serviceObject", true, "$Field_Field_init_serviceObject", NestedRecordOrNullUnion.get() ),
            new Parameter("path", true, "$Field_Field_init_path", 
                new BIntersectionType( "", GraphqlModule.module, new Type[ ] {UnionTypeArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)NullableUnionArray.arrayType, 6, true)  ),
            new Parameter("operationType", true, "$Field_Field_init_operationType", RootOperationTypeUnion.get() ),
            new Parameter("resourcePath", true, "$Field_Field_init_resourcePath", StringArray.arrayType ),
            new Parameter("fieldValue", true, "$Field_Field_init_fieldValue", AnyOrError.get() ),
            new Parameter("cacheConfig", true, "$Field_Field_init_cacheConfig", ServerCacheConfigOrNullUnion.get() ),
            new Parameter("parentArgHashes", true, "$Field_Field_init_parentArgHashes", 
                new BIntersectionType( "", GraphqlModule.module, new Type[ ] {StringArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)ReadonlyStringArray.arrayType, 6, true)  ),
            new Parameter("isAlreadyCached", true, "$Field_Field_init_isAlreadyCached", PredefinedTypes.TYPE_BOOLEAN )   }, 
                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
    
            // The "init" signature, with the same twelve parameters, defaults and nil return type
            // as "$init$". A change to one list has to be mirrored in the other.
            objectType.setInitMethod(
                new BMethodType("init", GraphqlModule.module, Field.objectType,
                    new BFunctionType(GraphqlModule.module,new Parameter[]  { 
            new Parameter("internalNode", false, null, FieldNode.get() ),
            new Parameter("fieldType", false, null, __Type.get() ),
            new Parameter("parentType", false, null, __Type.get() ),
            new Parameter("serviceObject", true, "$Field_Field_init_serviceObject", NestedRecordOrNullUnion.get() ),
            new Parameter("path", true, "$Field_Field_init_path", 
                new BIntersectionType( "", GraphqlModule.module, new Type[ ] {UnionTypeArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)NullableUnionArray.arrayType, 6, true)  ),
            new Parameter("operationType", true, "$Field_Field_init_operationType", RootOperationTypeUnion.get() ),
            new Parameter("resourcePath", true, "$Field_Field_init_resourcePath", StringArray.arrayType ),
            new Parameter("fieldValue", true, "$Field_Field_init_fieldValue", AnyOrError.get() ),
            new Parameter("cacheConfig", true, "$Field_Field_init_cacheConfig", ServerCacheConfigOrNullUnion.get() ),
            new Parameter("parentArgHashes", true, "$Field_Field_init_parentArgHashes", 
                new BIntersectionType( "", GraphqlModule.module, new Type[ ] {StringArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)ReadonlyStringArray.arrayType, 6, true)  ),
            new Parameter("isAlreadyCached", true, "$Field_Field_init_isAlreadyCached", PredefinedTypes.TYPE_BOOLEAN )   }, 
                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L)); 
    
            // The length 29 must equal the number of slots populateFunctions fills (indices 0 to
            // 28). Adding a method without enlarging this array throws
            // ArrayIndexOutOfBoundsException, and enlarging it without filling the new slot leaves
            // a null in the method table.
            BMethodType[] functions = new BMethodType[29];
    
            populateFunctions(functions);
            objectType.setMethods(functions);
    
            // Hands annotation loading to TypeInitializer. Until it runs loadAnnotations,
            // initialized stays false.
            TypeInitializer.loadTypeAnnotations(Field::loadAnnotations);
    
        }
        finally {
            // Unlocking in finally keeps an exception from a nested get() or a constructor from
            // leaving the global lock held, which would stall every other type's initialisation.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        // Reached after a full build; annotation loading may still be pending at this point.
        return objectType;
    }

    /**
     * Declares the sixteen instance fields with their types and flags. Types such as FieldNode and
     * __Type come from their holders' get(), which can re-enter this class's get() while
     * initializing is true. Five fields have no init parameter: fieldInterceptors, cacheEnabled,
     * cacheMaxAge, hasRequestedNullableFields and nextInterceptor. The alreadyCached field is
     * paired with the init parameter named isAlreadyCached.
     */
    private static void addFields(LinkedHashMap<String, BField> fields) {            
        fields.put("operationType",new BField(RootOperationTypeUnion.get(), "operationType", 274877907972L));
        fields.put("internalNode",new BField(FieldNode.get(), "internalNode", 274877907972L));
        fields.put("serviceObject",new BField(NestedRecordOrNullUnion.get(), "serviceObject", 274877907972L));
        fields.put("fieldValue",new BField(AnyOrError.get(), "fieldValue", 274877907972L));
        fields.put("fieldType",new BField(__Type.get(), "fieldType", 274877907972L));
        fields.put("parentType",new BField(__Type.get(), "parentType", 274877907972L));
        // path has the same readonly intersection type as the init parameter and as getPath's
        // return type, built here as a separate instance.
        fields.put("path",new BField( new BIntersectionType( "", GraphqlModule.module, new Type[ ] {UnionTypeArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)NullableUnionArray.arrayType, 6, true)  , "path", 274877907972L));
        // resourcePath, fieldInterceptors, hasRequestedNullableFields and nextInterceptor carry
        // flag value 274877907968L; every other field uses 274877907972L.
        fields.put("resourcePath",new BField(StringArray.arrayType, "resourcePath", 274877907968L));
        // Each field's type is an intersection of an array type with readonly; this one passes 0
        // where the path and parentArgHashes intersections pass 6.
        fields.put("fieldInterceptors",new BField( new BIntersectionType( "", GraphqlModule.module, new Type[ ] {InterceptorArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)ReadonlyInterceptorArray.arrayType, 0, true)  , "fieldInterceptors", 274877907968L));
        fields.put("cacheConfig",new BField(ServerCacheConfigOrNullUnion.get(), "cacheConfig", 274877907972L));
        fields.put("parentArgHashes",new BField( new BIntersectionType( "", GraphqlModule.module, new Type[ ] {StringArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)ReadonlyStringArray.arrayType, 6, true)  , "parentArgHashes", 274877907972L));
        fields.put("cacheEnabled",new BField(PredefinedTypes.TYPE_BOOLEAN, "cacheEnabled", 274877907972L));
        fields.put("cacheMaxAge",new BField(PredefinedTypes.TYPE_DECIMAL, "cacheMaxAge", 274877907972L));
        fields.put("hasRequestedNullableFields",new BField(PredefinedTypes.TYPE_BOOLEAN, "hasRequestedNullableFields", 274877907968L));
        fields.put("alreadyCached",new BField(PredefinedTypes.TYPE_BOOLEAN, "alreadyCached", 274877907972L));
        // nextInterceptor is a plain int field, while getNextInterceptor returns the
        // NextInterceptor union type.
        fields.put("nextInterceptor",new BField(PredefinedTypes.TYPE_INT, "nextInterceptor", 274877907968L));    
    }

    /**
     * Fills a caller-supplied array of at least 29 slots by fixed index; the slot order becomes
     * the method table order. Every entry returns through the same function-type flag value. Only
     * getFieldObjects, getFieldNames and getNextInterceptor take parameters.
     */
    public static void populateFunctions(BMethodType[] functions) {
                    
        // getName, getAlias and the other accessors in slots 3 to 7 carry method flag 536870925L;
        // the remaining slots mostly use 536870924L.
        functions[0] = new BMethodType("getName", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, PredefinedTypes.TYPE_STRING, 536870944L, ""), 536870925L);

        functions[1] = new BMethodType("getQualifiedName", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, PredefinedTypes.TYPE_STRING, 536870944L, ""), 536870924L);

        functions[2] = new BMethodType("getAlias", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, PredefinedTypes.TYPE_STRING, 536870944L, ""), 536870925L);

        // The return type repeats the path field's readonly intersection, so callers receive the
        // same type the field declares.
        functions[3] = new BMethodType("getPath", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, 
                new BIntersectionType( "", GraphqlModule.module, new Type[ ] {UnionTypeArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)NullableUnionArray.arrayType, 6, true)  , 536870944L, ""), 536870925L);

        // Returns ListArrayOrNullUnion, so callers must handle a nil result as well as a list.
        functions[4] = new BMethodType("getSubfields", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, ListArrayOrNullUnion.get(), 536870944L, ""), 536870925L);

        functions[5] = new BMethodType("getSubfieldNames", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, StringArray.arrayType, 536870944L, ""), 536870925L);

        functions[6] = new BMethodType("getType", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, __Type.get(), 536870944L, ""), 536870925L);

        functions[7] = new BMethodType("getLocation", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, Location.get(), 536870944L, ""), 536870925L);

        // The accessors from here to getFieldValue return the types of their matching fields
        // (internalNode, serviceObject, operationType, resourcePath, fieldType and alreadyCached).
        functions[8] = new BMethodType("getInternalNode", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, FieldNode.get(), 536870944L, ""), 536870924L);

        functions[9] = new BMethodType("getServiceObject", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, NestedRecordOrNullUnion.get(), 536870944L, ""), 536870924L);

        functions[10] = new BMethodType("getOperationType", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, RootOperationTypeUnion.get(), 536870944L, ""), 536870924L);

        functions[11] = new BMethodType("getResourcePath", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, StringArray.arrayType, 536870944L, ""), 536870924L);

        functions[12] = new BMethodType("getFieldType", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, __Type.get(), 536870944L, ""), 536870924L);

        functions[13] = new BMethodType("isAlreadyCached", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536870924L);

        functions[14] = new BMethodType("getFieldValue", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, 
                AnyOrError.get(), 536870944L, ""), 536870924L);

        // Takes a SelectionNode and a __Type and returns a FieldArray, an array of objects
        // described by this same type.
        functions[15] = new BMethodType("getFieldObjects", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
            new Parameter("selectionNode", false, null, SelectionNode.get() ),
            new Parameter("type", false, null, __Type.get() )    }, null, FieldArray.arrayType, 536870944L, ""), 536870924L);

        // Takes only a SelectionNode and returns names as a StringArray.
        functions[16] = new BMethodType("getFieldNames", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
            new Parameter("selectionNode", false, null, SelectionNode.get() )    }, null, StringArray.arrayType, 536870944L, ""), 536870924L);

        // The declared return type is built from InterceptorListArray and
        // ReadonlyUnionInterceptorArray.
        functions[17] = new BMethodType("getFieldInterceptors", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, 
                new BIntersectionType( "", GraphqlModule.module, new Type[ ] {InterceptorListArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)ReadonlyUnionInterceptorArray.arrayType, 0, true)  , 536870944L, ""), 536870924L);

        functions[18] = new BMethodType("isCacheEnabled", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536870924L);

        functions[19] = new BMethodType("getCacheConfig", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, ServerCacheConfigOrNullUnion.get(), 536870944L, ""), 536870924L);

        // getCacheKey and generateCacheKey (slot 23) both take no arguments and return string;
        // they differ in method flags.
        functions[20] = new BMethodType("getCacheKey", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, PredefinedTypes.TYPE_STRING, 536870944L, ""), 536870924L);

        // Returns decimal, matching the cacheMaxAge field's TYPE_DECIMAL.
        functions[21] = new BMethodType("getCacheMaxAge", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, PredefinedTypes.TYPE_DECIMAL, 536870944L, ""), 536870924L);

        functions[22] = new BMethodType("getParentArgHashes", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, 
                new BIntersectionType( "", GraphqlModule.module, new Type[ ] {StringArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)ReadonlyStringArray.arrayType, 6, true)  , 536870944L, ""), 536870924L);

        // generateCacheKey and getRequestedNullableFields share flag value 536871948L, which sets
        // them apart from the rest of the table.
        functions[23] = new BMethodType("generateCacheKey", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, PredefinedTypes.TYPE_STRING, 536870944L, ""), 536871948L);

        functions[24] = new BMethodType("getRequestedNullableFields", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, StringArray.arrayType, 536870944L, ""), 536871948L);

        // The only method that takes an InterceptorEngine argument; it returns the NextInterceptor
        // union type.
        functions[25] = new BMethodType("getNextInterceptor", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
            new Parameter("engine", false, null, InterceptorEngine.get() )    }, null, NextInterceptor.get(), 536870944L, ""), 536870924L);

        // resetInterceptorCount, getInterceptorCount and increaseInterceptorCount all take no
        // arguments. The reset and increase methods return nil, and the getter returns int.
        functions[26] = new BMethodType("resetInterceptorCount", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);

        functions[27] = new BMethodType("getInterceptorCount", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, PredefinedTypes.TYPE_INT, 536870944L, ""), 536870924L);

        // Slot 28 is the last index. It must stay below the array length set in get().
        functions[28] = new BMethodType("increaseInterceptorCount", GraphqlModule.module,Field.objectType, 
            new BFunctionType(GraphqlModule.module,new Parameter[] {
                }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);

    }

}
