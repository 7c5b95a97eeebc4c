/*
 * Describes to the runtime the appendScalarValues function of the GraphQL module. It takes an
 * ArgumentValue from the parser module and an optional error string, and returns a string.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql_0046parser._1.constants.type_ref_types.ArgumentValue;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class appendScalarValues {
    /**
     * errorValue is the only defaulted parameter. Its true flag and the
     * $appendScalarValues_errorValue name tell the runtime which function supplies the value when
     * a caller leaves it out.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module,
            new Parameter[]{
                    new Parameter("argValue", false, null, ArgumentValue.get()),
                    new Parameter("errorValue", true, "$appendScalarValues_errorValue", PredefinedTypes.TYPE_STRING)
            },
            null,
            PredefinedTypes.TYPE_STRING,
            536870944,
            "appendScalarValues");
}
