/*
 * Holds the shared Basic scheme string, created once at class load.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The Basic authentication scheme (constant AUTH_SCHEME_BASIC).
 */
public class BasicScheme {

    public static BString value =
            new BmpStringValue("Basic");

    /**
     * Private, so no instances can be made.
     */
    private BasicScheme() {
    }
}
