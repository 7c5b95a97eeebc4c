/*
 * Holds one function value that joins GraphqlLambdas.readonlyClientCredentialsGrantConfigClockSkew
 * to a function type in the graphql module that takes no arguments and returns a decimal.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_$r$clockSkew {
    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private $r$_ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_$r$clockSkew(){}
    /**
     * Created when the class first initialises, with TYPE_DECIMAL as the declared return and an
     * empty parameter array. It is shaped like the other decimal holders, such as
     * connectionTimeout and defaultTokenExpTime.
     */
    public static FPValue clockSkewFunction = new FPValue(GraphqlLambdas::readonlyClientCredentialsGrantConfigClockSkew,
            new BFunctionType(
                    GraphqlModule.module,                     new Parameter[] {
                    },
                    null,                     PredefinedTypes.TYPE_DECIMAL,
            32L, "$r$(ballerina/oauth2:2:ClientCredentialsGrantConfig & readonly)$r$clockSkew"),
            null,
            true
    );
}
