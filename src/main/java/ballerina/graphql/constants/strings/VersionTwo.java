/*
 * Holds the text "2.0" as a shared Ballerina string; VersionOne keeps "1.0" the same way.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * HTTP version 2.0 (constant HTTP_2_0).
 */
public class VersionTwo {

    public static BString value =
            new BmpStringValue("2.0");

    private VersionTwo() {
    }
}
