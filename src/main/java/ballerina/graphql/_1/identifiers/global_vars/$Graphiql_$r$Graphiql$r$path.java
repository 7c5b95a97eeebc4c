package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the path field of Graphiql: a function value with no parameters that the record type
 * calls when a new value leaves the field out. Its function type is the one registered under the
 * same name in the function type table.
 */
public class $Graphiql_$r$Graphiql$r$path {
    /**
     * Both the lambda and its function type are named directly, so renaming either one means
     * editing this line.
     */
    public static FPValue graphiqlPath = new FPValue(GraphqlLambdas::graphiqlPath, ballerina.graphql._1.constants.function_types.$Graphiql_$r$Graphiql$r$path.v, null, true);

    private $Graphiql_$r$Graphiql$r$path() {
    }
}
