/*
 * Exposes the Ballerina string "Unauthorized" through the static field s; the private constructor
 * prevents any instances.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Close reason sent with status 4401.
 */
public class UnauthorizedMessage {

    public static BString s =
            new BmpStringValue("Unauthorized");

    private UnauthorizedMessage() {
    }
}
