package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Annotation-data key of the annotations on WsService.onPingMessage.
 */
public class s610 {

    /**
     * The key joins the service type name and the method name with a dot.
     */
    public static BString s =
            new BmpStringValue("WsService.onPingMessage");

    private s610() {
    }
}
