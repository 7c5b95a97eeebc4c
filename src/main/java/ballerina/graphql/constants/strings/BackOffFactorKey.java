package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the backOffFactor field of ReconnectConfig.
 */
public class BackOffFactorKey {

    /**
     * Camel case as in the record field name. Map lookups are case-sensitive.
     */
    public static BString s =
            new BmpStringValue("backOffFactor");

    private BackOffFactorKey() {
    }
}
