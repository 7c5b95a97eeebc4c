/*
 * Builds the runtime function type of getTypeForOperationNode during class initialization. It
 * takes a schema and a parsed operation node, both required, and returns an introspection type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Schema;
import ballerina.graphql._1.constants.type_ref_types.__Type;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getTypeForOperationNode {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("schema", false, null, __Schema.get());
        // The operation node type comes from the parser module, while the schema is this module's
        // plain, not read-only, __Schema.
        parameters[1] = new Parameter("operationNode", false, null, OperationNode.get());
        // The return type is __Type alone, so the signature itself declares no nil or error
        // outcome.
        v = new BFunctionType(module, parameters, null, __Type.get(), 0x20000020L, "getTypeForOperationNode");
    }
}
