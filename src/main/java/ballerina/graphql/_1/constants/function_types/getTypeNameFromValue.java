/*
 * Describes, as a runtime function type, the graphql-module function getTypeNameFromValue, which
 * takes a value of type any and returns a string.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getTypeNameFromValue {


    public static FunctionType v;

    static {
        // Because the parameter is TYPE_ANY, any value other than an error can be passed, not just
        // scalars as in getTypeNameFromScalarValue.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("value", false, null, PredefinedTypes.TYPE_ANY)
        }, null, PredefinedTypes.TYPE_STRING, 536870944L, "getTypeNameFromValue");
    }
}
