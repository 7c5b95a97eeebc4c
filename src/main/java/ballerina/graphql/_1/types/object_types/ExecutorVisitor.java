/*
 * Builds and publishes the runtime type description for the ExecutorVisitor object: a shared
 * BObjectType that starts empty and is filled in with four fields, a generated init method, an
 * init method and seventeen attached methods. Callers obtain it through get(), which completes the
 * type under the runtime's global type-initializing lock and then hands annotation processing to
 * TypeInitializer, which calls loadAnnotations. The two volatile flags are the state shared by
 * get() and loadAnnotations. They let finished types return without locking, and they let the
 * initializing thread get the partly built type back when a nested lookup refers to it again.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Data;
import ballerina.graphql._1.constants.type_ref_types.OutputObject;
import ballerina.graphql._1.constants.type_ref_types.__Schema;
import ballerina.graphql.constants.union_types.AnyOrError;
import ballerina.graphql.constants.union_types.RootOperationTypeUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Schema___readonly_;
import ballerina.graphql_0046parser._1.constants.type_ref_types.SelectionParentNode;
import ballerina.graphql_0046parser._1.types.object_types.ArgumentNode;
import ballerina.graphql_0046parser._1.types.object_types.DirectiveNode;
import ballerina.graphql_0046parser._1.types.object_types.DocumentNode;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;
import ballerina.graphql_0046parser._1.types.object_types.VariableNode;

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

public class ExecutorVisitor {
    
    /**
     * Set only by loadAnnotations, so get() keeps taking the lock-and-check path until annotation
     * processing has run. It is volatile so the unlocked fast-path read in get() sees a write made
     * by another thread.
     */
    private static volatile boolean annotationsLoaded = false;
    /**
     * True while a thread is filling in the type. Combined with the lock-ownership check in get(),
     * it marks a nested request that comes from the building thread itself.
     */
    private static volatile boolean initializing = false;
    /**
     * Created when the class loads with only a name, module and flag value. Fields, init methods
     * and attached methods are attached later by get(), so reading this field directly can return
     * an incomplete type.
     */
    public static final BObjectType type = new BObjectType("ExecutorVisitor", GraphqlModule.module, 805306368L);

    private ExecutorVisitor() {
    }
    
    /**
     * Runs after the type's structure is set, through the callback registered at the end of get().
     * It applies the module's annotation data to the type, then publishes completion so every
     * later get() returns on its fast path, and clears the initializing mark.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        annotationsLoaded = true;
        initializing = false;
    }
    
    /**
     * Returns at once if annotations are loaded, or if the current thread already holds the lock
     * while building this type. Any other caller blocks on the global lock, so at most one thread
     * builds types at a time.
     */
    public static BObjectType get() {
        if (annotationsLoaded) {
            return type;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // re-entrant request from the thread that is already initializing the type
            return type;
        } else {
            // The lock is taken before the try block, so the finally clause only unlocks a lock
            // this thread actually acquired.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        }
        
        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one was waiting.
            if (!annotationsLoaded) {
                // Set before any other type's get() is called below. A lookup from those calls
                // that comes back to ExecutorVisitor on this thread then returns the partly built
                // type instead of starting the build again.
                initializing = true;
                BObjectType type = ExecutorVisitor.type;
                // A LinkedHashMap keeps the field order as inserted by addFields: schema, engine,
                // context, result.
                LinkedHashMap map = new LinkedHashMap<>();
                addFields(map);
                type.setFields(map);
                Module module = GraphqlModule.module;
                BObjectType type1 = ExecutorVisitor.type;
                Module module1 = GraphqlModule.module;
                // Four parameters mirror the fields. Only result is marked defaultable (true) and
                // carries the name of its default-value function; engine, schema and context are
                // required.
                Parameter[] parameters = new Parameter[4];
                parameters[0] = new Parameter("engine", false, null, Engine.get());
                Module module2 = GraphqlModule.module;
                Type[] types = new Type[2];
                types[0] = __Schema.get();
                types[1] = PredefinedTypes.TYPE_READONLY;
                // The schema parameter is the intersection of __Schema and readonly, with the
                // readonly schema record as its effective type, so a mutable schema value does not
                // match it.
                parameters[1] = new Parameter("schema", false, null, new BIntersectionType("", module2, types, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Schema___readonly_.get(), 6, true));
                parameters[2] = new Parameter("context", false, null, Context.get());
                parameters[3] = new Parameter("result", true, "$ExecutorVisitor_ExecutorVisitor_init_result", AnyOrError.get());
                // The generated $init$ method gets the same parameter list and nil return as the
                // init method registered next, but a different method flag value.
                type.setGeneratedInitMethod(new BMethodType("$init$", module, type1, new BFunctionType(module1, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                Module module3 = GraphqlModule.module;
                BObjectType type2 = ExecutorVisitor.type;
                Module module4 = GraphqlModule.module;
                Parameter[] parameters1 = new Parameter[4];
                parameters1[0] = new Parameter("engine", false, null, Engine.get());
                Module module5 = GraphqlModule.module;
                Type[] types1 = new Type[2];
                types1[0] = __Schema.get();
                types1[1] = PredefinedTypes.TYPE_READONLY;
                parameters1[1] = new Parameter("schema", false, null, new BIntersectionType("", module5, types1, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Schema___readonly_.get(), 6, true));
                parameters1[2] = new Parameter("context", false, null, Context.get());
                parameters1[3] = new Parameter("result", true, "$ExecutorVisitor_ExecutorVisitor_init_result", AnyOrError.get());
                // The visible init is built from fresh Parameter and intersection objects rather
                // than reusing those of $init$. Each method type therefore owns its own parameter
                // array.
                type.setInitMethod(new BMethodType("init", module3, type2, new BFunctionType(module4, parameters1, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
                // The array length must match the slots written by the populate method, which
                // fills indices 0 through 16. Adding a method means changing both places.
                BMethodType[] methods = new BMethodType[17];
                $populateExecutorVisitor$attachedFunctions0(methods);
                type.setMethods(methods);
                // Annotations are not applied here. loadAnnotations runs through this callback and
                // is the only place that sets annotationsLoaded.
                TypeInitializer.loadTypeAnnotations(ExecutorVisitor::loadAnnotations);     
            } 
        } finally {
            // Unlocking in finally releases the global lock even if building the type or any
            // nested get() throws. Without it, every other thread initializing types would block
            // forever.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        // Reached both by the building thread and by waiters that found the type already built on
        // the recheck.
        return type;
    }
    
    /**
     * Registers the object's four fields. schema, engine and context share one flag value, and
     * result uses a different one.
     */
    private static void addFields(final LinkedHashMap fields) {
        Module module = GraphqlModule.module;
        Type[] types = new Type[2];
        types[0] = __Schema.get();
        types[1] = PredefinedTypes.TYPE_READONLY;
        // Builds a new readonly __Schema intersection, the same construction used for the init
        // parameters.
        fields.put("schema", new BField(new BIntersectionType("", module, types, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Schema___readonly_.get(), 6, true), "schema", 274877907972L));
        fields.put("engine", new BField(Engine.get(), "engine", 274877907972L));
        fields.put("context", new BField(Context.get(), "context", 274877907972L));
        // result is typed AnyOrError, the same type as the optional last init parameter and the
        // setResult and getResult signatures.
        fields.put("result", new BField(AnyOrError.get(), "result", 274877907968L));
    }
    
    /**
     * Writes one method type into each slot 0 through 16 of the caller's array. Each slot gets its
     * parameter list, its return type in a BFunctionType, and the method's own flag value. The
     * caller must pass an array of at least seventeen elements.
     */
    public static void $populateExecutorVisitor$attachedFunctions0(final BMethodType[] methods) {
        Module module = GraphqlModule.module;
        BObjectType type = ExecutorVisitor.type;
        Module module1 = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("documentNode", false, null, DocumentNode.get());
        parameters[1] = new Parameter("data", true, "$ExecutorVisitor_ExecutorVisitor_visitDocument_data", PredefinedTypes.TYPE_ANYDATA);
        // Slots 0 to 6 follow the same shape: a required node parameter of the matching parser
        // type plus an optional anydata data argument with its own default-function name,
        // returning nil.
        methods[0] = new BMethodType("visitDocument", module, type, new BFunctionType(module1, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        Module module2 = GraphqlModule.module;
        BObjectType type2 = ExecutorVisitor.type;
        Module module3 = GraphqlModule.module;
        Parameter[] parameters1 = new Parameter[2];
        parameters1[0] = new Parameter("operationNode", false, null, OperationNode.get());
        parameters1[1] = new Parameter("data", true, "$ExecutorVisitor_ExecutorVisitor_visitOperation_data", PredefinedTypes.TYPE_ANYDATA);
        methods[1] = new BMethodType("visitOperation", module2, type2, new BFunctionType(module3, parameters1, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        Module module4 = GraphqlModule.module;
        BObjectType type3 = ExecutorVisitor.type;
        Module module5 = GraphqlModule.module;
        Parameter[] parameters2 = new Parameter[2];
        parameters2[0] = new Parameter("fieldNode", false, null, FieldNode.get());
        parameters2[1] = new Parameter("data", true, "$ExecutorVisitor_ExecutorVisitor_visitField_data", PredefinedTypes.TYPE_ANYDATA);
        methods[2] = new BMethodType("visitField", module4, type3, new BFunctionType(module5, parameters2, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        Module module6 = GraphqlModule.module;
        BObjectType type4 = ExecutorVisitor.type;
        Module module7 = GraphqlModule.module;
        Parameter[] parameters3 = new Parameter[2];
        parameters3[0] = new Parameter("argumentNode", false, null, ArgumentNode.get());
        parameters3[1] = new Parameter("data", true, "$ExecutorVisitor_ExecutorVisitor_visitArgument_data", PredefinedTypes.TYPE_ANYDATA);
        methods[3] = new BMethodType("visitArgument", module6, type4, new BFunctionType(module7, parameters3, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        Module module8 = GraphqlModule.module;
        BObjectType type5 = ExecutorVisitor.type;
        Module module9 = GraphqlModule.module;
        Parameter[] parameters4 = new Parameter[2];
        parameters4[0] = new Parameter("fragmentNode", false, null, FragmentNode.get());
        parameters4[1] = new Parameter("data", true, "$ExecutorVisitor_ExecutorVisitor_visitFragment_data", PredefinedTypes.TYPE_ANYDATA);
        methods[4] = new BMethodType("visitFragment", module8, type5, new BFunctionType(module9, parameters4, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        Module module10 = GraphqlModule.module;
        BObjectType type6 = ExecutorVisitor.type;
        Module module11 = GraphqlModule.module;
        Parameter[] parameters5 = new Parameter[2];
        parameters5[0] = new Parameter("directiveNode", false, null, DirectiveNode.get());
        parameters5[1] = new Parameter("data", true, "$ExecutorVisitor_ExecutorVisitor_visitDirective_data", PredefinedTypes.TYPE_ANYDATA);
        methods[5] = new BMethodType("visitDirective", module10, type6, new BFunctionType(module11, parameters5, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        Module module12 = GraphqlModule.module;
        BObjectType type7 = ExecutorVisitor.type;
        Module module13 = GraphqlModule.module;
        Parameter[] parameters6 = new Parameter[2];
        parameters6[0] = new Parameter("variableNode", false, null, VariableNode.get());
        parameters6[1] = new Parameter("data", true, "$ExecutorVisitor_ExecutorVisitor_visitVariable_data", PredefinedTypes.TYPE_ANYDATA);
        methods[6] = new BMethodType("visitVariable", module12, type7, new BFunctionType(module13, parameters6, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        Module module14 = GraphqlModule.module;
        BObjectType type8 = ExecutorVisitor.type;
        Module module15 = GraphqlModule.module;
        Parameter[] parameters7 = new Parameter[2];
        parameters7[0] = new Parameter("fieldNode", false, null, FieldNode.get());
        parameters7[1] = new Parameter("operationType", false, null, RootOperationTypeUnion.get());
        // execute differs from the visit methods: both of its parameters are required, and the
        // second is the root operation type union rather than data.
        methods[7] = new BMethodType("execute", module14, type8, new BFunctionType(module15, parameters7, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        // getOutput takes no parameters and returns OutputObject. Its module and type references
        // are inlined rather than held in locals.
        methods[8] = new BMethodType("getOutput", GraphqlModule.module, ExecutorVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[0], null, OutputObject.get(), 536870944L, ""), 536870924L);
        Module module16 = GraphqlModule.module;
        BObjectType type9 = ExecutorVisitor.type;
        Module module17 = GraphqlModule.module;
        Parameter[] parameters8 = new Parameter[2];
        parameters8[0] = new Parameter("selectionParentNode", false, null, SelectionParentNode.get());
        Module module18 = GraphqlModule.module;
        Type[] types1 = new Type[2];
        types1[0] = PredefinedTypes.TYPE_ANYDATA;
        types1[1] = PredefinedTypes.TYPE_READONLY;
        // Unlike the visit methods, the data argument here must be readonly anydata, expressed as
        // an intersection with TYPE_READONLY_ANYDATA as its effective type.
        parameters8[1] = new Parameter("data", true, "$ExecutorVisitor_ExecutorVisitor_visitSelectionsParallelly_data", new BIntersectionType("", module18, types1, (IntersectableReferenceType) PredefinedTypes.TYPE_READONLY_ANYDATA, 7, true));
        // Slots 9, 10 and 11 share a flag value that differs from the visit methods' value.
        methods[9] = new BMethodType("visitSelectionsParallelly", module16, type9, new BFunctionType(module17, parameters8, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536871948L);
        Module module19 = GraphqlModule.module;
        BObjectType type10 = ExecutorVisitor.type;
        Module module20 = GraphqlModule.module;
        Parameter[] parameters9 = new Parameter[1];
        parameters9[0] = new Parameter("data", false, null, PredefinedTypes.TYPE_ANYDATA);
        // getSelectionPathFromData requires a data value and returns a string array built from the
        // shared array type constant.
        methods[10] = new BMethodType("getSelectionPathFromData", module19, type10, new BFunctionType(module20, parameters9, null, StringArray.arrayType, 536870944L, ""), 536871948L);
        Module module21 = GraphqlModule.module;
        BObjectType type11 = ExecutorVisitor.type;
        Module module22 = GraphqlModule.module;
        Parameter[] parameters10 = new Parameter[1];
        parameters10[0] = new Parameter("data", false, null, PredefinedTypes.TYPE_ANYDATA);
        // Returns the same union type that execute accepts as its operationType parameter.
        methods[11] = new BMethodType("getOperationTypeFromData", module21, type11, new BFunctionType(module22, parameters10, null, RootOperationTypeUnion.get(), 536870944L, ""), 536871948L);
        Module module23 = GraphqlModule.module;
        BObjectType type12 = ExecutorVisitor.type;
        Module module24 = GraphqlModule.module;
        Parameter[] parameters11 = new Parameter[1];
        parameters11[0] = new Parameter("result", false, null, AnyOrError.get());
        // setResult takes a required AnyOrError, matching the result field's type. Slots 12, 14,
        // 15 and 16 share this flag value.
        methods[12] = new BMethodType("setResult", module23, type12, new BFunctionType(module24, parameters11, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536871950L);
        // initializeDataMap takes no parameters and returns nil, with its own flag value unlike
        // its neighbours.
        methods[13] = new BMethodType("initializeDataMap", GraphqlModule.module, ExecutorVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870926L);
        Module module25 = GraphqlModule.module;
        BObjectType type13 = ExecutorVisitor.type;
        Module module26 = GraphqlModule.module;
        Parameter[] parameters12 = new Parameter[2];
        parameters12[0] = new Parameter("key", false, null, PredefinedTypes.TYPE_STRING);
        parameters12[1] = new Parameter("value", false, null, PredefinedTypes.TYPE_ANYDATA);
        // addData takes a required string key and anydata value, and returns nil.
        methods[14] = new BMethodType("addData", module25, type13, new BFunctionType(module26, parameters12, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536871950L);
        methods[15] = new BMethodType("getResult", GraphqlModule.module, ExecutorVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[0], null, AnyOrError.get(), 536870944L, ""), 536871950L);
        // The last slot, 16. getDataMap takes no parameters and returns the Data type.
        methods[16] = new BMethodType("getDataMap", GraphqlModule.module, ExecutorVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[0], null, Data.get(), 536870944L, ""), 536871950L);
    }
}
