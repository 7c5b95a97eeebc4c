/*
 * Holds in v the runtime function type of getStandardizeDocument. It maps one required document
 * string to a string, using only predefined string types.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getStandardizeDocument {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("document", false, null, PredefinedTypes.TYPE_STRING);
        // Both the parameter and the return type are plain strings, so the signature admits no nil
        // or error result.
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 0x20000020L,
                                         "getStandardizeDocument");
    }
}
