/*
 * Publishes in v the signature of getFieldComplexity: a required Engine and a required string
 * coordinate, returning a union of int and error. Building it calls GraphqlModule and the get()
 * methods of the type holders, so those classes are initialized first.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.IntOrErrorUnionType;
import ballerina.graphql._1.types.object_types.Engine;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getFieldComplexity {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("engine", false, null, Engine.get());
        parameters[1] = new Parameter("coordinate", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, IntOrErrorUnionType.get(), 536870944, "getFieldComplexity");
    }
}
