/*
 * Holds a fragment that closes one quoted name and opens another, reading " on directive ", as a
 * static BString.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class DirectiveNameSuffix {

    public static BString value =
            new BmpStringValue("\" on directive \"");

    private DirectiveNameSuffix() {
    }
}
