/*
 * Holds the shared Content-Encoding header name, created once at class load.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the Content-Encoding header (constant CONTENT_ENCODING).
 */
public class ContentEncodingHeader {

    public static BString value =
            new BmpStringValue("Content-Encoding");

    /**
     * Private; constant holder only.
     */
    private ContentEncodingHeader() {
    }
}
