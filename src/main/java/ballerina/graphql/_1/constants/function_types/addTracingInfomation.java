/*
 * Describes to the runtime the addTracingInfomation function of the GraphQL module, which takes a
 * single required traceInformation argument and returns nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.TraceUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class addTracingInfomation {
    /**
     * The parameter's type is whatever union TraceUnion.get() builds, so any value of that union
     * is accepted.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module,
            new Parameter[]{
                    new Parameter("traceInformation", false, null, TraceUnion.get())
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            "addTracingInfomation");
}
