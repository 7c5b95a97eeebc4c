/*
 * Describes, at run time, the object type for FragmentCycleFinderVisitor and builds that
 * description lazily on the first get() call. get() takes the runtime's global type-initializing
 * lock and fills the shared type in place. It adds the five fields from addFields, both init
 * signatures, and the eight method signatures from populateAttachedFunctions. Annotation loading
 * goes to TypeInitializer last. Only loadAnnotations sets the initialized flag. Until it runs,
 * later get calls on other threads lock and build again, while a nested call on the building
 * thread returns the partly filled type.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ArrayOrNullUnion2;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql_0046parser._1.types.object_types.ArgumentNode;
import ballerina.graphql_0046parser._1.types.object_types.DirectiveNode;
import ballerina.graphql_0046parser._1.types.object_types.DocumentNode;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;
import ballerina.graphql_0046parser._1.types.object_types.VariableNode;

import io.ballerina.runtime.api.Module;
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

public class FragmentCycleFinderVisitor {
    /**
     * Set true only in loadAnnotations; once true, get returns at once without touching the lock,
     * and volatile makes that write visible to threads that never took the lock.
     */
    private static volatile boolean initialized;
    /**
     * True from the start of a build until loadAnnotations runs, so a nested get on the building
     * thread returns early instead of starting a second build of the same type.
     */
    private static volatile boolean initializing;

    /**
     * Made once at class load with only its name, module and flags, then filled in place by get;
     * any reference handed out earlier sees the later fields and methods.
     */
    public static final BObjectType type = new BObjectType("FragmentCycleFinderVisitor", GraphqlModule.module, 268435456L);

    private FragmentCycleFinderVisitor() {
    }

    /**
     * Applies this module's shared annotation data to the type, then marks the build finished;
     * clearing initializing here is what ends the nested-call shortcut in get.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        // Fast path: after a finished build, no locking is needed.
        if (initialized) {
            return type;
        }
        // The lock is reentrant, so a get call nested inside this thread's own build would pass
        // the lock and rebuild over the half-filled type; returning it here stops that.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // One global lock serialises builds of every type that uses it, so two threads never fill
        // the same type at once.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, because another thread may have finished the build
            // while this one waited.
            if (!initialized) {
                // Set before FragmentNode.get() and NodeModifierContext.get() are called below, so
                // any nested get back into this type takes the early return.
                initializing = true;
                BObjectType type = FragmentCycleFinderVisitor.type;
                // Insertion order is kept, so the type lists fields in the order addFields puts
                // them.
                LinkedHashMap map = new LinkedHashMap();
                addFields(map);
                type.setFields(map);
                Module generatedInitModule = GraphqlModule.module;
                BObjectType generatedInitType = FragmentCycleFinderVisitor.type;
                Module generatedInitFunctionModule = GraphqlModule.module;
                // $init$ and init take the same two parameters, a map of FragmentNode values named
                // fragments and a NodeModifierContext, and both return nil.
                Parameter[] generatedInitParameters = new Parameter[2];
                generatedInitParameters[0] = new Parameter("fragments", false, null, new BMapType(FragmentNode.get(), false));
                generatedInitParameters[1] = new Parameter("nodeModifierContext", false, null, NodeModifierContext.get());
                type.setGeneratedInitMethod(new BMethodType("$init$", generatedInitModule, generatedInitType, new BFunctionType(generatedInitFunctionModule, generatedInitParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                Module initModule = GraphqlModule.module;
                BObjectType initType = FragmentCycleFinderVisitor.type;
                Module initFunctionModule = GraphqlModule.module;
                Parameter[] initParameters = new Parameter[2];
                initParameters[0] = new Parameter("fragments", false, null, new BMapType(FragmentNode.get(), false));
                initParameters[1] = new Parameter("nodeModifierContext", false, null, NodeModifierContext.get());
                type.setInitMethod(new BMethodType("init", initModule, initType, new BFunctionType(initFunctionModule, initParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
                // Sized to exactly the eight slots populateAttachedFunctions fills; adding or
                // removing a method means changing this size and the slot indexes together, or a
                // slot stays null or the write fails.
                BMethodType[] types = new BMethodType[8];
                populateAttachedFunctions(types);
                type.setMethods(types);
                // Runs after fields and methods are set, so annotation processing sees the
                // complete type.
                TypeInitializer.loadTypeAnnotations(FragmentCycleFinderVisitor::loadAnnotations);
            }
        } finally {
            // Released in finally so a failure mid-build does not leave the global lock held; the
            // flags are then left as they were, and the next get from another thread builds again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Registers the five fields in order; visitedFragments, fragments and visitedSpreads are maps
     * whose values are FragmentNode, and errors uses the array type t7.t.
     */
    private static void addFields(LinkedHashMap map) {
        map.put("errors", new BField(t7.t, "errors", 274877907972L));
        map.put("visitedFragments", new BField(new BMapType(FragmentNode.get(), false), "visitedFragments", 274877907972L));
        map.put("fragments", new BField(new BMapType(FragmentNode.get(), false), "fragments", 274877907972L));
        map.put("nodeModifierContext", new BField(NodeModifierContext.get(), "nodeModifierContext", 274877907972L));
        map.put("visitedSpreads", new BField(new BMapType(FragmentNode.get(), false), "visitedSpreads", 274877907968L));
    }

    /**
     * Fills the slots by fixed index: seven visit methods, each taking one parser node plus an
     * anydata data argument and returning nil, then getErrors. The data argument is not marked as
     * having a default here.
     */
    public static void populateAttachedFunctions(BMethodType[] types) {
        Module documentModule = GraphqlModule.module;
        BObjectType documentType = FragmentCycleFinderVisitor.type;
        Module documentFunctionModule = GraphqlModule.module;
        Parameter[] documentParameters = new Parameter[2];
        documentParameters[0] = new Parameter("documentNode", false, null, DocumentNode.get());
        documentParameters[1] = new Parameter("data", false, null, PredefinedTypes.TYPE_ANYDATA);
        types[0] = new BMethodType("visitDocument", documentModule, documentType, new BFunctionType(documentFunctionModule, documentParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        Module operationModule = GraphqlModule.module;
        BObjectType operationType = FragmentCycleFinderVisitor.type;
        Module operationFunctionModule = GraphqlModule.module;
        Parameter[] operationParameters = new Parameter[2];
        operationParameters[0] = new Parameter("operationNode", false, null, OperationNode.get());
        operationParameters[1] = new Parameter("data", false, null, PredefinedTypes.TYPE_ANYDATA);
        types[1] = new BMethodType("visitOperation", operationModule, operationType, new BFunctionType(operationFunctionModule, operationParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        Module fieldModule = GraphqlModule.module;
        BObjectType fieldType = FragmentCycleFinderVisitor.type;
        Module fieldFunctionModule = GraphqlModule.module;
        Parameter[] fieldParameters = new Parameter[2];
        fieldParameters[0] = new Parameter("fieldNode", false, null, FieldNode.get());
        fieldParameters[1] = new Parameter("data", false, null, PredefinedTypes.TYPE_ANYDATA);
        types[2] = new BMethodType("visitField", fieldModule, fieldType, new BFunctionType(fieldFunctionModule, fieldParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        Module fragmentModule = GraphqlModule.module;
        BObjectType fragmentType = FragmentCycleFinderVisitor.type;
        Module fragmentFunctionModule = GraphqlModule.module;
        Parameter[] fragmentParameters = new Parameter[2];
        fragmentParameters[0] = new Parameter("fragmentNode", false, null, FragmentNode.get());
        fragmentParameters[1] = new Parameter("data", false, null, PredefinedTypes.TYPE_ANYDATA);
        types[3] = new BMethodType("visitFragment", fragmentModule, fragmentType, new BFunctionType(fragmentFunctionModule, fragmentParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        Module argumentModule = GraphqlModule.module;
        BObjectType argumentType = FragmentCycleFinderVisitor.type;
        Module argumentFunctionModule = GraphqlModule.module;
        Parameter[] argumentParameters = new Parameter[2];
        argumentParameters[0] = new Parameter("argumentNode", false, null, ArgumentNode.get());
        argumentParameters[1] = new Parameter("data", false, null, PredefinedTypes.TYPE_ANYDATA);
        types[4] = new BMethodType("visitArgument", argumentModule, argumentType, new BFunctionType(argumentFunctionModule, argumentParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        Module directiveModule = GraphqlModule.module;
        BObjectType directiveType = FragmentCycleFinderVisitor.type;
        Module directiveFunctionModule = GraphqlModule.module;
        Parameter[] directiveParameters = new Parameter[2];
        directiveParameters[0] = new Parameter("directiveNode", false, null, DirectiveNode.get());
        directiveParameters[1] = new Parameter("data", false, null, PredefinedTypes.TYPE_ANYDATA);
        types[5] = new BMethodType("visitDirective", directiveModule, directiveType, new BFunctionType(directiveFunctionModule, directiveParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        Module variableModule = GraphqlModule.module;
        BObjectType variableType = FragmentCycleFinderVisitor.type;
        Module variableFunctionModule = GraphqlModule.module;
        Parameter[] variableParameters = new Parameter[2];
        variableParameters[0] = new Parameter("variableNode", false, null, VariableNode.get());
        variableParameters[1] = new Parameter("data", false, null, PredefinedTypes.TYPE_ANYDATA);
        types[6] = new BMethodType("visitVariable", variableModule, variableType, new BFunctionType(variableFunctionModule, variableParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        // Takes no arguments; its return type is whatever ArrayOrNullUnion2 describes, so callers
        // get the collected errors or nil.
        types[7] = new BMethodType("getErrors", GraphqlModule.module, FragmentCycleFinderVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[0], null, ArrayOrNullUnion2.get(), 536870944L, ""), 536870925L);
    }
}
