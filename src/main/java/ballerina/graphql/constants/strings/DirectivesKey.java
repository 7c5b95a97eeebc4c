/*
 * Holds the Ballerina string "directives" as a shared static BString; the private constructor
 * prevents outside instances.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class DirectivesKey {

    public static BString value =
            new BmpStringValue("directives");

    private DirectivesKey() {
    }
}
