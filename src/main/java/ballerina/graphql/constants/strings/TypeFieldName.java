package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the __type introspection field (constant TYPE_FIELD).
 */
public class TypeFieldName {

    /**
     * The double underscore prefix is part of the name and must stay.
     */
    public static BString value =
            new BmpStringValue("__type");

    private TypeFieldName() {
    }
}
