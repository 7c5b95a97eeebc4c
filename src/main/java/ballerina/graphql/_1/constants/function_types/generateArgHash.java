/*
 * Describes generateArgHash: an array of argument nodes, followed by two optional string arrays of
 * parent argument hashes and optional fields, returning a string. The descriptor is built once and
 * kept in v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.array_types.ArgumentNodeArray;
import ballerina.graphql.constants.array_types.StringArray;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class generateArgHash {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("arguments", false, null, ArgumentNodeArray.arrayType);
        // true marks the parameter as defaultable, and the string names the function that supplies
        // its default. A call may therefore stop after arguments.
        parameters[1] = new Parameter("parentArgHashes", true, "$generateArgHash_parentArgHashes", StringArray.arrayType);
        // This parameter is also defaultable, but it sits after parentArgHashes, so passing it
        // positionally needs parentArgHashes too.
        parameters[2] = new Parameter("optionalFields", true, "$generateArgHash_optionalFields", StringArray.arrayType);
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944L, "generateArgHash");
    }
}
