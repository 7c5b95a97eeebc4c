/*
 * Creates one runtime function type for the graphql module with zero parameters and an anydata
 * result, built when this class initializes.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * FunctionType for introspectionValidatorVisitor Visit Field data.
 */
public class $IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitField_data {
    /**
     * The descriptor is created once, and every access to v returns that instance; the name string
     * matches the class name and the flags are 32.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, 
            new Parameter[]{}, null, 
            PredefinedTypes.TYPE_ANYDATA, 32L, "$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitField_data");
}
