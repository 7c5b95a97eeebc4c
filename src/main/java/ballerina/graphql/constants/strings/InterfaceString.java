package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The INTERFACE member of __TypeKind (constant INTERFACE).
 */
public class InterfaceString {

    /**
     * Same text as InterfaceKindName; it must match the __TypeKind member exactly.
     */
    public static BString value =
            new BmpStringValue("INTERFACE");

    private InterfaceString() {
    }
}
