/*
 * Holds "INPUT_FIELD_DEFINITION" as a static Ballerina string, and InputFieldDefinitionString
 * carries identical text in its own separate object.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The INPUT_FIELD_DEFINITION member of __DirectiveLocation.
 */
public class InputFieldDefinitionLocation {

    public static BString value =
            new BmpStringValue("INPUT_FIELD_DEFINITION");

    private InputFieldDefinitionLocation() {
    }
}
