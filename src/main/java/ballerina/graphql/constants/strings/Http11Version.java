/*
 * Stores "1.1" as a static Ballerina string, a separate object from the one Http11Literal holds.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * HTTP version 1.1 (constant HTTP_1_1).
 */
public class Http11Version {

    public static BString value =
            new BmpStringValue("1.1");

    private Http11Version() {
    }
}
