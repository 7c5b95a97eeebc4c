/*
 * Describes, as a runtime function type, the graphql-module function
 * getUnknownArgumentErrorMessage, which takes three strings and returns a string.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getUnknownArgumentErrorMessage {


    public static FunctionType v;

    static {
        // Order is part of the signature: argName, then parentName, then fieldName. All three are
        // plain strings, so swapping two arguments still fits the type and is not caught by it.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("argName", false, null, PredefinedTypes.TYPE_STRING),
                new Parameter("parentName", false, null, PredefinedTypes.TYPE_STRING),
                new Parameter("fieldName", false, null, PredefinedTypes.TYPE_STRING)
        }, null, PredefinedTypes.TYPE_STRING, 536870944L, "getUnknownArgumentErrorMessage");
    }
}
