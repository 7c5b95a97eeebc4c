/*
 * Holds in v a function type that takes nothing and returns HttpVersionUnionTypeA.get(). It
 * belongs to GraphqlModule.module and is built at class initialization.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.HttpVersionUnionTypeA;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047oauth2_00582_0058ClientConfiguration___readonly_$r$httpVersion {
    /**
     * This one uses HttpVersionUnionTypeA, unlike the jwt counterpart, which uses
     * HttpVersionUnionTypeB, so the two must not be swapped.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, HttpVersionUnionTypeA.get(), 32, "$gen$$r$(ballerina&0047oauth2&00582&0058ClientConfiguration & readonly)$r$httpVersion");
}
