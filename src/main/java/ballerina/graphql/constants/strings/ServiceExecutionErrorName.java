/*
 * Supplies "graphql_execution_error" as a single Ballerina string built when the class loads and
 * read through its static value field.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observability tag for execution errors (constant GRAPHQL_EXECUTION_ERROR).
 */
public class ServiceExecutionErrorName {

    public static BString value =
            new BmpStringValue("graphql_execution_error");

    private ServiceExecutionErrorName() {
    }
}
