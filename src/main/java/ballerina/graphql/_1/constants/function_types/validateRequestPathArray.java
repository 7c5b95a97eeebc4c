/*
 * Describes validateRequestPathArray, which takes five required parameters. They are two maps of
 * Upload (fileInfo and files), a map of JSON variables, a JSON array of paths and a string key. It
 * returns a response or nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.JsonArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Upload;
import ballerina.graphql.constants.union_types.ResponseOrNullUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class validateRequestPathArray {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[5];
        // Each BMapType is built new here with false as its second argument. As a result, fileInfo
        // and files get separate map-of-Upload type objects of the same shape.
        parameters[0] = new Parameter("fileInfo", false, null, new BMapType(Upload.get(), false));
        parameters[1] = new Parameter("variables", false, null,
                new BMapType(PredefinedTypes.TYPE_JSON, false));
        parameters[2] = new Parameter("files", false, null, new BMapType(Upload.get(), false));
        // paths reuses the shared JsonArray.arrayType instead of building a new array type.
        parameters[3] = new Parameter("paths", false, null, JsonArray.arrayType);
        parameters[4] = new Parameter("key", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, ResponseOrNullUnion.get(), 536870944L,
                "validateRequestPathArray");
    }
}
