package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the printUrl field of Graphiql.
 */
public class PrintUrlKey {

    /**
     * Key text for the Graphiql field; must be spelt as the record spells it.
     */
    public static BString s =
            new BmpStringValue("printUrl");

    private PrintUrlKey() {
    }
}
