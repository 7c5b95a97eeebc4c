/*
 * Holds the Ballerina string "name" as a shared static BString; the private constructor prevents
 * outside instances.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class NameKey {

    public static BString value =
            new BmpStringValue("name");

    private NameKey() {
    }
}
