package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ProxyConfigOrNullUnionType;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the proxy field of ClientHttp1Settings: a function value with no parameters that the
 * record type calls when a new value leaves the field out. No entry of the function type table has
 * this name, so the function type is built here.
 */
public class $r$ClientHttp1Settings$r$proxy {
    /**
     * The empty parameter array makes this a no-argument function. The lambda must return a member
     * of the ProxyConfigOrNullUnionType union, and the type name repeats the class name.
     */
    public static FPValue v = new FPValue(GraphqlLambdas::clientHttp1SettingsProxy, new BFunctionType(GraphqlModule.module, new Parameter[0], null, ProxyConfigOrNullUnionType.get(), 32L, "$r$ClientHttp1Settings$r$proxy"), null, true);

    /**
     * Static holder only, never instantiated.
     */
    private $r$ClientHttp1Settings$r$proxy() {
    }
}
