/*
 * Holds the message start "Unknown directive " ending in an opening double quote, as a shared
 * static BString.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class UnknownDirectivePrefix {

    public static BString value =
            new BmpStringValue("Unknown directive \"");

    private UnknownDirectivePrefix() {
    }
}
