package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The ENUM member of __TypeKind and __DirectiveLocation.
 */
public class EnumKindName {

    /**
     * Introspection enum text, uppercase as GraphQL defines it and case-sensitive.
     */
    public static BString value =
            new BmpStringValue("ENUM");

    private EnumKindName() {
    }
}
