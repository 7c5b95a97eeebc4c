package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The SCALAR member of __TypeKind and __DirectiveLocation.
 */
public class ScalarKindName {

    /**
     * One spelling fits both enums, so a single value serves each.
     */
    public static BString value =
            new BmpStringValue("SCALAR");

    private ScalarKindName() {
    }
}
