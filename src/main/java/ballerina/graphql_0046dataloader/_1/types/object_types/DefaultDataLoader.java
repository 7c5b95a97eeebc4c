/*
 * Builds the runtime object type of the default data loader once, on first use: no fields, an init
 * that takes a batch function, and the methods add, get, dispatch and clearAll. get fills one
 * shared instance under the global type lock and gives every caller that same instance. The
 * callback passed to TypeInitializer.loadTypeAnnotations sets the flags that let later calls skip
 * the lock.
 */
package ballerina.graphql_0046dataloader._1.types.object_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashMap;

/**
 * Object type of the data loader class that programs create: it queues keys, loads them with one call of
 * its batch function and hands out the loaded values. It has the dispatch method of DataLoader, so its
 * values belong to that type.
 */
public class DefaultDataLoader {

    /**
     * Exists before its fields and methods are set, so a nested call during the build can return
     * it early.
     */
    public static final BObjectType type = new BObjectType("DefaultDataLoader", ballerina.graphql_0046dataloader._1.$_init.$currentModule, 1L);

    /**
     * Only loadAnnotations sets this; it is volatile so the unlocked check at the top of get sees
     * the building thread's write.
     */
    private static volatile boolean initialized;
    /**
     * True while the build runs under the lock.
     */
    private static volatile boolean initializing;

    private DefaultDataLoader() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // A nested lookup on the building thread returns here; the lock is re-entrant, so without
        // this check the nested call would start the build again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again because another thread may have finished the build while this one
            // waited for the lock.
            if (!initialized) {
                initializing = true;
                type.setFields(new LinkedHashMap<String, Field>());
                io.ballerina.runtime.api.Module module = ballerina.graphql_0046dataloader._1.$_init.$currentModule;
                BArrayType keysType = new BArrayType(PredefinedTypes.TYPE_READONLY_ANYDATA, -1, true, 0);
                BUnionType batchResult = new BUnionType("", module, 0, false, 0L);
                // The batch function returns an array of anydata or an error.
                batchResult.setMemberTypes(new Type[]{new BArrayType(PredefinedTypes.TYPE_ANYDATA, -1, false, 0), PredefinedTypes.TYPE_ERROR});
                BFunctionType batchFunction = new BFunctionType(module, new Parameter[]{new Parameter("keys", false, null, keysType)}, null, batchResult, 0L, "");
                BUnionType getResult = new BUnionType("", module, 0, false, 0L);
                // get returns an anydata value or an error.
                getResult.setMemberTypes(new Type[]{PredefinedTypes.TYPE_ANYDATA, PredefinedTypes.TYPE_ERROR});
                // The generated init and the declared init both take the batch function as their
                // only parameter, loadBatch.
                type.setGeneratedInitMethod(new BMethodType("$init$", module, type, new BFunctionType(module, new Parameter[]{new Parameter("loadBatch", false, null, batchFunction)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                type.setInitMethod(new BMethodType("init", module, type, new BFunctionType(module, new Parameter[]{new Parameter("loadBatch", false, null, batchFunction)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
                BMethodType[] methods = new BMethodType[4];
                methods[0] = new BMethodType("add", module, type, new BFunctionType(module, new Parameter[]{new Parameter("key", false, null, PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_ANYDATA, 536870944L, ""), 536870913L);
                // The second parameter, t, is a typedesc of anydata and is marked as defaultable.
                methods[1] = new BMethodType("get", module, type, new BFunctionType(module, new Parameter[]{new Parameter("key", false, null, PredefinedTypes.TYPE_ANYDATA), new Parameter("t", true, null, new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null, getResult, 536870944L, ""), 536870913L);
                methods[2] = new BMethodType("dispatch", module, type, new BFunctionType(module, new Parameter[]{}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870913L);
                methods[3] = new BMethodType("clearAll", module, type, new BFunctionType(module, new Parameter[]{}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870913L);
                type.setMethods(methods);
                TypeInitializer.loadTypeAnnotations(DefaultDataLoader::loadAnnotations);
            }
        } finally {
            // Released even if the build throws; initialized stays false then, so a later call
            // starts the build again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /** Marks the type complete; only then does the unlocked fast path hand it out. */
    public static void loadAnnotations() {
        initialized = true;
        initializing = false;
    }
}
