/*
 * Holds one shared directive-location string, created once when the class loads.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The ARGUMENT_DEFINITION member of __DirectiveLocation.
 */
public class ArgumentDefinitionLocation {

    public static BString value =
            new BmpStringValue("ARGUMENT_DEFINITION");

    /**
     * Private; the class is only a holder.
     */
    private ArgumentDefinitionLocation() {
    }
}
