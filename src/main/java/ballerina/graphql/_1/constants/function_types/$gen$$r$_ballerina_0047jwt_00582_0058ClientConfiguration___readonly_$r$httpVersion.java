/*
 * Stores in static field v a zero-argument function type whose return type is
 * HttpVersionUnionTypeB.get(), built once under GraphqlModule.module.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.HttpVersionUnionTypeB;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047jwt_00582_0058ClientConfiguration___readonly_$r$httpVersion {
    /**
     * This variant uses HttpVersionUnionTypeB; the oauth2 counterpart uses HttpVersionUnionTypeA,
     * so the two return types come from separate get() calls.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, HttpVersionUnionTypeB.get(), 32, "$gen$$r$(ballerina&0047jwt&00582&0058ClientConfiguration & readonly)$r$httpVersion");
}
