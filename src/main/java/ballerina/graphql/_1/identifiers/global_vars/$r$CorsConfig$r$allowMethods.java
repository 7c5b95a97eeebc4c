package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the allowMethods field of CorsConfig: a function value with no parameters that the
 * record type calls when a new value leaves the field out. No entry of the function type table has
 * this name, so the function type is built here.
 */
public class $r$CorsConfig$r$allowMethods {
    /**
     * The empty parameter array makes this a no-argument function. The lambda must return a value
     * of StringArray.arrayType, and the type name repeats the class name.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::corsConfigAllowMethods, new BFunctionType(GraphqlModule.module, new Parameter[0], null, StringArray.arrayType, 32L, "$r$CorsConfig$r$allowMethods"), null, true);

    /**
     * Static holder only, never instantiated.
     */
    private $r$CorsConfig$r$allowMethods() {
    }
}
