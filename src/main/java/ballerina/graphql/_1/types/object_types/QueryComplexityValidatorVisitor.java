/*
 * Describes the object type QueryComplexityValidatorVisitor: its nine fields, a five-argument
 * init, seven visit methods over parser nodes and a getErrors accessor. Like its neighbours, it
 * keeps one BObjectType that starts empty. get() completes that type at most once under the global
 * type lock, using initialized and initializing to skip the lock once done and to serve a nested
 * call from the locking thread. The schema type, an intersection of __Schema with readonly, is
 * built as a fresh BIntersectionType in each of three places: both init signatures and the schema
 * field. Every visit method takes a node plus an optional anydata data argument and returns nil.
 * Errors gathered on the object are exposed through getErrors.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.QueryComplexityConfig;
import ballerina.graphql._1.constants.type_ref_types.__Schema;
import ballerina.graphql.constants.union_types.ArrayOrNullUnion2;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Schema___readonly_;
import ballerina.graphql_0046parser._1.types.object_types.ArgumentNode;
import ballerina.graphql_0046parser._1.types.object_types.DirectiveNode;
import ballerina.graphql_0046parser._1.types.object_types.DocumentNode;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;
import ballerina.graphql_0046parser._1.types.object_types.VariableNode;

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

public class QueryComplexityValidatorVisitor {

    private QueryComplexityValidatorVisitor() {
    }

    /**
     * Written only by loadAnnotations, and read without the lock on the first line of get().
     */
    private static volatile boolean initialized = false;

    /**
     * Raised before any nested get() runs below, so an Engine, NodeModifierContext or parser node
     * type whose own initialisation leads back here is handed the partial type.
     */
    private static volatile boolean initializing = false;

    /**
     * Built at class load with no fields or methods, so reading this field directly before get()
     * completes shows an empty type.
     */
    public static final BObjectType objectType =
            new BObjectType("QueryComplexityValidatorVisitor", GraphqlModule.module, 268435456L);

    public static void loadAnnotations () {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, objectType);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return objectType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Repeated inside the lock because another thread may have completed initialisation
            // while this one was blocked in lock().
            if (initialized) {
                return objectType;
            }
            initializing = true;
            // The map subclass fills itself through addFields while it is constructed, so
            // setFields gets all nine fields in insertion order.
            objectType.setFields(new LinkedHashMap() {
                {
                    addFields(this);
                }
            });
            // The schema parameter is a new intersection type, with an empty name, the components
            // __Schema and readonly, and the readonly intersection record type as its effective
            // type. The boolean true is its final argument. queryComplexityConfig is a single
            // parameter, whereas the object stores maxComplexity, defaultFieldComplexity and
            // warnOnly as separate fields.
            objectType.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, QueryComplexityValidatorVisitor.objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("engine", false, null, Engine.get()), 
                    new Parameter("schema", false, null, 
                            new BIntersectionType("", GraphqlModule.module,
                                    new Type[]{__Schema.get(), PredefinedTypes.TYPE_READONLY},
                                    ((IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Schema___readonly_.get()), 6, true)), 
                    new Parameter("queryComplexityConfig", false, null, QueryComplexityConfig.get()), 
                    new Parameter("operationName", false, null, PredefinedTypes.TYPE_STRING), 
                    new Parameter("nodeModifierContext", false, null, NodeModifierContext.get())
            }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
            // Declares the same five parameters as $init$, ending only with a different flag
            // value; keep both lists in step when the constructor changes.
            objectType.setInitMethod(new BMethodType("init", GraphqlModule.module, QueryComplexityValidatorVisitor.objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("engine", false, null, Engine.get()), 
                    new Parameter("schema", false, null, 
                            new BIntersectionType("", GraphqlModule.module,
                                    new Type[]{__Schema.get(), PredefinedTypes.TYPE_READONLY},
                                    ((IntersectableReferenceType)_ballerina_0047graphql_00581_0058__Schema___readonly_.get()), 6, true)), 
                    new Parameter("queryComplexityConfig", false, null, QueryComplexityConfig.get()), 
                    new Parameter("operationName", false, null, PredefinedTypes.TYPE_STRING), 
                    new Parameter("nodeModifierContext", false, null, NodeModifierContext.get())
            }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
            // Eight slots: seven visit methods followed by getErrors at index 7, all filled by the
            // populate method before setMethods sees the array.
            BMethodType[] methods = new BMethodType[8];
            $populateQueryComplexityValidatorVisitor$attachedFunctions0(methods);
            objectType.setMethods(methods);
            // Until the runtime calls loadAnnotations, initialized stays false and later callers
            // keep taking the lock.
            TypeInitializer.loadTypeAnnotations(QueryComplexityValidatorVisitor::loadAnnotations);
            return objectType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * All nine field types are resolved through their own get() calls here, so this runs under the
     * lock held by get().
     */
    private static void addFields(LinkedHashMap target) {
        target.put("engine", new BField(Engine.get(), "engine", 274877907972L));
        // The schema field builds its own intersection instance rather than sharing the one from
        // the init signatures, though the components and arguments are the same.
        target.put("schema", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{__Schema.get(),
                PredefinedTypes.TYPE_READONLY}, ((IntersectableReferenceType)_ballerina_0047graphql_00581_0058__Schema___readonly_.get()), 6, true), "schema", 274877907972L));
        // The two int limits and the boolean warnOnly are held as plain fields next to each other.
        target.put("maxComplexity", new BField(PredefinedTypes.TYPE_INT, "maxComplexity", 274877907972L));
        target.put("defaultFieldComplexity",
                new BField(PredefinedTypes.TYPE_INT, "defaultFieldComplexity", 274877907972L));
        target.put("warnOnly", new BField(PredefinedTypes.TYPE_BOOLEAN, "warnOnly", 274877907972L));
        target.put("operationName", new BField(PredefinedTypes.TYPE_STRING, "operationName", 274877907972L));
        target.put("nodeModifierContext",
                new BField(NodeModifierContext.get(), "nodeModifierContext", 274877907972L));
        // queryComplexity and errors use a flag value different from the seven fields above, which
        // all share one value.
        target.put("queryComplexity", new BField(PredefinedTypes.TYPE_INT, "queryComplexity", 274877907968L));
        // errors takes its array type from t7.t.
        target.put("errors", new BField(t7.t, "errors", 274877907968L));
    }

    public static void $populateQueryComplexityValidatorVisitor$attachedFunctions0(BMethodType[] target) {
        // Each visit method pairs one parser node type with a defaultable anydata data parameter
        // whose default function name joins the type name, the method name and data. All seven
        // share the same final flag value and a nil return.
        target[0] = new BMethodType("visitDocument", GraphqlModule.module, QueryComplexityValidatorVisitor.objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("documentNode", false, null, DocumentNode.get()), 
                new Parameter("data", true, "$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitDocument_data", PredefinedTypes.TYPE_ANYDATA)
        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        target[1] = new BMethodType("visitOperation", GraphqlModule.module, QueryComplexityValidatorVisitor.objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("operationNode", false, null, OperationNode.get()), 
                new Parameter("data", true, "$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitOperation_data", PredefinedTypes.TYPE_ANYDATA)
        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        target[2] = new BMethodType("visitField", GraphqlModule.module, QueryComplexityValidatorVisitor.objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("fieldNode", false, null, FieldNode.get()), 
                new Parameter("data", true, "$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitField_data", PredefinedTypes.TYPE_ANYDATA)
        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        target[3] = new BMethodType("visitFragment", GraphqlModule.module, QueryComplexityValidatorVisitor.objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("fragmentNode", false, null, FragmentNode.get()), 
                new Parameter("data", true, "$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitFragment_data", PredefinedTypes.TYPE_ANYDATA)
        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        target[4] = new BMethodType("visitArgument", GraphqlModule.module, QueryComplexityValidatorVisitor.objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("argumentNode", false, null, ArgumentNode.get()), 
                new Parameter("data", true, "$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitArgument_data", PredefinedTypes.TYPE_ANYDATA)
        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        target[5] = new BMethodType("visitDirective", GraphqlModule.module, QueryComplexityValidatorVisitor.objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("directiveNode", false, null, DirectiveNode.get()), 
                new Parameter("data", true, "$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitDirective_data", PredefinedTypes.TYPE_ANYDATA)
        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        target[6] = new BMethodType("visitVariable", GraphqlModule.module, QueryComplexityValidatorVisitor.objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("variableNode", false, null, VariableNode.get()), 
                new Parameter("data", true, "$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitVariable_data", PredefinedTypes.TYPE_ANYDATA)
        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        // getErrors takes no arguments and returns a union of an array or nil, so a caller has to
        // handle the nil case.
        target[7] = new BMethodType("getErrors", GraphqlModule.module, QueryComplexityValidatorVisitor.objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, ArrayOrNullUnion2.get(), 536870944L, ""), 536870925L);
    }
}
