/*
 * Holds one function value that connects
 * GraphqlLambdas.readonlyOAuth2IntrospectionConfigDefaultTokenExpTime to a function type in the
 * graphql module with no parameters and a decimal return.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_$r$defaultTokenExpTime {
    /**
     * The private constructor prevents instances, because access goes through the static field.
     */
    private $r$_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_$r$defaultTokenExpTime(){}
    /**
     * Evaluated once, on first use of the class. The declared return is TYPE_DECIMAL, so whatever
     * the lambda produces is typed as a decimal. The empty parameter array means it is invoked
     * without arguments.
     */
    public static FPValue defaultTokenExpTimeFunction = new FPValue(GraphqlLambdas::readonlyOAuth2IntrospectionConfigDefaultTokenExpTime,
            new BFunctionType(
                    GraphqlModule.module,                     new Parameter[] {
                    },
                    null,                     PredefinedTypes.TYPE_DECIMAL,
            32L, "$r$(ballerina/graphql:1:OAuth2IntrospectionConfig & readonly)$r$defaultTokenExpTime"),
            null,
            true
    );
}
