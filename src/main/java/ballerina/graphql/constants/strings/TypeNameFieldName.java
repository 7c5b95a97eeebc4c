package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the __typename meta field (constant TYPE_NAME_FIELD).
 */
public class TypeNameFieldName {

    /**
     * All lower case, unlike the "__Type" type name, which starts with a capital.
     */
    public static BString value =
            new BmpStringValue("__typename");

    private TypeNameFieldName() {
    }
}
