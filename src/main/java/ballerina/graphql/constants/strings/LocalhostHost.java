/*
 * Stores the host name "localhost", with no scheme or port, as a static Ballerina string.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The localhost host name (constant LOCALHOST).
 */
public class LocalhostHost {

    public static BString value =
            new BmpStringValue("localhost");

    private LocalhostHost() {
    }
}
