/*
 * Builds the runtime signature of getSubscriptionResponse once and stores it in v. It takes an
 * engine, a schema, a context, a field and an operation node, all required and in that order, and
 * returns a stream or JSON.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Schema;
import ballerina.graphql.constants.union_types.StreamOrJsonUnion;
import ballerina.graphql._1.types.object_types.Context;
import ballerina.graphql._1.types.object_types.Engine;
import ballerina.graphql._1.types.object_types.Field;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getSubscriptionResponse {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[5];
        parameters[0] = new Parameter("engine", false, null, Engine.get());
        // Unlike getSourceStream and getResultStream, this signature types schema as plain
        // __Schema, not intersected with readonly. A mutable schema value fits here.
        parameters[1] = new Parameter("schema", false, null, __Schema.get());
        parameters[2] = new Parameter("context", false, null, Context.get());
        parameters[3] = new Parameter("field", false, null, Field.get());
        parameters[4] = new Parameter("operationNode", false, null, OperationNode.get());
        // Its return union matches getSourceStream, and no rest parameter is declared.
        v =
        new BFunctionType(module, parameters, null, StreamOrJsonUnion.get(), 0x20000020L, "getSubscriptionResponse");
    }
}
