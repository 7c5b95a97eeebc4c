/*
 * Keeps the version text "2.0" in one static Ballerina string created when the class loads.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * HTTP version 2 (constant HTTP_2).
 */
public class Http2Version {

    public static BString value =
            new BmpStringValue("2.0");

    private Http2Version() {
    }
}
