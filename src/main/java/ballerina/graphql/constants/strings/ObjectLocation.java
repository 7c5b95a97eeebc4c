package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The OBJECT member of __TypeKind and __DirectiveLocation.
 */
public class ObjectLocation {

    /**
     * One value serves both enums, since OBJECT is spelt the same in each.
     */
    public static BString value =
            new BmpStringValue("OBJECT");

    private ObjectLocation() {
    }
}
