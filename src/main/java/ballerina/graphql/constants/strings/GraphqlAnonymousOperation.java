package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name reported for an operation that has no name (constant GRPAHQL_ANONYMOUS_OPERATION).
 */
public class GraphqlAnonymousOperation {

    /**
     * Reported in place of a missing operation name, in lowercase.
     */
    public static BString value =
            new BmpStringValue("anonymous");

    private GraphqlAnonymousOperation() {
    }
}
