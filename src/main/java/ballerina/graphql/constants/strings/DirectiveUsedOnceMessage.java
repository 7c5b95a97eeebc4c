/*
 * Holds a message ending: a closing double quote, then " can only be used once at this location.",
 * as a BString.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class DirectiveUsedOnceMessage {

    public static BString value =
            new BmpStringValue("\" can only be used once at this location.");

    private DirectiveUsedOnceMessage() {
    }
}
