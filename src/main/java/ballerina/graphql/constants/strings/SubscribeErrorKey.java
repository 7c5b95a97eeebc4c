package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the result field of SubscribeStartOutcome and SubscribeCompletion.
 */
public class SubscribeErrorKey {

    /**
     * The stored text is result; lookups use this text, not the class name.
     */
    public static BString s =
            new BmpStringValue("result");

    private SubscribeErrorKey() {
    }
}
