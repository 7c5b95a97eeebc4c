/*
 * Holds the message start "The directive " ending in an opening double quote, as a shared static
 * BString.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class DirectivePrefix {

    public static BString value =
            new BmpStringValue("The directive \"");

    private DirectivePrefix() {
    }
}
