package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The "errors" key of a GraphQL response (constant ERRORS_FIELD).
 */
public class ErrorsFieldName {

    /**
     * Top-level response key defined by GraphQL, so it must stay lowercase "errors".
     */
    public static BString value =
            new BmpStringValue("errors");

    private ErrorsFieldName() {
    }
}
