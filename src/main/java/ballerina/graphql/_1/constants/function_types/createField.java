/*
 * Describes to the runtime the createField function of the GraphQL module. It takes a field name,
 * a __Type and optional argument definitions, and returns a __Field.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.InputValueListArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Field;
import ballerina.graphql._1.constants.type_ref_types.__Type;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class createField {
    /**
     * fieldName and fieldType are required. args is defaulted through the function named
     * $createField_args and typed as an input-value list array, and it must stay after the
     * required parameters.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module,
            new Parameter[]{
                    new Parameter("fieldName", false, null, PredefinedTypes.TYPE_STRING),
                    new Parameter("fieldType", false, null, __Type.get()),
                    new Parameter("args", true, "$createField_args", InputValueListArray.arrayType)
            },
            null,
            __Field.get(),
            536870944,
            "createField");
}
