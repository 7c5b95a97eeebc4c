package ballerina.graphql_0046dataloader._1.types.object_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;

import java.util.LinkedHashMap;

/**
 * Object type of a data loader that resolvers register in the context; the context dispatches its batched loads.
 */
public class DataLoader {

    /**
     * Created up front so that types built in the middle of get() can refer to it.
     */
    public static final BObjectType type = new BObjectType("DataLoader", ballerina.graphql_0046dataloader._1.$_init.$currentModule, 1L);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private DataLoader() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // A re-entrant call on the building thread returns the type before its methods are set.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock in case another thread built the type while this one
            // waited.
            if (!initialized) {
                initializing = true;
                // DataLoader has no fields, so an empty map is set.
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                type.setFields(fields);
                BMethodType[] methods = new BMethodType[1];
                // The only member is dispatch, which takes no parameters and returns nil. Objects
                // with a matching dispatch method belong to this type.
                methods[0] = new BMethodType("dispatch", ballerina.graphql_0046dataloader._1.$_init.$currentModule, type, new BFunctionType(ballerina.graphql_0046dataloader._1.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870913L);
                type.setMethods(methods);
                TypeInitializer.loadTypeAnnotations(DataLoader::loadAnnotations);
            }
        } finally {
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
