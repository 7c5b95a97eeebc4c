package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Source file name given to observability for the calls of SubscriptionConnection.
 */
public class ObservabilityTypeName {

    /**
     * Same text as ObservedCallSite; changing only one would report one source file under two
     * names.
     */
    public static BString s =
            new BmpStringValue("client_subscription_connection.bal");

    private ObservabilityTypeName() {
    }
}
