/*
 * Describes, as a runtime function type, the graphql-module function hasFields, which takes a
 * __Type named fieldType and returns a boolean.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class hasFields {


    public static FunctionType v;

    static {
        // Built once in the static initializer, so __Type.get() has to resolve when the class is
        // first loaded.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("fieldType", false, null, __Type.get())
        }, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, "hasFields");
    }
}
