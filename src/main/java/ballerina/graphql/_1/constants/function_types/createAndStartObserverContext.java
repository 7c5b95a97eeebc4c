/*
 * Describes to the runtime the createAndStartObserverContext function of the GraphQL module. It
 * takes a Context, five strings and two ints, and returns nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.Context;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class createAndStartObserverContext {
    /**
     * All eight parameters are required and positional. The five strings are serviceName,
     * operationType, operationName, moduleName and fileName, in that order, and they are followed
     * by the int startLine and then startColumn. Reordering these entries would change which
     * argument position each name and type binds to, and adjacent strings would not be caught by
     * type checks.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module,
            new Parameter[]{
                    new Parameter("context", false, null, Context.get()),
                    new Parameter("serviceName", false, null, PredefinedTypes.TYPE_STRING),
                    new Parameter("operationType", false, null, PredefinedTypes.TYPE_STRING),
                    new Parameter("operationName", false, null, PredefinedTypes.TYPE_STRING),
                    new Parameter("moduleName", false, null, PredefinedTypes.TYPE_STRING),
                    new Parameter("fileName", false, null, PredefinedTypes.TYPE_STRING),
                    new Parameter("startLine", false, null, PredefinedTypes.TYPE_INT),
                    new Parameter("startColumn", false, null, PredefinedTypes.TYPE_INT)
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            "createAndStartObserverContext");
}
