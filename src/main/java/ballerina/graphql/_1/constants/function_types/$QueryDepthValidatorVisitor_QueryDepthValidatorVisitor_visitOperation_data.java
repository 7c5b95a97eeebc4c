/*
 * Holds a shared Ballerina function type for a graphql-module function whose parameter array has
 * length zero, whose rest parameter is null and whose return type is anydata, named like the
 * class.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitOperation_data {

    public static FunctionType v =
            new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_ANYDATA, 32,
                    "$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitOperation_data");
}
