package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key under which the closure map of the GraphiQL endpoint holds the subscription URL (parameter
 * subscriptionUrl of getGraphiqlService).
 */
public class SubscriptionUrlKey {

    /**
     * Must equal the parameter name subscriptionUrl, since the closure map is keyed by parameter
     * name.
     */
    public static BString s =
            new BmpStringValue("subscriptionUrl");

    private SubscriptionUrlKey() {
    }
}
