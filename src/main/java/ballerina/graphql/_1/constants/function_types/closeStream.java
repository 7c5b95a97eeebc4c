/*
 * Describes to the runtime the closeStream function of the GraphQL module, which takes one stream
 * argument and returns nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ErrorOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BStreamType;

public class closeStream {
    /**
     * The parameter type is built inline as a stream whose values are of type any and whose
     * completion type is error or nil. A new BStreamType object is created when the class
     * initialises.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module,
            new Parameter[]{
                    new Parameter("sourceStream", false, null, new BStreamType(PredefinedTypes.TYPE_ANY, ErrorOrNullUnion.get()))
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            "closeStream");
}
