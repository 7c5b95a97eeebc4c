/*
 * Holds the shared text/html media type string, created once at class load.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The HTML content type (constant CONTENT_TYPE_TEXT_HTML).
 */
public class ContentTypeTextHtmlValue {

    public static BString value =
            new BmpStringValue("text/html");

    /**
     * Private so no instances are created.
     */
    private ContentTypeTextHtmlValue() {
    }
}
