/*
 * Holds in v the runtime function type of selectOperation, which takes a parsed DocumentNode and a
 * nilable operationName and returns OperationNodeOrErrorDetailUnionType.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.OperationNodeOrErrorDetailUnionType;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;
import ballerina.graphql_0046parser._1.types.object_types.DocumentNode;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class selectOperation {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        // DocumentNode is imported from another package, while this function type is registered
        // against GraphqlModule.module.
        parameters[0] = new Parameter("document", false, null, DocumentNode.get());
        parameters[1] = new Parameter("operationName", false, null, StringOrNullUnionType.get());
        v = new BFunctionType(module, parameters, null, OperationNodeOrErrorDetailUnionType.get(), 536870944L, "selectOperation");
    }
}
