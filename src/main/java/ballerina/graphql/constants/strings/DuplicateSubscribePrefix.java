package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Opening part of the duplicate-subscription message; the operation id follows.
 */
public class DuplicateSubscribePrefix {

    /**
     * The trailing space is needed: for id "1" the full message is "Subscriber for 1 already
     * exists".
     */
    public static BString s =
            new BmpStringValue("Subscriber for ");

    private DuplicateSubscribePrefix() {
    }
}
