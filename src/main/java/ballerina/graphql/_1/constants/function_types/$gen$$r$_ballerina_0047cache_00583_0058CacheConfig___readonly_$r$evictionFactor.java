/*
 * Describes a function type in the graphql module with no parameters that returns the predefined
 * float type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047cache_00583_0058CacheConfig___readonly_$r$evictionFactor {
    /**
     * Built once at class load; the name string uses the bracketed, ampersand-separated form, and
     * the class name is its underscore-substituted copy.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_FLOAT, 32L, "$gen$$r$(ballerina&0047cache&00583&0058CacheConfig & readonly)$r$evictionFactor");
}
