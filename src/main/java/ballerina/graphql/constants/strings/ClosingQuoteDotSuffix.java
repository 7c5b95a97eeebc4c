/*
 * Holds a closing double quote followed by a full stop as a static BString; no outside instances
 * can be made.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ClosingQuoteDotSuffix {

    public static BString value =
            new BmpStringValue("\".");

    private ClosingQuoteDotSuffix() {
    }
}
