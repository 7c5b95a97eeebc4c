/*
 * Holds in v a graphql-module function type with no parameters and no rest type that returns the
 * predefined string type; the object is created during static initialization.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $getInputObjectErrorValueInString_errorValue {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_STRING, 32L, "$getInputObjectErrorValueInString_errorValue");
}
