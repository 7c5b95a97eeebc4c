/*
 * Holds one function value that links GraphqlLambdas.readonlyJwtSecureSocketDisable to a function
 * type in the graphql module that takes no arguments and returns a boolean.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047jwt_00582_0058SecureSocket___readonly_$r$disable {
    /**
     * The constructor is private, so the class only holds disableFunction.
     */
    private $r$_ballerina_0047jwt_00582_0058SecureSocket___readonly_$r$disable(){}
    /**
     * Initialised once, when the class loads. TYPE_BOOLEAN is the declared return and the
     * parameter array is empty, so the value is called with no arguments.
     */
    public static FPValue disableFunction = new FPValue(GraphqlLambdas::readonlyJwtSecureSocketDisable,
            new BFunctionType(
                    GraphqlModule.module,                     new Parameter[] {
                    },
                    null,                     PredefinedTypes.TYPE_BOOLEAN,
            32L, "$r$(ballerina/jwt:2:SecureSocket & readonly)$r$disable"),
            null,
            true
    );
}
