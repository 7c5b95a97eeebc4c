/*
 * Describes, as a runtime function type, the graphql-module function getTypeName, which takes one
 * ArgumentNode and returns a string.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql_0046parser._1.types.object_types.ArgumentNode;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getTypeName {


    public static FunctionType v;

    static {
        // Runs once, when the class is first initialized, so ArgumentNode.get() must already
        // resolve then; null leaves the signature with no rest parameter.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("argumentNode", false, null, ArgumentNode.get())
        }, null, PredefinedTypes.TYPE_STRING, 536870944L, "getTypeName");
    }
}
