/*
 * Publishes the validation-error tag as a single static Ballerina string value, created once at
 * class load and shared by every reader.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observability tag for validation errors (constant GRAPHQL_VALIDATION_ERROR).
 */
public class GraphqlValidationError {

    public static BString value =
            new BmpStringValue("graphql_validation_error");

    private GraphqlValidationError() {
    }
}
