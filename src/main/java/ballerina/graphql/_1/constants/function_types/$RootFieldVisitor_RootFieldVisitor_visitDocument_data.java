/*
 * Builds a single Ballerina runtime function type and keeps it in a static field, set once when
 * the class initializes. The type takes no parameters and returns anydata.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $RootFieldVisitor_RootFieldVisitor_visitDocument_data {
    public static FunctionType v;

    static {
        // Reading GraphqlModule.module here makes Java initialize that class before this type is
        // built.
        $RootFieldVisitor_RootFieldVisitor_visitDocument_data.v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_ANYDATA, 32L, "$RootFieldVisitor_RootFieldVisitor_visitDocument_data");
    }
}
