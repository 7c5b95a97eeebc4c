/*
 * Describes the IntrospectionValidatorVisitor object type to the Ballerina runtime: three fields
 * (introspection, errors and nodeModifierContext), init methods that take the first and last of
 * these, seven visit methods over parser nodes, and a getErrors accessor. Each visit method takes
 * one node from the parser module (document, operation, field, fragment, argument, directive or
 * variable), plus a defaultable anydata data argument, and returns nil. get() builds the type once
 * under the runtime's global type lock, guarded by volatile flags, and loadAnnotations marks it
 * ready after annotations are applied.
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

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class IntrospectionValidatorVisitor {
    private IntrospectionValidatorVisitor() {}
    /**
     * initializing is true only between the start of a build and loadAnnotations. Combined with
     * the lock-owner test in get(), it separates a recursive call from the building thread from a
     * call by a thread that must wait.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created at class load as an empty shell holding a name, module and flags; members are
     * attached by get().
     */
    public static final BObjectType type = new BObjectType("IntrospectionValidatorVisitor", GraphqlModule.module,268435456L);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        }

        // NodeModifierContext.get() or a parser node getter can lead back here on the same thread.
        // Returning the partly built type then breaks the cycle instead of rebuilding it.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Second check after acquiring the lock, for the case where another thread completed
            // the build during the wait.
            if (initialized) {
                return type;
            }

            initializing = true;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            type.setFields(fields);
            // errors is a field but not an init parameter, so construction is described with only
            // introspection and nodeModifierContext.
            type.setGeneratedInitMethod(new BMethodType("$init$",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[]{new Parameter("introspection",false,null,PredefinedTypes.TYPE_BOOLEAN),new Parameter("nodeModifierContext",false,null,NodeModifierContext.get())},null,PredefinedTypes.TYPE_NULL,536870944L,""),9L));
            type.setInitMethod(new BMethodType("init",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[]{new Parameter("introspection",false,null,PredefinedTypes.TYPE_BOOLEAN),new Parameter("nodeModifierContext",false,null,NodeModifierContext.get())},null,PredefinedTypes.TYPE_NULL,536870944L,""),536870920L));
            // Eight slots hold the seven visit methods plus getErrors, matching indices 0 to 7 in
            // populateAttachedFunctions.
            BMethodType[] attachedFunctions = new BMethodType[8];
            populateAttachedFunctions(attachedFunctions);
            type.setMethods(attachedFunctions);
            // initialized is set inside loadAnnotations, not here, so readiness follows annotation
            // processing.
            TypeInitializer.loadTypeAnnotations(IntrospectionValidatorVisitor::loadAnnotations);
        } finally {
            // Releasing the lock in finally means an exception thrown by any referenced get()
            // still frees the global lock for other type builds.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Insertion order is introspection, errors, nodeModifierContext, and all three fields use the
     * same flag value.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("introspection", new BField(PredefinedTypes.TYPE_BOOLEAN, "introspection", 274877907972L));
        // The errors field's type is the array type held by t7.t from the module's array_types
        // constants.
        fields.put("errors", new BField(t7.t, "errors", 274877907972L));
        fields.put("nodeModifierContext", new BField(NodeModifierContext.get(), "nodeModifierContext", 274877907972L));
    }

    /**
     * In every visit method, the data Parameter is created with true for its default flag and
     * names a default function specific to that method, so callers may leave data out.
     */
    public static void populateAttachedFunctions(BMethodType[] attachedFunctions) {
        attachedFunctions[0] = new BMethodType("visitDocument",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[]{new Parameter("documentNode",false,null,DocumentNode.get()),new Parameter("data",true,"$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitDocument_data",PredefinedTypes.TYPE_ANYDATA)},null,PredefinedTypes.TYPE_NULL,536870944L,""),536870925L);
        attachedFunctions[1] = new BMethodType("visitOperation",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[]{new Parameter("operationNode",false,null,OperationNode.get()),new Parameter("data",true,"$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitOperation_data",PredefinedTypes.TYPE_ANYDATA)},null,PredefinedTypes.TYPE_NULL,536870944L,""),536870925L);
        attachedFunctions[2] = new BMethodType("visitField",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[]{new Parameter("fieldNode",false,null,FieldNode.get()),new Parameter("data",true,"$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitField_data",PredefinedTypes.TYPE_ANYDATA)},null,PredefinedTypes.TYPE_NULL,536870944L,""),536870925L);
        attachedFunctions[3] = new BMethodType("visitFragment",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[]{new Parameter("fragmentNode",false,null,FragmentNode.get()),new Parameter("data",true,"$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitFragment_data",PredefinedTypes.TYPE_ANYDATA)},null,PredefinedTypes.TYPE_NULL,536870944L,""),536870925L);
        attachedFunctions[4] = new BMethodType("visitArgument",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[]{new Parameter("argumentNode",false,null,ArgumentNode.get()),new Parameter("data",true,"$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitArgument_data",PredefinedTypes.TYPE_ANYDATA)},null,PredefinedTypes.TYPE_NULL,536870944L,""),536870925L);
        attachedFunctions[5] = new BMethodType("visitDirective",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[]{new Parameter("directiveNode",false,null,DirectiveNode.get()),new Parameter("data",true,"$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitDirective_data",PredefinedTypes.TYPE_ANYDATA)},null,PredefinedTypes.TYPE_NULL,536870944L,""),536870925L);
        attachedFunctions[6] = new BMethodType("visitVariable",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[]{new Parameter("variableNode",false,null,VariableNode.get()),new Parameter("data",true,"$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitVariable_data",PredefinedTypes.TYPE_ANYDATA)},null,PredefinedTypes.TYPE_NULL,536870944L,""),536870925L);
        // getErrors takes no arguments, given as an empty Parameter array, and its return type is
        // the union from ArrayOrNullUnion2.
        attachedFunctions[7] = new BMethodType("getErrors",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[0],null,ArrayOrNullUnion2.get(),536870944L,""),536870925L);
    }

}
