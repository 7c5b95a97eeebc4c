/*
 * Builds the function type for createSchemaFieldFromOperation, which takes four required
 * positional parameters: a type array, an OperationNode from the parser module, an errors value
 * typed by t7.t, and a NodeModifierContext. Its declared return type is FieldOrNullUnion2, and the
 * descriptor is exposed through v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql.constants.array_types.IntrospectionTypeArray;
import ballerina.graphql.constants.union_types.FieldOrNullUnion2;
import ballerina.graphql._1.types.object_types.NodeModifierContext;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class createSchemaFieldFromOperation {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[4];
        // Array types are read from static fields (arrayType, t), while record and object types
        // come from get() calls. Both must already be initialized when this block runs.
        parameters[0] = new Parameter("typeArray", false, null, IntrospectionTypeArray.arrayType);
        parameters[1] = new Parameter("operationNode", false, null, OperationNode.get());
        parameters[2] = new Parameter("errors", false, null, t7.t);
        parameters[3] = new Parameter("nodeModifierContext", false, null, NodeModifierContext.get());
        // None of the four parameters is defaultable, so a call must pass all four, in this order.
        v = new BFunctionType(module, parameters, null, FieldOrNullUnion2.get(), 536870944L, "createSchemaFieldFromOperation");
    }
}
