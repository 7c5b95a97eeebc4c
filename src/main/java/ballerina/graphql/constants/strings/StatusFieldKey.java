package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the status field of the InternalServerError response record.
 */
public class StatusFieldKey {

    /**
     * Same text as StatusKey, used for the status field of a different record.
     */
    public static BString s =
            new BmpStringValue("status");

    private StatusFieldKey() {
    }
}
