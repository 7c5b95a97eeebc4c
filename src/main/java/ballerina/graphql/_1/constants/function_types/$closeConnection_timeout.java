/*
 * Describes a zero-parameter function type of the graphql module whose return type is the
 * predefined decimal type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $closeConnection_timeout {
    /**
     * Created once at class load with flags 32L; the name string matches this class's name
     * exactly.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32L, "$closeConnection_timeout");
}
