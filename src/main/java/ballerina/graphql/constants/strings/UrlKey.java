package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key under which the closure map of the GraphiQL endpoint holds the GraphQL URL (parameter
 * graphqlUrl of getGraphiqlService).
 */
public class UrlKey {

    /**
     * Must match the getGraphiqlService parameter name, since the closure map is keyed by it.
     */
    public static BString s =
            new BmpStringValue("graphqlUrl");

    private UrlKey() {
    }
}
