/*
 * Holds the title text "GraphQL Client Error" as a shared static BString; the private constructor
 * prevents outside instances.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ClientErrorTitle {

    public static BString value =
            new BmpStringValue("GraphQL Client Error");

    private ClientErrorTitle() {
    }
}
