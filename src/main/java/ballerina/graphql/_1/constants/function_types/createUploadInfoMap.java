/*
 * Builds the function type for createUploadInfoMap, which takes a map of Upload values and a map
 * of json variables and returns MapOrResponseUnionType. The static initializer assigns the
 * descriptor to v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Upload;
import ballerina.graphql.constants.union_types.MapOrResponseUnionType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class createUploadInfoMap {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        // A new map type is constructed here rather than shared. Its second argument, false,
        // declares the map as not read-only.
        parameters[0] = new Parameter("files", false, null, new BMapType(Upload.get(), false));
        // variables is constrained to json values, so any json-typed entry fits this parameter.
        parameters[1] = new Parameter("variables", false, null, new BMapType(PredefinedTypes.TYPE_JSON, false));
        v = new BFunctionType(module, parameters, null, MapOrResponseUnionType.get(), 536870944L, "createUploadInfoMap");
    }
}
