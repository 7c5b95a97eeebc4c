/*
 * Describes, as a runtime function type, the graphql-module function getTypeNameFromType, which
 * takes one __Type named schemaType and returns a string.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getTypeNameFromType {


    public static FunctionType v;

    static {
        // The parameter name schemaType and its __Type are fixed here once, in the static
        // initializer, along with the flag value shared by the sibling descriptors.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("schemaType", false, null, __Type.get())
        }, null, PredefinedTypes.TYPE_STRING, 536870944L, "getTypeNameFromType");
    }
}
