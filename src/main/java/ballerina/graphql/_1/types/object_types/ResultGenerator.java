/*
 * Builds the runtime object type description for the GraphQL ResultGenerator: five fields, an init
 * signature in two forms, and the methods next, setSourceStream and getSourceStream. Callers get
 * the shared static type through get(), which fills it in once while holding the runtime's global
 * type-initializing lock. get() then registers loadAnnotations with the runtime, and that callback
 * applies annotation data and marks the type ready. Because the type object exists from class
 * load, the same thread can get it back half-built while the lookups for Engine,
 * SubscriptionHandler, OperationNode or Context re-enter get().
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ErrorOrNullUnion;
import ballerina.graphql.constants.union_types.NextResultOrError;
import ballerina.graphql.constants.union_types.StreamOrError;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ResultGenerator
{
    private ResultGenerator()
    {
    }

    /**
     * Set only by loadAnnotations; once true, get() returns without locking, and volatile makes
     * that unlocked read see the write made under the lock.
     */
    private static volatile boolean initialized = false;
    /**
     * True from the start of setup until loadAnnotations clears it; together with lock ownership
     * it marks a nested call from the building thread.
     */
    private static volatile boolean initializing = false;

    /**
     * Runs as the callback handed to TypeInitializer.loadTypeAnnotations, so the type counts as
     * finished only after its annotations are applied.
     */
    public static void loadAnnotations()
    {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get()
    {
        if (initialized)
        {
            return type;
        }
        // Re-entrant request from the thread that is already setting up this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
        {
            return type;
        }
        // A single global lock is shared by every type, so building types that refer to each other
        // cannot deadlock on separate locks.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try
        {
            // Checked again because another thread may have finished setup while this one waited
            // for the lock.
            if (!initialized)
            {
                // Set before any other type's get() is called, so nested lookups that come back
                // here take the early return instead of waiting on the lock.
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);

                // Both init forms take engine, handler, node and context in that order and return
                // nil; they differ only in their trailing flag value.
                type.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, type,
                        new BFunctionType(GraphqlModule.module, new Parameter[]{
                                new Parameter("engine", false, null, Engine.get()),
                                new Parameter("handler", false, null, SubscriptionHandler.get()),
                                new Parameter("node", false, null, OperationNode.get()),
                                new Parameter("context", false, null, Context.get())
                        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                type.setInitMethod(new BMethodType("init", GraphqlModule.module, type,
                        new BFunctionType(GraphqlModule.module, new Parameter[]{
                                new Parameter("engine", false, null, Engine.get()),
                                new Parameter("handler", false, null, SubscriptionHandler.get()),
                                new Parameter("node", false, null, OperationNode.get()),
                                new Parameter("context", false, null, Context.get())
                        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
                // The length 3 must match the slots filled by the populate method; a slot left
                // unfilled would stay null.
                BMethodType[] methods = new BMethodType[3];
                $populateResultGenerator$attachedFunctions0(methods);
                type.setMethods(methods);
                TypeInitializer.loadTypeAnnotations(ResultGenerator::loadAnnotations);
            }
        }
        finally
        {
            // Released in finally so a failure during setup cannot leave the global lock held and
            // block every later type lookup.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * LinkedHashMap keeps insertion order, so the fields are exposed in the order listed here; the
     * four object fields share one flag value and isCompleted has another.
     */
    private static void addFields(LinkedHashMap<String, Field> fields)
    {
        fields.put("engine", new BField(Engine.get(), "engine", 274877907972L));
        fields.put("handler", new BField(SubscriptionHandler.get(), "handler", 274877907972L));
        fields.put("node", new BField(OperationNode.get(), "node", 274877907972L));
        fields.put("context", new BField(Context.get(), "context", 274877907972L));
        fields.put("isCompleted", new BField(PredefinedTypes.TYPE_BOOLEAN, "isCompleted", 274877907968L));
    }

    /**
     * next takes no arguments and returns the NextResultOrError union; setSourceStream accepts a
     * stream of any whose completion type is error-or-nil; getSourceStream returns StreamOrError.
     */
    public static void $populateResultGenerator$attachedFunctions0(BMethodType[] methods)
    {
        methods[0] = new BMethodType("next", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{}, null,
                        NextResultOrError.get(), 536870944L, ""),
                536870925L);

        methods[1] = new BMethodType("setSourceStream", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                        new Parameter("sourceStream", false, null,
                                new BStreamType(PredefinedTypes.TYPE_ANY, ErrorOrNullUnion.get()))
                }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870926L);

        methods[2] = new BMethodType("getSourceStream", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{}, null,
                        StreamOrError.get(), 536870944L, ""),
                536870926L);
    }

    /**
     * Created at class load with only its name and module; fields, methods and annotations arrive
     * through get(), so code reading this field directly may see it incomplete.
     */
    public static final BObjectType type = new BObjectType("ResultGenerator", GraphqlModule.module, 805306368L);
}
