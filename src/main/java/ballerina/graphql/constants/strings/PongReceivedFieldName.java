package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the pongReceived field of KeepAliveMonitor.
 */
public class PongReceivedFieldName {

    /**
     * Case-sensitive key; pongreceived or PongReceived would not find the field.
     */
    public static BString s =
            new BmpStringValue("pongReceived");

    private PongReceivedFieldName() {
    }
}
