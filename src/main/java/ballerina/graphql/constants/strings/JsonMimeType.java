/*
 * Wraps the "application/json" media type, with no charset parameter, in one static Ballerina
 * string shared by every reader.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The JSON content type (constant CONTENT_TYPE_JSON).
 */
public class JsonMimeType {

    public static BString value =
            new BmpStringValue("application/json");

    private JsonMimeType() {
    }
}
