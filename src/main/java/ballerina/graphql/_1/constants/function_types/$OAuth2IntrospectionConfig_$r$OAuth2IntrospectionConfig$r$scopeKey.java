/*
 * Defines a zero-argument function type in the graphql module that returns the predefined string
 * type, stored in the static field v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $OAuth2IntrospectionConfig_$r$OAuth2IntrospectionConfig$r$scopeKey {
    /**
     * This is built exactly like the descriptor whose name contains JwtValidatorConfig, and only
     * the name string differs; the flags are 32.
     */
    public static FunctionType v = new BFunctionType(
            GraphqlModule.module, new Parameter[]{}, null, PredefinedTypes.TYPE_STRING, 32, "$OAuth2IntrospectionConfig_$r$OAuth2IntrospectionConfig$r$scopeKey"
    );
}
