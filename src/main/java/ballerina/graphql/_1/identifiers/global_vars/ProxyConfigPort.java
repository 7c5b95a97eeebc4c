package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the port field of ProxyConfig: a function value with no parameters that the record
 * type calls when a new value leaves the field out. No entry of the function type table has this
 * name, so the function type is built here.
 */
public class ProxyConfigPort {
    /**
     * Declared to return an int, unlike the string-typed host, user name and password defaults, so
     * the lambda's result has to fit that type.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::proxyConfigPort, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_INT, 32L, "$r$ProxyConfig$r$port"), null, true);

    private ProxyConfigPort() {
    }
}
