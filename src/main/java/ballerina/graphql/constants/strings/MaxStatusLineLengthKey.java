/*
 * Keeps the field key "maxStatusLineLength" in one static Ballerina string, and since map keys
 * compare case-sensitively, its casing matters.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the maxStatusLineLength field of ResponseLimitConfigs.
 */
public class MaxStatusLineLengthKey {

    public static BString s =
            new BmpStringValue("maxStatusLineLength");

    private MaxStatusLineLengthKey() {
    }
}
