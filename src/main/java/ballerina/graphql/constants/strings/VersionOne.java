/*
 * Holds the text "1.0" as a shared Ballerina string; VersionTwo keeps "2.0" the same way.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * HTTP version 1.0 (constant HTTP_1_0).
 */
public class VersionOne {

    public static BString value =
            new BmpStringValue("1.0");

    private VersionOne() {
    }
}
