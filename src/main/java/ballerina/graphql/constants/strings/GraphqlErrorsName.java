/*
 * Supplies the errors tag "graphql_errors" as one static Ballerina string that every reader
 * shares.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observability tag for errors (constant GRAPHQL_ERRORS).
 */
public class GraphqlErrorsName {

    public static BString value =
            new BmpStringValue("graphql_errors");

    private GraphqlErrorsName() {
    }
}
