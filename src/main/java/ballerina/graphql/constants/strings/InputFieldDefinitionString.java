/*
 * Supplies the upper-case "INPUT_FIELD_DEFINITION" as one static Ballerina string, with the same
 * text as InputFieldDefinitionLocation but a distinct object.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The INPUT_FIELD_DEFINITION member of __DirectiveLocation (constant INPUT_FIELD_DEFINITION).
 */
public class InputFieldDefinitionString {

    public static BString value =
            new BmpStringValue("INPUT_FIELD_DEFINITION");

    private InputFieldDefinitionString() {
    }
}
