package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the http1Settings field of ListenerConfiguration: a function value with no parameters
 * that the record type calls when a new value leaves the field out. No entry of the function type
 * table has this name, so the function type is built here.
 */
public class $r$ListenerConfiguration$r$http1Settings {
    /**
     * The return type is the http module's ListenerHttp1Settings, so this class cannot initialize
     * until that module's type is obtainable through get().
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::listenerConfigurationHttp1Settings, new BFunctionType(GraphqlModule.module, new Parameter[0], null, ballerina.http._2.constants.type_ref_types.ListenerHttp1Settings.get(), 32L, "$r$ListenerConfiguration$r$http1Settings"), null, true);

    /**
     * Private and empty: the class only holds the static function value.
     */
    private $r$ListenerConfiguration$r$http1Settings() {
    }
}
