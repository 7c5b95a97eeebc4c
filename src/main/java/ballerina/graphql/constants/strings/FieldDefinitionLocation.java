/*
 * Holds the shared FIELD_DEFINITION directive-location string, created once at class load.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The FIELD_DEFINITION member of __DirectiveLocation.
 */
public class FieldDefinitionLocation {

    public static BString value =
            new BmpStringValue("FIELD_DEFINITION");

    /**
     * Private; the class only holds this constant.
     */
    private FieldDefinitionLocation() {
    }
}
