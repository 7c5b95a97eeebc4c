package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the enabled field of Graphiql: a function value with no parameters that the record
 * type calls when a new value leaves the field out. Its function type is the one registered under
 * the same name in the function type table.
 */
public class $Graphiql_$r$Graphiql$r$enabled {
    /**
     * Created once, on first use of this class; every caller that reads graphiqlEnabled gets this
     * same function value.
     */
    public static FPValue graphiqlEnabled = new FPValue(GraphqlLambdas::graphiqlEnabled, ballerina.graphql._1.constants.function_types.$Graphiql_$r$Graphiql$r$enabled.v, null, true);

    private $Graphiql_$r$Graphiql$r$enabled() {
    }
}
