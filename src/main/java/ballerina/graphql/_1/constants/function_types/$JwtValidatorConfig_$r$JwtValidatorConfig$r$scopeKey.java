/*
 * Provides a zero-argument function type with a string result in the graphql module, held in the
 * static field v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $JwtValidatorConfig_$r$JwtValidatorConfig$r$scopeKey {
    /**
     * Built once at class load with an empty parameter array and a null rest type; the flags are
     * 32, and the name is identical to the class name.
     */
    public static FunctionType v = new BFunctionType(
            GraphqlModule.module, new Parameter[]{}, null, PredefinedTypes.TYPE_STRING, 32, "$JwtValidatorConfig_$r$JwtValidatorConfig$r$scopeKey"
    );
}
