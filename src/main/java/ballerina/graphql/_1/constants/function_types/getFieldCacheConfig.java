/*
 * Builds the function type for getFieldCacheConfig once, when the class is initialized, and
 * publishes it in v. All four parameters are required, and their array positions fix the call
 * order: service object, root operation type, field name, then a string-array resource path. The
 * declared result is a union that allows either a server cache config or nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.RootOperationTypeUnion;
import ballerina.graphql.constants.union_types.ServerCacheConfigOrNullUnion;
import ballerina.graphql._1.types.object_types.$anonType$serviceObj$getFieldCacheConfig$_0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getFieldCacheConfig {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[4];
        parameters[0] = new Parameter("serviceObj", false, null, $anonType$serviceObj$getFieldCacheConfig$_0.get());
        parameters[1] = new Parameter("operationType", false, null, RootOperationTypeUnion.get());
        parameters[2] = new Parameter("fieldName", false, null, PredefinedTypes.TYPE_STRING);
        parameters[3] = new Parameter("resourcePath", false, null, StringArray.arrayType);
        // Passing null as the rest type declares that the function has no rest parameter.
        v = new BFunctionType(module, parameters, null, ServerCacheConfigOrNullUnion.get(), 536870944, "getFieldCacheConfig");
    }
}
