/*
 * Publishes in v the runtime function type of isRecordWithNoOptionalFields, a one-argument
 * predicate returning boolean.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.AnyOrError;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class isRecordWithNoOptionalFields {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // AnyOrError lets the argument be any value or an error, so a caller can pass a result
        // that may be an error without checking it first.
        parameters[0] = new Parameter("value", false, null, AnyOrError.get());
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, "isRecordWithNoOptionalFields");
    }
}
