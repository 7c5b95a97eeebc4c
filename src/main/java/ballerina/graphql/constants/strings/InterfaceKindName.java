package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The INTERFACE member of __TypeKind and __DirectiveLocation.
 */
public class InterfaceKindName {

    /**
     * Same text as InterfaceString, uppercase as GraphQL introspection defines it.
     */
    public static BString value =
            new BmpStringValue("INTERFACE");

    private InterfaceKindName() {
    }
}
