/*
 * Holds one function value that joins GraphqlLambdas.readonlyOAuth2IntrospectionConfigScopeKey
 * with a function type in the graphql module that takes nothing and returns a string.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_$r$scopeKey {
    /**
     * The constructor is private, so no instance of this holder ever exists.
     */
    private $r$_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_$r$scopeKey(){}
    /**
     * Created during class initialisation, with TYPE_STRING as the declared return and no
     * parameters. Apart from the lambda and the name string, its arguments match those of the
     * decimal and boolean holders in the same package.
     */
    public static FPValue scopeKeyFunction = new FPValue(GraphqlLambdas::readonlyOAuth2IntrospectionConfigScopeKey,
            new BFunctionType(
                    GraphqlModule.module,                     new Parameter[] {
                    },
                    null,                     PredefinedTypes.TYPE_STRING,
            32L, "$r$(ballerina/graphql:1:OAuth2IntrospectionConfig & readonly)$r$scopeKey"),
            null,
            true
    );
}
