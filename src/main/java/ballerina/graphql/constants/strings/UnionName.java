package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The UNION member of __TypeKind and __DirectiveLocation.
 */
public class UnionName {

    /**
     * One value serves both enums, so a change affects type kinds and directive locations alike.
     */
    public static BString value =
            new BmpStringValue("UNION");

    private UnionName() {
    }
}
