/*
 * Describes validateInterceptorReturnValue, which takes three required parameters. They are the
 * expected __Type, a value of the AnyOrError union and the interceptor's name string. The declared
 * result is the AnydataOrErrorUnion type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;
import ballerina.graphql.constants.union_types.AnyOrError;
import ballerina.graphql.constants.union_types.AnydataOrErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class validateInterceptorReturnValue {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        // The array index sets each argument's position, so reordering these three slots changes
        // the signature the runtime sees.
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("type", false, null, __Type.get());
        parameters[1] = new Parameter("value", false, null, AnyOrError.get());
        parameters[2] = new Parameter("interceptorName", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, AnydataOrErrorUnion.get(), 536870944L,
                "validateInterceptorReturnValue");
    }
}
