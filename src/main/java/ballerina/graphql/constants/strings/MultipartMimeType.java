/*
 * Wraps "multipart/form-data" as a static Ballerina string with no boundary parameter, created
 * once when the class loads.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The multipart form-data content type (constant CONTENT_TYPE_MULTIPART_FORM_DATA).
 */
public class MultipartMimeType {

    public static BString value =
            new BmpStringValue("multipart/form-data");

    private MultipartMimeType() {
    }
}
