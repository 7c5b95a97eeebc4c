package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observability tag for the operation name (constant GRAPHQL_OPERATION_NAME).
 */
public class GraphqlOperationName {

    /**
     * Tag key in snake_case that shares the graphql_ prefix with the other tags.
     */
    public static BString value =
            new BmpStringValue("graphql_operation_name");

    private GraphqlOperationName() {
    }
}
