package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Separator between a URL scheme and the rest of the URL (constant SCHEME_SEPARATOR).
 */
public class SchemeSeparator {

    public static BString value =
            new BmpStringValue("://");

    private SchemeSeparator() {
    }
}
