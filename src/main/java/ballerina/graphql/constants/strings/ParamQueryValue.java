package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The "query" request parameter, also the query member of RootOperationType (constant PARAM_QUERY).
 */
public class ParamQueryValue {

    /**
     * Shared by two roles, so changing the text here changes both.
     */
    public static BString value =
            new BmpStringValue("query");

    private ParamQueryValue() {
    }
}
