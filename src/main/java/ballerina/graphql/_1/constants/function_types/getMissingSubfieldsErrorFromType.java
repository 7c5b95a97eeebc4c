/*
 * Builds the function type for getMissingSubfieldsErrorFromType, which has one required __Field
 * parameter and returns a string. The static initializer assigns it to v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Field;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getMissingSubfieldsErrorFromType {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        Parameter[] parameters = new Parameter[1];

        // This signature takes a whole __Field, where getMissingSubfieldsError takes separate name
        // strings.
        Parameter fieldParameter = new Parameter("field", false, null, __Field.get());
        parameters[0] = fieldParameter;

        BFunctionType getMissingSubfieldsErrorFromType_type = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944L, "getMissingSubfieldsErrorFromType");

        v = getMissingSubfieldsErrorFromType_type;
    }
}
