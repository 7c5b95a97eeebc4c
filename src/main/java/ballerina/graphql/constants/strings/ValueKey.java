/*
 * Holds the Ballerina string "value" as a shared static BString; the private constructor prevents
 * outside instances.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ValueKey {

    public static BString value =
            new BmpStringValue("value");

    private ValueKey() {
    }
}
