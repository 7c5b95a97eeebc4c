package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the mustConnect field of SubscribeStartOutcome; true for the caller that must open the
 * WebSocket.
 */
public class SuccessKey {

    /**
     * The stored text is mustConnect; only this text finds the record field.
     */
    public static BString s =
            new BmpStringValue("mustConnect");

    private SuccessKey() {
    }
}
