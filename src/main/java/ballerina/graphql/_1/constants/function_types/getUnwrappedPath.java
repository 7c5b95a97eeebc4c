/*
 * Describes, as a runtime function type, the graphql-module function getUnwrappedPath, which takes
 * one __Type and returns an array of strings.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getUnwrappedPath {


    public static FunctionType v;

    static {
        // The return type is the shared StringArray.arrayType, not a new array type, so it is the
        // same instance other descriptors using StringArray refer to.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("schemaType", false, null, __Type.get())
        }, null, StringArray.arrayType, 536870944L, "getUnwrappedPath");
    }
}
