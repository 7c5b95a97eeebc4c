package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the closure-map field of the WebSocket upgrade handler object.
 */
public class FuncMapFieldName {

    /**
     * Distinct from the GraphiQL object's key, because each object has its own field name.
     */
    public static BString s =
            new BmpStringValue("$map$func$_825");

    private FuncMapFieldName() {
    }
}
