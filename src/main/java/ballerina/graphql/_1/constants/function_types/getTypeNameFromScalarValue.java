/*
 * Describes, as a runtime function type, the graphql-module function getTypeNameFromScalarValue,
 * which takes one value of the Scalar type and returns a string.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Scalar;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getTypeNameFromScalarValue {


    /**
     * Assigned by the static block, which the JVM runs before code outside the class first reads
     * this field.
     */
    public static FunctionType v;

    static {
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("value", false, null, Scalar.get())
        }, null, PredefinedTypes.TYPE_STRING, 536870944L, "getTypeNameFromScalarValue");
    }
}
