/*
 * Holds one function type in a static field that is built once, when the class initializes, and is
 * shared by every caller that reads v afterwards.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Default-value function type for the {@code data} parameter of DocumentNodeModifierVisitor.visitDirective: no
 * parameters, returns anydata.
 */
public class $DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitDirective_data {
    /**
     * An empty parameter array and a null rest type make the signature take no arguments; the flag
     * 32L and the name, which repeats the class name, pass unchanged to BFunctionType.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            PredefinedTypes.TYPE_ANYDATA, 32L, "$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitDirective_data");
}
