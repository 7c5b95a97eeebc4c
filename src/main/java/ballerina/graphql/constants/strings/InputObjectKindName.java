/*
 * Holds "INPUT_OBJECT" as a static Ballerina string, and InputObjectString carries the same text
 * in a separate object.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The INPUT_OBJECT member of __TypeKind and __DirectiveLocation.
 */
public class InputObjectKindName {

    public static BString value =
            new BmpStringValue("INPUT_OBJECT");

    private InputObjectKindName() {
    }
}
