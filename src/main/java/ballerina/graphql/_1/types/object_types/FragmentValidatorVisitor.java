/*
 * Describes, at run time, the object type for FragmentValidatorVisitor and builds it lazily on the
 * first get() call. The pattern matches FragmentCycleFinderVisitor. Under the global
 * type-initializing lock, get fills the shared type with four fields, both init signatures and ten
 * method signatures. It then hands annotation loading to TypeInitializer, and only loadAnnotations
 * marks the type initialized. This type differs in two ways. Its visit methods give the data
 * argument a named default. It also declares two helpers, appendNamedFragmentFields and
 * appendFields, which take fragment nodes and no data argument.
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

public class FragmentValidatorVisitor {
    /**
     * Set true only in loadAnnotations; once true, get skips the lock entirely, and volatile lets
     * threads that never locked see that write.
     */
    private static volatile boolean initialized;
    /**
     * True while a build is in progress and until loadAnnotations runs, so that a nested get on
     * the same thread returns the partial type rather than building again.
     */
    private static volatile boolean initializing;

    /**
     * One shared instance holding only name, module and flags at class load; get fills fields and
     * methods into it in place.
     */
    public static final BObjectType type = new BObjectType("FragmentValidatorVisitor", GraphqlModule.module, 268435456L);

    private FragmentValidatorVisitor() {
    }

    /**
     * Applies the module's annotation data to this type, then ends the build; this is the only
     * place initialized turns true.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // The global lock is reentrant, so without this check a nested get on the building thread
        // would run the build a second time over the half-filled type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // Serialises builds across every type that shares the runtime's global initializing lock.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock because another thread may have completed the build while
            // this one was waiting.
            if (!initialized) {
                // Must be set before FragmentNode.get() and NodeModifierContext.get() below, so a
                // nested call back into this class hits the early return.
                initializing = true;
                BObjectType type = FragmentValidatorVisitor.type;
                // Keeps insertion order, so fields appear in the order addFields adds them.
                LinkedHashMap map = new LinkedHashMap();
                addFields(map);
                type.setFields(map);
                Module generatedInitModule = GraphqlModule.module;
                BObjectType generatedInitType = FragmentValidatorVisitor.type;
                Module generatedInitFunctionModule = GraphqlModule.module;
                // $init$ mirrors init: both take the fragments map of FragmentNode values and a
                // NodeModifierContext, and both return nil.
                Parameter[] generatedInitParameters = new Parameter[2];
                generatedInitParameters[0] = new Parameter("fragments", false, null, new BMapType(FragmentNode.get(), false));
                generatedInitParameters[1] = new Parameter("nodeModifierContext", false, null, NodeModifierContext.get());
                type.setGeneratedInitMethod(new BMethodType("$init$", generatedInitModule, generatedInitType, new BFunctionType(generatedInitFunctionModule, generatedInitParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                Module initModule = GraphqlModule.module;
                BObjectType initType = FragmentValidatorVisitor.type;
                Module initFunctionModule = GraphqlModule.module;
                Parameter[] initParameters = new Parameter[2];
                initParameters[0] = new Parameter("fragments", false, null, new BMapType(FragmentNode.get(), false));
                initParameters[1] = new Parameter("nodeModifierContext", false, null, NodeModifierContext.get());
                type.setInitMethod(new BMethodType("init", initModule, initType, new BFunctionType(initFunctionModule, initParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
                // Ten slots, matching the indexes 0 to 9 written by populateAttachedFunctions; a
                // change to the method list must change both, or a slot stays null or the write
                // fails.
                BMethodType[] types = new BMethodType[10];
                populateAttachedFunctions(types);
                type.setMethods(types);
                // Left until the end so annotation processing sees all fields and methods.
                TypeInitializer.loadTypeAnnotations(FragmentValidatorVisitor::loadAnnotations);
            }
        } finally {
            // Released in finally so an exception while building cannot keep the global lock held;
            // the flags stay unchanged, and a later get from another thread builds again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Four fields in order; usedFragments and fragments are maps of FragmentNode values, and
     * errors uses the array type t7.t.
     */
    private static void addFields(LinkedHashMap map) {
        map.put("errors", new BField(t7.t, "errors", 274877907972L));
        map.put("usedFragments", new BField(new BMapType(FragmentNode.get(), false), "usedFragments", 274877907972L));
        map.put("fragments", new BField(new BMapType(FragmentNode.get(), false), "fragments", 274877907972L));
        map.put("nodeModifierContext", new BField(NodeModifierContext.get(), "nodeModifierContext", 274877907972L));
    }

    /**
     * Slots are fixed by index: five visit methods, then the two helpers in slots 5 and 6, then
     * visitDirective, visitVariable and getErrors. Each visit method's data argument is marked
     * defaultable and names its own default function.
     */
    public static void populateAttachedFunctions(BMethodType[] types) {
        Module documentModule = GraphqlModule.module;
        BObjectType documentType = FragmentValidatorVisitor.type;
        Module documentFunctionModule = GraphqlModule.module;
        Parameter[] documentParameters = new Parameter[2];
        documentParameters[0] = new Parameter("documentNode", false, null, DocumentNode.get());
        // True marks the data argument as having a default, supplied by the named default
        // function, so callers may omit it; the cycle-finder type passes false here.
        documentParameters[1] = new Parameter("data", true, "$FragmentValidatorVisitor_FragmentValidatorVisitor_visitDocument_data", PredefinedTypes.TYPE_ANYDATA);
        types[0] = new BMethodType("visitDocument", documentModule, documentType, new BFunctionType(documentFunctionModule, documentParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        Module operationModule = GraphqlModule.module;
        BObjectType operationType = FragmentValidatorVisitor.type;
        Module operationFunctionModule = GraphqlModule.module;
        Parameter[] operationParameters = new Parameter[2];
        operationParameters[0] = new Parameter("operationNode", false, null, OperationNode.get());
        operationParameters[1] = new Parameter("data", true, "$FragmentValidatorVisitor_FragmentValidatorVisitor_visitOperation_data", PredefinedTypes.TYPE_ANYDATA);
        types[1] = new BMethodType("visitOperation", operationModule, operationType, new BFunctionType(operationFunctionModule, operationParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        Module fieldModule = GraphqlModule.module;
        BObjectType fieldType = FragmentValidatorVisitor.type;
        Module fieldFunctionModule = GraphqlModule.module;
        Parameter[] fieldParameters = new Parameter[2];
        fieldParameters[0] = new Parameter("fieldNode", false, null, FieldNode.get());
        fieldParameters[1] = new Parameter("data", true, "$FragmentValidatorVisitor_FragmentValidatorVisitor_visitField_data", PredefinedTypes.TYPE_ANYDATA);
        types[2] = new BMethodType("visitField", fieldModule, fieldType, new BFunctionType(fieldFunctionModule, fieldParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        Module argumentModule = GraphqlModule.module;
        BObjectType argumentType = FragmentValidatorVisitor.type;
        Module argumentFunctionModule = GraphqlModule.module;
        Parameter[] argumentParameters = new Parameter[2];
        argumentParameters[0] = new Parameter("argumentNode", false, null, ArgumentNode.get());
        argumentParameters[1] = new Parameter("data", true, "$FragmentValidatorVisitor_FragmentValidatorVisitor_visitArgument_data", PredefinedTypes.TYPE_ANYDATA);
        types[3] = new BMethodType("visitArgument", argumentModule, argumentType, new BFunctionType(argumentFunctionModule, argumentParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        Module fragmentModule = GraphqlModule.module;
        BObjectType fragmentType = FragmentValidatorVisitor.type;
        Module fragmentFunctionModule = GraphqlModule.module;
        Parameter[] fragmentParameters = new Parameter[2];
        fragmentParameters[0] = new Parameter("fragmentNode", false, null, FragmentNode.get());
        fragmentParameters[1] = new Parameter("data", true, "$FragmentValidatorVisitor_FragmentValidatorVisitor_visitFragment_data", PredefinedTypes.TYPE_ANYDATA);
        types[4] = new BMethodType("visitFragment", fragmentModule, fragmentType, new BFunctionType(fragmentFunctionModule, fragmentParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        Module appendModule = GraphqlModule.module;
        BObjectType appendType = FragmentValidatorVisitor.type;
        Module appendFunctionModule = GraphqlModule.module;
        Parameter[] appendParameters = new Parameter[1];
        appendParameters[0] = new Parameter("fragmentNode", false, null, FragmentNode.get());
        // Takes only a FragmentNode, with no data argument, and returns nil; its flag value
        // differs from the visit methods'.
        types[5] = new BMethodType("appendNamedFragmentFields", appendModule, appendType, new BFunctionType(appendFunctionModule, appendParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        Module appendFieldsModule = GraphqlModule.module;
        BObjectType appendFieldsType = FragmentValidatorVisitor.type;
        Module appendFieldsFunctionModule = GraphqlModule.module;
        Parameter[] appendFieldsParameters = new Parameter[2];
        appendFieldsParameters[0] = new Parameter("actualFragmentNode", false, null, FragmentNode.get());
        appendFieldsParameters[1] = new Parameter("fragmentNode", false, null, FragmentNode.get());
        // Takes two FragmentNodes, actualFragmentNode first and fragmentNode second, and returns
        // nil.
        types[6] = new BMethodType("appendFields", appendFieldsModule, appendFieldsType, new BFunctionType(appendFieldsFunctionModule, appendFieldsParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        Module directiveModule = GraphqlModule.module;
        BObjectType directiveType = FragmentValidatorVisitor.type;
        Module directiveFunctionModule = GraphqlModule.module;
        Parameter[] directiveParameters = new Parameter[2];
        directiveParameters[0] = new Parameter("directiveNode", false, null, DirectiveNode.get());
        directiveParameters[1] = new Parameter("data", true, "$FragmentValidatorVisitor_FragmentValidatorVisitor_visitDirective_data", PredefinedTypes.TYPE_ANYDATA);
        types[7] = new BMethodType("visitDirective", directiveModule, directiveType, new BFunctionType(directiveFunctionModule, directiveParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        Module variableModule = GraphqlModule.module;
        BObjectType variableType = FragmentValidatorVisitor.type;
        Module variableFunctionModule = GraphqlModule.module;
        Parameter[] variableParameters = new Parameter[2];
        variableParameters[0] = new Parameter("variableNode", false, null, VariableNode.get());
        variableParameters[1] = new Parameter("data", true, "$FragmentValidatorVisitor_FragmentValidatorVisitor_visitVariable_data", PredefinedTypes.TYPE_ANYDATA);
        types[8] = new BMethodType("visitVariable", variableModule, variableType, new BFunctionType(variableFunctionModule, variableParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        // No arguments; the return type comes from ArrayOrNullUnion2, giving the collected errors
        // or nil.
        types[9] = new BMethodType("getErrors", GraphqlModule.module, FragmentValidatorVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[0], null, ArrayOrNullUnion2.get(), 536870944L, ""), 536870925L);
    }
}
