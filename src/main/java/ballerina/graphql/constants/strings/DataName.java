package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The "data" key of a GraphQL response (constant DATA_FIELD).
 */
public class DataName {

    /**
     * Top-level response key defined by GraphQL, so it must stay lowercase "data".
     */
    public static BString value =
            new BmpStringValue("data");

    private DataName() {
    }
}
