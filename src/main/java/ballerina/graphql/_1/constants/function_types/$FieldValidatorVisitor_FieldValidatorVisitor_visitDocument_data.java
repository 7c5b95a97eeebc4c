/*
 * Builds, on first class initialization, a shared function type with zero parameters and an
 * anydata result, owned by the GraphQL module and exposed through the static field v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $FieldValidatorVisitor_FieldValidatorVisitor_visitDocument_data {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_ANYDATA, 32L,
            "$FieldValidatorVisitor_FieldValidatorVisitor_visitDocument_data");
}
