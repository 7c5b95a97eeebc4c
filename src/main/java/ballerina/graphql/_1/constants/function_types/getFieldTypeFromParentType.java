/*
 * Stores in v the signature of getFieldTypeFromParentType: a parent __Type, an introspection type
 * array and a parser FieldNode, all required, returning a __Type. The result is a plain __Type
 * rather than a union with nil, so the declared signature offers no typed way to return nothing.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.IntrospectionTypeArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getFieldTypeFromParentType {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("parentType", false, null, __Type.get());
        parameters[1] = new Parameter("typeArray", false, null, IntrospectionTypeArray.arrayType);
        parameters[2] = new Parameter("fieldNode", false, null, FieldNode.get());
        v = new BFunctionType(module, parameters, null, __Type.get(), 536870944, "getFieldTypeFromParentType");
    }
}
