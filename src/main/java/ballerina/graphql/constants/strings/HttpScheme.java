/*
 * Holds the scheme text "http", with no colon or slashes, as a single static Ballerina string.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The http URL scheme (constant HTTP_SCHEME_PREFIX).
 */
public class HttpScheme {

    public static BString value =
            new BmpStringValue("http");

    private HttpScheme() {
    }
}
