package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observability tag for the operation type (constant GRAPHQL_OPERATION_TYPE).
 */
public class GraphqlOperationType {

    /**
     * Tag key; renaming it changes the key under which operation types are emitted.
     */
    public static BString value =
            new BmpStringValue("graphql_operation_type");

    private GraphqlOperationType() {
    }
}
