/*
 * Holds the shared FIELD directive-location string, created once at class load.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The FIELD member of __DirectiveLocation.
 */
public class FieldLocation {

    public static BString value =
            new BmpStringValue("FIELD");

    /**
     * Private; no instances.
     */
    private FieldLocation() {
    }
}
