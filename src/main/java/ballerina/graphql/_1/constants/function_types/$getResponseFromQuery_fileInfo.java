/*
 * Holds in v a graphql-module function type with no parameters whose return type is a newly built
 * map type constrained to the UploadOrArrayUnion union.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.UploadOrArrayUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class $getResponseFromQuery_fileInfo {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, new BMapType(UploadOrArrayUnion.get(), false), 32L, "$getResponseFromQuery_fileInfo");
}
