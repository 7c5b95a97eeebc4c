/*
 * Defines the runtime object type NodeModifierContext for the GraphQL module as one shared
 * BObjectType whose fields and method signatures are attached on the first call to get(). get()
 * builds five map fields through addFields, a no-argument $init$ method, and ten method signatures
 * through populateMethods, then hands loadAnnotations to TypeInitializer. That callback is the
 * only place that marks the type initialized. The signatures flag fragment and operation nodes
 * (cycles, unknown fragments, non-configured operations) and map original argument or fragment
 * nodes to modified ones.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql_0046parser._1.types.object_types.ArgumentNode;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;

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

public class NodeModifierContext {
    /**
     * initialized becomes true only inside loadAnnotations, and initializing stays true from the
     * start of a build until then; together they let get() tell a finished type from one this
     * thread is still building.
     */
    private static volatile boolean initialized;
    /**
     * Both flags are volatile so a thread can read them before taking the lock and still see
     * another thread's writes.
     */
    private static volatile boolean initializing;

    private NodeModifierContext() {
    }

    /**
     * Created once at class load with only a name, module and flags; it has no fields or methods
     * until get() fills them, so code that reads type directly may see it incomplete.
     */
    public static final BObjectType type = new BObjectType("NodeModifierContext", GraphqlModule.module, 805306368L);

    /**
     * Runs as the callback passed to TypeInitializer.loadTypeAnnotations; it applies the module's
     * annotation data to type before flipping the flags, so initialized implies annotations are in
     * place.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    // Lazily fills in fields and methods under the global type-initializing lock.
    public static BObjectType get() {
        if (!initialized) {
            // Skips the build when initializing is set and this thread already holds the lock, so
            // a re-entrant call from the thread doing the build returns the partly built type
            // instead of starting over.
            if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    // Checked again after locking because another thread may have finished the
                    // build while this one waited.
                    if (!initialized) {
                        initializing = true;
                        // LinkedHashMap keeps insertion order, so fields are registered in the
                        // order addFields puts them.
                        LinkedHashMap fields = new LinkedHashMap<>();
                        addFields(fields);
                        type.setFields(fields);
                        type.setGeneratedInitMethod(
                                new BMethodType("$init$", GraphqlModule.module, type,
                                        new BFunctionType(GraphqlModule.module, new Parameter[0], null,
                                                PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
                        // The length must match the indices populateMethods writes, 0 through 9;
                        // adding a method means changing both, or an index error or a null slot
                        // follows.
                        BMethodType[] methods = new BMethodType[10];
                        populateMethods(methods);
                        type.setMethods(methods);
                        TypeInitializer.loadTypeAnnotations(NodeModifierContext::loadAnnotations);
                    }
                } finally {
                    // Released in finally so an exception during the build does not leave the
                    // global lock held for every other type.
                    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
            }
        }
        return NodeModifierContext.type;
    }

    private static void addFields(LinkedHashMap fields) {
        // Three of the five maps are constrained to nil values, so only their keys carry
        // information; the other two hold FragmentNode and ArgumentNode values.
        fields.put("fragmentWithCycles", new BField(new BMapType(PredefinedTypes.TYPE_NULL, false),
                "fragmentWithCycles", 274877907968L));
        fields.put("unknowFragments", new BField(new BMapType(PredefinedTypes.TYPE_NULL, false),
                "unknowFragments", 274877907968L));
        fields.put("modifiedFragments", new BField(new BMapType(FragmentNode.get(), false),
                "modifiedFragments", 274877907968L));
        fields.put("modfiedArgumentNodes", new BField(new BMapType(ArgumentNode.get(), false),
                "modfiedArgumentNodes", 274877907968L));
        fields.put("nonConfiguredOperations", new BField(new BMapType(PredefinedTypes.TYPE_NULL, false),
                "nonConfiguredOperations", 274877907968L));
    }

    /**
     * Writes all ten slots of the caller's array; the parameter and return types come from
     * FragmentNode.get(), OperationNode.get() and ArgumentNode.get(), which run while this thread
     * holds the global lock.
     */
    public static void populateMethods(BMethodType[] methods) {
        BObjectType type = NodeModifierContext.type;
        // Each add/is pair for cycles, unknown fragments and non-configured operations takes one
        // node, with add returning nil and is returning boolean.
        methods[0] = new BMethodType("addFragmentWithCycles", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("fragmentNode", false, null,
                    FragmentNode.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870924L);
        methods[1] = new BMethodType("isFragmentWithCycles", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("fragmentNode", false, null,
                    FragmentNode.get()) }, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""),
                536870924L);
        methods[2] = new BMethodType("addUnknownFragment", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("fragmentNode", false, null,
                    FragmentNode.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870924L);
        methods[3] = new BMethodType("isUnknownFragment", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("fragmentNode", false, null,
                    FragmentNode.get()) }, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""),
                536870924L);
        methods[4] = new BMethodType("addNonConfiguredOperation", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("operationNode", false, null,
                    OperationNode.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870924L);
        methods[5] = new BMethodType("isNonConfiguredOperation", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("operationNode", false, null,
                    OperationNode.get()) }, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""),
                536870924L);
        // The modified-node pairs take an original and a replacement of the same node type, and
        // the matching get method returns that node type for an original.
        methods[6] = new BMethodType("addModifiedArgumentNode", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] {
                    new Parameter("originalNode", false, null,
                    ArgumentNode.get()),
                    new Parameter("modifiedNode", false, null,
                    ArgumentNode.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870924L);
        methods[7] = new BMethodType("getModifiedArgumentNode", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] {
                    new Parameter("originalNode", false, null,
                    ArgumentNode.get()) }, null, ArgumentNode.get(), 536870944L, ""),
                536870924L);
        methods[8] = new BMethodType("addModifiedFragmentNode", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] {
                    new Parameter("originalNode", false, null,
                    FragmentNode.get()),
                    new Parameter("modifiedNode", false, null,
                    FragmentNode.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870924L);
        methods[9] = new BMethodType("getModifiedFragmentNode", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] {
                    new Parameter("originalNode", false, null,
                    FragmentNode.get()) }, null, FragmentNode.get(), 536870944L, ""),
                536870924L);
    }
}
