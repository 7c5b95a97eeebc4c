/*
 * Holds a message ending, a closing double quote then " not found in the context", as a static
 * BString.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class AttributeNotFoundSuffix {

    public static BString value =
            new BmpStringValue("\" not found in the context");

    private AttributeNotFoundSuffix() {
    }
}
