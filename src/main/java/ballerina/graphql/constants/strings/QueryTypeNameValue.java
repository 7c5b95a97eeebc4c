package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the Query root type (constant QUERY_TYPE_NAME).
 */
public class QueryTypeNameValue {

    /**
     * Capitalised type name, not the lowercase query keyword held by ParamQueryValue.
     */
    public static BString value =
            new BmpStringValue("Query");

    private QueryTypeNameValue() {
    }
}
