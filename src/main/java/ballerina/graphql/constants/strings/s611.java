package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Annotation-data key of the annotations on WsService.onPongMessage.
 */
public class s611 {

    /**
     * Same form as the onPingMessage key, differing only in the method name.
     */
    public static BString s =
            new BmpStringValue("WsService.onPongMessage");

    private s611() {
    }
}
