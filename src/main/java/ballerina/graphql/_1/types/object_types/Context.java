/*
 * Builds the runtime type description of a Ballerina object type named "Context" in the graphql
 * module, covering its three fields, two init methods and 35 attached method signatures. The type
 * object is created empty in the static initializer. get() fills it the first time it is called,
 * while holding the runtime's global type-initialization lock. After filling, get() registers
 * loadAnnotations with TypeInitializer.loadTypeAnnotations; once that runs, annotations are
 * applied and the type is marked initialized. The two volatile flags are shared state: callers
 * skip the lock once the type is initialized, and a nested call on the building thread gets the
 * partly built type back.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.constants.array_types.t6;
import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ErrorDetail;
import ballerina.graphql.constants.union_types.ErrorOrNullUnion;
import ballerina.graphql.constants.union_types.NullableEngineUnion;
import ballerina.graphql.constants.union_types.OptionalEngineUnion;
import ballerina.graphql.constants.union_types.ReadonlyAttributeValueUnion;
import ballerina.graphql.constants.union_types.ReadonlyGetResultUnion;
import ballerina.graphql.constants.union_types.ReadonlyValueUnion;
import ballerina.graphql.constants.union_types.UploadOrArrayUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql_0046dataloader._1.constants.type_ref_types.DataLoader;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class Context {
    /**
     * The class has only static members, so the private constructor keeps it from being
     * instantiated.
     */
    private Context() {
    }

    /**
     * Applies this module's shared annotation data to objectType. initialized is set before
     * initializing is cleared, so a thread reading the volatile flags sees the type as initialized
     * before the in-progress marker drops.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, objectType);
        initialized = true;
        initializing = false;
    }

    /**
     * Written by loadAnnotations and read without the lock in get(); volatile makes a write from
     * one thread visible to the others.
     */
    private static volatile boolean initialized = false;
    /**
     * Set inside get() while the lock is held, before any member types are built; cleared by
     * loadAnnotations.
     */
    private static volatile boolean initializing = false;
    /**
     * Created once and returned by every get() call. Code that captures it early sees fields and
     * methods once they are set later.
     */
    public static final BObjectType objectType;
    static {
        objectType = new BObjectType("Context", GraphqlModule.module, 805306369L);
    }
    public static BObjectType get() {
        // This fast path needs no lock, so it is taken only after loadAnnotations has set
        // initialized.
        if (initialized)
            return objectType;
        // This is a re-entrant call from the thread that is building the type, for example when a
        // member type built during population refers back to Context. It returns the partly built
        // object instead of entering the population block a second time.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return objectType;
        // Other threads block here until the building thread finishes population and releases the
        // lock.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock because another thread may have finished initialization
            // while this one was waiting.
            if (!initialized) {
                // Must be set before addFields and populateAttachedFunctions run so that nested
                // get() calls on this thread take the early return above.
                initializing = true;
                // LinkedHashMap keeps insertion order, so the fields are registered in the order
                // errors, engine, hasFileInfo.
                LinkedHashMap map = new LinkedHashMap<>();
                addFields(map);
                objectType.setFields(map);
                // Both $init$ and init take no parameters and return nil; they differ only in
                // their name and final flag argument.
                objectType.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                objectType.setInitMethod(new BMethodType("init", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
                // The array size of 35 matches indexes 0 through 34 written by
                // populateAttachedFunctions. A smaller array would throw
                // ArrayIndexOutOfBoundsException, and a larger one would pass null slots to
                // setMethods.
                BMethodType[] types = new BMethodType[35];
                populateAttachedFunctions(types);
                objectType.setMethods(types);
                // Annotation processing goes through TypeInitializer rather than being called
                // directly here, and initialized only becomes true when loadAnnotations runs.
                TypeInitializer.loadTypeAnnotations(Context::loadAnnotations);
            }
        } finally {
            // Unlocking in finally releases the global lock even if building a member type throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return objectType;
    }

    /**
     * Registers the three fields under their own names as keys. The errors field uses t7.t, the
     * same type that addErrors accepts and getErrors returns.
     */
    private static void addFields(LinkedHashMap map) {
        map.put("errors", new BField(t7.t, "errors", 274877907972L));
        map.put("engine", new BField(NullableEngineUnion.get(), "engine", 274877907968L));
        map.put("hasFileInfo", new BField(PredefinedTypes.TYPE_BOOLEAN, "hasFileInfo", 274877907968L));
    }

    // Fills the given array (35 slots) with the object's attached method types.
    public static void populateAttachedFunctions(BMethodType[] types) {
        // initializeContext takes no arguments and returns nil.
        types[0] = new BMethodType("initializeContext", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870926L);
        // set stores a value under a string key, and get and remove return ReadonlyGetResultUnion
        // for a key, so these three share a key space.
        types[1] = new BMethodType("set", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[] {new Parameter("key", false, null, PredefinedTypes.TYPE_STRING), new Parameter("value", false, null, ReadonlyValueUnion.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[2] = new BMethodType("get", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[] {new Parameter("key", false, null, PredefinedTypes.TYPE_STRING)}, null, ReadonlyGetResultUnion.get(), 536870944L, ""), 536870925L);
        types[3] = new BMethodType("remove", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[] {new Parameter("key", false, null, PredefinedTypes.TYPE_STRING)}, null, ReadonlyGetResultUnion.get(), 536870944L, ""), 536870925L);
        // The data-loader pair uses the DataLoader type from the separate graphql dataloader
        // module. registerDataLoader stores a loader under a string key, and getDataLoader returns
        // a DataLoader for a key.
        types[4] = new BMethodType("registerDataLoader", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[] {new Parameter("key", false, null, PredefinedTypes.TYPE_STRING), new Parameter("dataloader", false, null, DataLoader.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870927L);
        types[5] = new BMethodType("getDataLoader", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[] {new Parameter("key", false, null, PredefinedTypes.TYPE_STRING)}, null, DataLoader.get(), 536870944L, ""), 536870927L);
        // invalidate and invalidateAll both return ErrorOrNullUnion, so callers must handle an
        // error result.
        types[6] = new BMethodType("invalidate", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING)}, null, ErrorOrNullUnion.get(), 536870944L, ""), 536870925L);
        types[7] = new BMethodType("invalidateAll", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, ErrorOrNullUnion.get(), 536870944L, ""), 536870925L);
        // addError takes one ErrorDetail, while addErrors takes a whole t7.t list, which is the
        // same type as the errors field.
        types[8] = new BMethodType("addError", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[] {new Parameter("err", false, null, ErrorDetail.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        types[9] = new BMethodType("addErrors", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[] {new Parameter("errs", false, null, t7.t)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        types[10] = new BMethodType("getErrors", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, t7.t, 536870944L, ""), 536870924L);
        // setFileInfo and getFileInfo each build their own BMapType instance over
        // UploadOrArrayUnion. The parameter and the return value describe maps of the same shape,
        // but they are separate type objects.
        types[11] = new BMethodType("setFileInfo", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[] {new Parameter("fileInfo", false, null, new BMapType(UploadOrArrayUnion.get(), false))}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870926L);
        types[12] = new BMethodType("getFileInfo", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, new BMapType(UploadOrArrayUnion.get(), false), 536870944L, ""), 536870926L);
        // Field, Engine and Placeholder are referenced without an import, so they resolve to
        // classes in this same package. resolve returns anydata.
        types[13] = new BMethodType("resolve", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[] {new Parameter("field", false, null, Field.get())}, null, PredefinedTypes.TYPE_ANYDATA, 536870944L, ""), 536870925L);
        // setEngine takes a non-optional Engine, while getEngine returns OptionalEngineUnion,
        // matching the engine field that holds NullableEngineUnion.
        types[14] = new BMethodType("setEngine", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[] {new Parameter("engine", false, null, Engine.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        types[15] = new BMethodType("getEngine", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, OptionalEngineUnion.get(), 536870944L, ""), 536870924L);
        types[16] = new BMethodType("resetErrors", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        // resolvePlaceholders, dispatchDataloaders and getPlaceholderValue together with
        // clearDataLoadersCachesAndPlaceholders make up the placeholder and data-loader group.
        // Each takes no arguments except getPlaceholderValue, which takes a uuid string.
        types[17] = new BMethodType("resolvePlaceholders", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        types[18] = new BMethodType("dispatchDataloaders", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        types[19] = new BMethodType("getPlaceholderValue", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[] {new Parameter("uuid", false, null, PredefinedTypes.TYPE_STRING)}, null, PredefinedTypes.TYPE_ANYDATA, 536870944L, ""), 536870924L);
        types[20] = new BMethodType("clearDataLoadersCachesAndPlaceholders", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        // The attribute methods are keyed by a string parameter named uuid. getAttribute and
        // removeAttribute return ReadonlyAttributeValueUnion, which differs from the union
        // returned by get and remove.
        types[21] = new BMethodType("setAttribute", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[] {new Parameter("uuid", false, null, PredefinedTypes.TYPE_STRING), new Parameter("value", false, null, ReadonlyValueUnion.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870926L);
        types[22] = new BMethodType("getAttribute", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[] {new Parameter("uuid", false, null, PredefinedTypes.TYPE_STRING)}, null, ReadonlyAttributeValueUnion.get(), 536870944L, ""), 536870926L);
        types[23] = new BMethodType("removeAttribute", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[] {new Parameter("uuid", false, null, PredefinedTypes.TYPE_STRING)}, null, ReadonlyAttributeValueUnion.get(), 536870944L, ""), 536870926L);
        // getPlaceholder returns a Placeholder for a uuid, and getUnresolvedPlaceholders returns
        // the t6.t type.
        types[24] = new BMethodType("getPlaceholder", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[] {new Parameter("uuid", false, null, PredefinedTypes.TYPE_STRING)}, null, Placeholder.get(), 536870944L, ""), 536870926L);
        types[25] = new BMethodType("clearPlaceholders", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870926L);
        types[26] = new BMethodType("getUnresolvedPlaceholders", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, t6.t, 536870944L, ""), 536870926L);
        types[27] = new BMethodType("getDataLoaderIds", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, StringArray.arrayType, 536870944L, ""), 536870926L);
        // The two counters are read through getUnresolvedPlaceholderCount and
        // getUnresolvedPlaceholderNodeCount as ints. Each is lowered by its own decrement method
        // at index 30 or 34.
        types[28] = new BMethodType("getUnresolvedPlaceholderCount", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_INT, 536870944L, ""), 536870926L);
        types[29] = new BMethodType("getUnresolvedPlaceholderNodeCount", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_INT, 536870944L, ""), 536870926L);
        types[30] = new BMethodType("decrementUnresolvedPlaceholderNodeCount", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870926L);
        types[31] = new BMethodType("hasPlaceholders", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536870926L);
        // addUnresolvedPlaceholder takes a uuid and a Placeholder. removeAllUnresolvedPlaceholders
        // takes no arguments.
        types[32] = new BMethodType("addUnresolvedPlaceholder", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[] {new Parameter("uuid", false, null, PredefinedTypes.TYPE_STRING), new Parameter("placeholder", false, null, Placeholder.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870926L);
        types[33] = new BMethodType("removeAllUnresolvedPlaceholders", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870926L);
        types[34] = new BMethodType("decrementUnresolvedPlaceholderCount", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870926L);
    }
}
