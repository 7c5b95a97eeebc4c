/*
 * Holds in v the runtime function type of getSdlString. It takes one required string parameter,
 * encodedSchemaString, and returns a string or an error.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrErrorUnionType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getSdlString {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("encodedSchemaString", false, null, PredefinedTypes.TYPE_STRING);
        // The string-or-error union lets a failure come back as a returned value, with no rest
        // parameter declared.
        v = new BFunctionType(module, parameters, null, StringOrErrorUnionType.get(), 0x20000020L,
                                         "getSdlString");
    }
}
