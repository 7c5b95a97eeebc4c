package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.HttpVersionUnionTypeC;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the httpVersion field of ListenerConfiguration: a function value with no parameters
 * that the record type calls when a new value leaves the field out. No entry of the function type
 * table has this name, so the function type is built here.
 */
public class $r$ListenerConfiguration$r$httpVersion {
    /**
     * HttpVersionUnionTypeC.get() runs during class initialization, so that union type must be
     * obtainable before this default is first read.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::listenerConfigurationHttpVersion, new BFunctionType(GraphqlModule.module, new Parameter[0], null, HttpVersionUnionTypeC.get(), 32L, "$r$ListenerConfiguration$r$httpVersion"), null, true);

    /**
     * Private and empty: the class only holds the static function value.
     */
    private $r$ListenerConfiguration$r$httpVersion() {
    }
}
