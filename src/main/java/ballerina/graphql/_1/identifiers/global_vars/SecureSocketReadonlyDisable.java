/*
 * Wraps one GraphqlLambdas method as a shared, argument-free Ballerina function value with a
 * boolean result. It is created once, in the static initializer.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class SecureSocketReadonlyDisable {

    public static FPValue v;

    static {
        // The declared result is boolean, and the name string links this type to the disable field
        // of the readonly oauth2 SecureSocket type.
        BFunctionType bFunctionType = new BFunctionType(
                GraphqlModule.module, new Parameter[]{},
                null, PredefinedTypes.TYPE_BOOLEAN, 32L,
                "$r$(ballerina/oauth2:2:SecureSocket & readonly)$r$disable"
        );

        v = new FPValue(GraphqlLambdas::readonlySecureSocketDisable, bFunctionType, null, true);
    }

    private SecureSocketReadonlyDisable() {}
}
