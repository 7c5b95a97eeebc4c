/*
 * Holds one function value that ties GraphqlLambdas.readonlyClientConfigurationHttpVersion to a
 * function type with no parameters. Its return is the union type HttpVersionUnionTypeA.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.HttpVersionUnionTypeA;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047oauth2_00582_0058ClientConfiguration___readonly_$r$httpVersion {
    /**
     * The private constructor means the class is never instantiated.
     */
    private $r$_ballerina_0047oauth2_00582_0058ClientConfiguration___readonly_$r$httpVersion(){}
    /**
     * HttpVersionUnionTypeA.get() runs in the static initialiser, so that type must be
     * constructible when this class loads. It differs from the B union used by the jwt httpVersion
     * holder.
     */
    public static FPValue httpVersionFunction = new FPValue(GraphqlLambdas::readonlyClientConfigurationHttpVersion,
            new BFunctionType(
                    GraphqlModule.module,                     new Parameter[] {
                    },
                    null,                     HttpVersionUnionTypeA.get(),
            32L, "$r$(ballerina/oauth2:2:ClientConfiguration & readonly)$r$httpVersion"),
            null,
            true
    );
}
