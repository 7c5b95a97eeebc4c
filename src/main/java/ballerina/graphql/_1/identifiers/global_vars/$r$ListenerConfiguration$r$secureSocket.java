package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ListenerSecureSocketOrNullUnionType;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the secureSocket field of ListenerConfiguration: a function value with no parameters
 * that the record type calls when a new value leaves the field out. No entry of the function type
 * table has this name, so the function type is built here.
 */
public class $r$ListenerConfiguration$r$secureSocket {
    /**
     * The return type is the secure-socket-or-null union, so a null default stays within the
     * declared type.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::listenerConfigurationSecureSocket, new BFunctionType(GraphqlModule.module, new Parameter[0], null, ListenerSecureSocketOrNullUnionType.get(), 32L, "$r$ListenerConfiguration$r$secureSocket"), null, true);

    /**
     * Private and empty: the class only holds the static function value.
     */
    private $r$ListenerConfiguration$r$secureSocket() {
    }
}
