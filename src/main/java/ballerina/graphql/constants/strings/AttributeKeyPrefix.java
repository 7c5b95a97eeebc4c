/*
 * Holds the message start "Attribute with the key " ending in an opening double quote, as a shared
 * static BString.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class AttributeKeyPrefix {

    public static BString value =
            new BmpStringValue("Attribute with the key \"");

    private AttributeKeyPrefix() {
    }
}
