/*
 * Holds the runtime type of tryAuthenticate. It takes an auth configuration typed by t60.t and a
 * header string, and returns the HttpUnauthorizedOrForbidden union type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.array_types.t60;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.HttpUnauthorizedOrForbidden;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class tryAuthenticate {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        // authConfig is typed by the static field t60.t, which is read directly rather than
        // through a get() call as the other types are.
        parameters[0] = new Parameter("authConfig", false, null, t60.t);
        parameters[1] = new Parameter("header", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, HttpUnauthorizedOrForbidden.get(),
                536870944L, "tryAuthenticate");
    }
}
