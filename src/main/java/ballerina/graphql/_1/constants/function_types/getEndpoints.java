/*
 * Describes getEndpoints: it takes a listenTo value of ListenToUnion and a ListenerConfiguration,
 * and returns a StringPairTuple. The static initializer builds the descriptor once and assigns it
 * to v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ListenerConfiguration;
import ballerina.graphql.constants.tuple_types.StringPairTuple;
import ballerina.graphql.constants.union_types.ListenToUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getEndpoints {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        // listenTo takes any member of ListenToUnion. Both parameters are required and positional,
        // listenTo first.
        parameters[0] = new Parameter("listenTo", false, null, ListenToUnion.get());
        parameters[1] = new Parameter("configuration", false, null, ListenerConfiguration.get());
        // The return type is a tuple type, not a union, so a result must match the tuple's member
        // types position by position.
        v = new BFunctionType(module, parameters, null, StringPairTuple.get(), 536870944L, "getEndpoints");
    }
}
