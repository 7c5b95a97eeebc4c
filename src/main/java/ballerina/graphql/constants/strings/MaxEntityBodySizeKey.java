/*
 * Holds the field key "maxEntityBodySize" as one static Ballerina string, and since keys compare
 * case-sensitively, the spelling must match exactly.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the maxEntityBodySize field of ResponseLimitConfigs.
 */
public class MaxEntityBodySizeKey {

    public static BString s =
            new BmpStringValue("maxEntityBodySize");

    private MaxEntityBodySizeKey() {
    }
}
