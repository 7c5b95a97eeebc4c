/*
 * Holds the upper-case name "INLINE_FRAGMENT" as a static Ballerina string, and
 * InlineFragmentString keeps the same text separately.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The INLINE_FRAGMENT member of __DirectiveLocation.
 */
public class InlineFragmentLocation {

    public static BString value =
            new BmpStringValue("INLINE_FRAGMENT");

    private InlineFragmentLocation() {
    }
}
