/*
 * Provides the parsing-error tag as one static Ballerina string, and the private constructor keeps
 * the class from being instantiated.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observability tag for parsing errors (constant GRAPHQL_PARSING_ERROR).
 */
public class GraphqlParsingError {

    public static BString value =
            new BmpStringValue("graphql_parsing_error");

    private GraphqlParsingError() {
    }
}
