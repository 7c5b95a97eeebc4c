/*
 * Describes, as a runtime function type, the graphql-module function hasRecordReturnType, which
 * takes a service object and a string array path and returns a boolean.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.ServiceObjectHasRecordReturnTypeType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class hasRecordReturnType {


    public static FunctionType v;

    static {
        // serviceObject uses ServiceObjectHasRecordReturnTypeType, which is specific to this
        // function. path reuses the shared StringArray.arrayType, and the two parameters must stay
        // in this order.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("serviceObject", false, null, ServiceObjectHasRecordReturnTypeType.get()),
                new Parameter("path", false, null, StringArray.arrayType)
        }, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, "hasRecordReturnType");
    }
}
