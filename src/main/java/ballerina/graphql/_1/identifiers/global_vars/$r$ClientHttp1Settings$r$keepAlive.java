/*
 * Exposes GraphqlLambdas::clientHttp1SettingsKeepAlive as a runtime function value whose return
 * type comes from the http module's KeepAlive type.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;
import ballerina.http._2.constants.type_ref_types.KeepAlive;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$ClientHttp1Settings$r$keepAlive {
    /**
     * KeepAlive.get() is called during class initialisation, so that type must be available when
     * this class loads. The function takes no parameters and has no rest type.
     */
    public static FPValue v = new FPValue(GraphqlLambdas::clientHttp1SettingsKeepAlive, new BFunctionType(GraphqlModule.module, new Parameter[0], null, KeepAlive.get(), 32L, "$r$ClientHttp1Settings$r$keepAlive"), null, true);

    /**
     * Private, so other classes cannot create instances; only the static field is used.
     */
    private $r$ClientHttp1Settings$r$keepAlive () {
    }
}
