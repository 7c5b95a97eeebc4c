/*
 * Holds one function value that connects
 * GraphqlLambdas.readonlyJwksValidatorSignatureConfigClientConfig to a function type registered in
 * the graphql module. The type has no parameters and returns the jwt package's ClientConfiguration
 * type.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;
import ballerina.jwt._2.constants.type_ref_types.ClientConfiguration;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047jwt_00582_0058$anonType$jwksConfig$ValidatorSignatureConfig$_0___readonly_$r$clientConfig {
    /**
     * The constructor is private, so the class is only a carrier for clientConfigFunction.
     */
    private $r$_ballerina_0047jwt_00582_0058$anonType$jwksConfig$ValidatorSignatureConfig$_0___readonly_$r$clientConfig(){}
    /**
     * This ClientConfiguration comes from ballerina.jwt, not from the oauth2 package used by the
     * introspection and client credentials holders. Swapping the import would change the declared
     * return type, even though the call looks identical.
     */
    public static FPValue clientConfigFunction = new FPValue(GraphqlLambdas::readonlyJwksValidatorSignatureConfigClientConfig,
            new BFunctionType(
                    GraphqlModule.module,                     new Parameter[] {
                    },
                    null,                     ClientConfiguration.get(),
            32L, "$r$(ballerina/jwt:2:$anonType$jwksConfig$ValidatorSignatureConfig$_0 & readonly)$r$clientConfig"),
            null,
            true
    );
}
