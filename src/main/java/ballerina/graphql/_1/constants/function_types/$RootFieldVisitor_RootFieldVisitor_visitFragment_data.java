/*
 * Holds a zero-parameter function type whose return type is anydata. The type is built in the
 * static initializer and exposed through one static field.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $RootFieldVisitor_RootFieldVisitor_visitFragment_data {
    public static FunctionType v;

    static {
        // The final argument is the name stored on the type, and it repeats this class name
        // exactly.
        $RootFieldVisitor_RootFieldVisitor_visitFragment_data.v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_ANYDATA, 32L, "$RootFieldVisitor_RootFieldVisitor_visitFragment_data");
    }
}
