package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the body field of the InternalServerError response record.
 */
public class BodyFieldKey {

    /**
     * Lower case, matching the response record field exactly.
     */
    public static BString s =
            new BmpStringValue("body");

    private BodyFieldKey() {
    }
}
