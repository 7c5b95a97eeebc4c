/*
 * Defines a parameterless function type in the graphql module that returns anydata, kept in a
 * static field of the class below.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitVariable_data {
    /**
     * The int literal 32 is passed for the flags where other files here write 32L, which gives the
     * same value; the name string equals the class name.
     */
    public static FunctionType v = new BFunctionType(
            GraphqlModule.module, new Parameter[]{}, null, PredefinedTypes.TYPE_ANYDATA, 32, "$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitVariable_data"
    );
}
