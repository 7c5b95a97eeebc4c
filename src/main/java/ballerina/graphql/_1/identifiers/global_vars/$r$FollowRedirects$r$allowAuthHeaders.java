package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the allowAuthHeaders field of FollowRedirects: a function value with no parameters
 * that the record type calls when a new value leaves the field out. No entry of the function type
 * table has this name, so the function type is built here.
 */
public class $r$FollowRedirects$r$allowAuthHeaders {
    /**
     * The empty parameter array makes this a no-argument function. The lambda must return a
     * boolean, and the type name string repeats the class name exactly.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::followRedirectsAllowAuthHeaders, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$r$FollowRedirects$r$allowAuthHeaders"), null, true);

    /**
     * Static holder only, never instantiated.
     */
    private $r$FollowRedirects$r$allowAuthHeaders() {
    }
}
