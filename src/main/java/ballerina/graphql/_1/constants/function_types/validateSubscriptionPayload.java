/*
 * Defines the type of validateSubscriptionPayload, which takes a Subscribe value and the GraphQL
 * Engine object. It returns a value of the OperationNodeOrJsonUnionType union.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Subscribe;
import ballerina.graphql.constants.union_types.OperationNodeOrJsonUnionType;
import ballerina.graphql._1.types.object_types.Engine;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class validateSubscriptionPayload {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("data", false, null, Subscribe.get());
        // Engine.get() resolves the object type during this class's static initialisation. The
        // Engine type must therefore be loadable before v is first read.
        parameters[1] = new Parameter("engine", false, null, Engine.get());
        v = new BFunctionType(module, parameters, null, OperationNodeOrJsonUnionType.get(),
                536870944L, "validateSubscriptionPayload");
    }
}
