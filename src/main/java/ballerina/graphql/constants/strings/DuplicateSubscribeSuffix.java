package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Closing part of the duplicate-subscription message, after the operation id.
 */
public class DuplicateSubscribeSuffix {

    /**
     * The leading space separates it from the id, as in "Subscriber for 1 already exists".
     */
    public static BString s =
            new BmpStringValue(" already exists");

    private DuplicateSubscribeSuffix() {
    }
}
