/*
 * Keeps the two-character text "%s" as one Ballerina string, built at class load and read through
 * the static value field.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Placeholder in message templates (constant STRING_PLACEHOLDER).
 */
public class StringMarker {

    public static BString value =
            new BmpStringValue("%s");

    private StringMarker() {
    }
}
