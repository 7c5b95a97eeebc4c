/*
 * Holds the message start "Unknown argument " ending in an opening double quote, as a shared
 * static BString.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class UnknownArgumentPrefix {

    public static BString value =
            new BmpStringValue("Unknown argument \"");

    private UnknownArgumentPrefix() {
    }
}
