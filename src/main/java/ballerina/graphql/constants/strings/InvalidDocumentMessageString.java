package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Error message for an invalid document (constant INVALID_DOCUMENT_MESSAGE).
 */
public class InvalidDocumentMessageString {

    /**
     * Shared error text; every invalid-document error built from this carries the same wording.
     */
    public static BString value =
            new BmpStringValue("Invalid GraphQL document");

    private InvalidDocumentMessageString() {
    }
}
