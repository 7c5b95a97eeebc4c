package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Error message when a response cannot be bound to the target type (constant
 * UNABLE_TO_PERFORM_DATA_BINDING).
 */
public class DataBindingError {

    /**
     * Shared error text; changing it changes every message built from this constant.
     */
    public static BString value =
            new BmpStringValue("Unable to perform data binding");

    private DataBindingError() {
    }
}
