/*
 * Describes a zero-parameter function type in the graphql module whose return type is the
 * predefined decimal type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_$r$clockSkew {
    /**
     * Built once at class initialization; the name string keeps the parenthesized, ampersand form,
     * while the Java class name has underscores in those places.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32L, "$gen$$r$(ballerina&0047graphql&00581&0058JwtValidatorConfig & readonly)$r$clockSkew");
}
