package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Stands for an integer (list index) segment of a field path.
 */
public class AtSign {

    /**
     * A single character, so it cannot clash with a GraphQL name, which allows only letters,
     * digits and underscores.
     */
    public static BString value =
            new BmpStringValue("@");

    private AtSign() {
    }
}
