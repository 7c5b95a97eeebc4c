/*
 * Keeps "VARIABLE_DEFINITION" as a single Ballerina string built when the class loads, shared by
 * every reader of value.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The VARIABLE_DEFINITION member of __DirectiveLocation.
 */
public class VariableDefinitionLocation {

    public static BString value =
            new BmpStringValue("VARIABLE_DEFINITION");

    private VariableDefinitionLocation() {
    }
}
