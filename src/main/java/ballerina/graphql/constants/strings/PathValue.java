package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The "path" key (constant PATH; also the path field of Graphiql).
 */
public class PathValue {

    /**
     * Serves two lookups at once; both rely on the lowercase path text.
     */
    public static BString value =
            new BmpStringValue("path");

    private PathValue() {
    }
}
