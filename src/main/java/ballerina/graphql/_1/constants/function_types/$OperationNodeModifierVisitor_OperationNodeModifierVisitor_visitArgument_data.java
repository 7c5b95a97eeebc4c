/*
 * Builds a no-argument function type in the graphql module whose return type is anydata, shared
 * through the static field v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitArgument_data {
    /**
     * Created once at class initialization with an empty parameter array, a null rest type and
     * flags 32; the name string equals the class name.
     */
    public static FunctionType v = new BFunctionType(
            GraphqlModule.module, new Parameter[]{}, null, PredefinedTypes.TYPE_ANYDATA, 32, "$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitArgument_data"
    );
}
