/*
 * Provides "includeDeprecated" as a static Ballerina string, the same text that
 * IncludeDeprecatedArgumentString holds in a separate object.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the includeDeprecated introspection argument.
 */
public class IncludeDeprecatedKey {

    public static BString value =
            new BmpStringValue("includeDeprecated");

    private IncludeDeprecatedKey() {
    }
}
