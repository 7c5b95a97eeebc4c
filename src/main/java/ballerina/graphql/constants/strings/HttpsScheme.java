/*
 * Holds the scheme text "https", with no colon or slashes, as one static Ballerina string value.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The https URL scheme (constant HTTPS_SCHEME_PREFIX).
 */
public class HttpsScheme {

    public static BString value =
            new BmpStringValue("https");

    private HttpsScheme() {
    }
}
