package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the Upload scalar used for file uploads (constant UPLOAD).
 */
public class UploadName {

    /**
     * Scalar names are case-sensitive, so "Upload" must match the schema name exactly.
     */
    public static BString value =
            new BmpStringValue("Upload");

    private UploadName() {
    }
}
