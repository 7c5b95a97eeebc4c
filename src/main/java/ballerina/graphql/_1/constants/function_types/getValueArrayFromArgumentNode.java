/*
 * Describes, as a runtime function type, the graphql-module function
 * getValueArrayFromArgumentNode, which takes one ArgumentNode and returns an array of anydata.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.AnydataArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql_0046parser._1.types.object_types.ArgumentNode;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getValueArrayFromArgumentNode {


    public static FunctionType v;

    static {
        // Same parameter as getTypeName, but the return is AnydataArray.arrayType, so the result
        // is a list of values rather than a single name.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("argumentNode", false, null, ArgumentNode.get())
        }, null, AnydataArray.arrayType, 536870944L, "getValueArrayFromArgumentNode");
    }
}
