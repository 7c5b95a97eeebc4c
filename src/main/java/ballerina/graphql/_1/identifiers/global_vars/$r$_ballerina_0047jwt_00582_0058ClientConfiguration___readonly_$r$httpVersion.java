/*
 * Holds one function value that pairs GraphqlLambdas.readonlyJwtClientConfigurationHttpVersion
 * with a function type with no parameters. Its return is the union type HttpVersionUnionTypeB.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.HttpVersionUnionTypeB;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047jwt_00582_0058ClientConfiguration___readonly_$r$httpVersion {
    /**
     * The private constructor prevents instances, because callers use the static field.
     */
    private $r$_ballerina_0047jwt_00582_0058ClientConfiguration___readonly_$r$httpVersion(){}
    /**
     * HttpVersionUnionTypeB.get() is resolved during static initialisation. The oauth2 httpVersion
     * holder uses HttpVersionUnionTypeA instead, so the two are not interchangeable.
     */
    public static FPValue httpVersionFunction = new FPValue(GraphqlLambdas::readonlyJwtClientConfigurationHttpVersion,
            new BFunctionType(
                    GraphqlModule.module,                     new Parameter[] {
                    },
                    null,                     HttpVersionUnionTypeB.get(),
            32L, "$r$(ballerina/jwt:2:ClientConfiguration & readonly)$r$httpVersion"),
            null,
            true
    );
}
