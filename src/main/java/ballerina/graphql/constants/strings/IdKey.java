package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the id field (SubscriptionHandler and the id of WebSocket messages).
 */
public class IdKey {

    /**
     * Shared by SubscriptionHandler and message ids, so both must keep the field name id.
     */
    public static BString value =
            new BmpStringValue("id");

    private IdKey() {
    }
}
