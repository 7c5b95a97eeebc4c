/*
 * Describes, as a runtime function type, the graphql-module function getUploadValues. It takes a
 * map of Upload values and two maps of json, and it returns the type from MapOrResponseUnionType.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Upload;
import ballerina.graphql.constants.union_types.MapOrResponseUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class getUploadValues {


    public static FunctionType v;

    static {
        // Each BMapType is created here and marked not read-only (false). fileInfo is constrained
        // to Upload values, while pathMap and variables both hold json, and their position tells
        // them apart.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("fileInfo", false, null, new BMapType(Upload.get(), false)),
                new Parameter("pathMap", false, null, new BMapType(PredefinedTypes.TYPE_JSON, false)),
                new Parameter("variables", false, null, new BMapType(PredefinedTypes.TYPE_JSON, false))
        }, null, MapOrResponseUnionType.get(), 536870944L, "getUploadValues");
    }
}
