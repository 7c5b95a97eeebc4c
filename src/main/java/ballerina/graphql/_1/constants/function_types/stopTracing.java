/*
 * Describes stopTracing as a function type bound to the GraphQL module. It takes a required
 * Context parameter and an error-or-nil parameter, and returns nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ErrorOrNullUnion;
import ballerina.graphql._1.types.object_types.Context;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class stopTracing {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("context", false, null, Context.get());
        // Unlike the first parameter, err is flagged true and carries the name string
        // "$stopTracing_err". That marks it as the one defaultable argument in this signature.
        parameters[1] = new Parameter("err", true, "$stopTracing_err", ErrorOrNullUnion.get());
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L,
                "stopTracing");
    }
}
