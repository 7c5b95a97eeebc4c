package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the closure-map field of the GraphiQL endpoint object.
 */
public class FuncMapFieldKey {

    /**
     * Object field key that must match the stored name character for character.
     */
    public static BString s =
            new BmpStringValue("$map$func$_828");

    private FuncMapFieldKey() {
    }
}
