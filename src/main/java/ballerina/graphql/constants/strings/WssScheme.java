/*
 * Exposes the bare scheme text "wss", without any separator, as a shared Ballerina string in the
 * value field.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The wss URL scheme (constant WSS_SCHEME_PREFIX).
 */
public class WssScheme {

    public static BString value =
            new BmpStringValue("wss");

    private WssScheme() {
    }
}
