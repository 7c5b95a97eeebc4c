package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the connectionInitPayload field (WebSocketConfiguration and SubscriptionConnection).
 */
public class ConnectionInitPayloadKey {

    /**
     * Used as a field key, so spelling and case must match the record field exactly.
     */
    public static BString s =
            new BmpStringValue("connectionInitPayload");

    private ConnectionInitPayloadKey() {
    }
}
