/*
 * Holds the argument name "includeDeprecated" as a static Ballerina string, and
 * IncludeDeprecatedKey carries identical text in its own distinct object.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the includeDeprecated introspection argument (constant INCLUDE_DEPRECATED_ARGUMENT).
 */
public class IncludeDeprecatedArgumentString {

    public static BString value =
            new BmpStringValue("includeDeprecated");

    private IncludeDeprecatedArgumentString() {
    }
}
