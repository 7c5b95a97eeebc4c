package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the fieldNode field of RootFieldVisitor.
 */
public class FieldNodeName {

    /**
     * Field key that must match the RootFieldVisitor field name exactly.
     */
    public static BString s =
            new BmpStringValue("fieldNode");

    private FieldNodeName() {
    }
}
