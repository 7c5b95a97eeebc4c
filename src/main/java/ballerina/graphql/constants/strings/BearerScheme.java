/*
 * Holds the shared Bearer scheme string, created once at class load.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The Bearer authentication scheme (constant AUTH_SCHEME_BEARER).
 */
public class BearerScheme {

    public static BString value =
            new BmpStringValue("Bearer");

    /**
     * Private; nothing instantiates this holder.
     */
    private BearerScheme() {
    }
}
