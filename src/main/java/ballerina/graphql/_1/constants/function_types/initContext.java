/*
 * Publishes in v the runtime function type of initContext, whose three positional parameters are
 * an Engine, a ContextInit and an HTTP Request and whose result is ContextOrUpgradeError. The
 * static block builds it before the first read of v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ContextInit;
import ballerina.graphql.constants.union_types.ContextOrUpgradeError;
import ballerina.graphql._1.types.object_types.Engine;
import ballerina.http._2.types.object_types.Request;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class initContext {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("engine", false, null, Engine.get());
        parameters[1] = new Parameter("contextInit", false, null, ContextInit.get());
        parameters[2] = new Parameter("request", false, null, Request.get());
        // The null argument is the rest type, so this signature has no rest parameter after the
        // three listed slots.
        v = new BFunctionType(module, parameters, null, ContextOrUpgradeError.get(), 536870944L, "initContext");
    }
}
