/*
 * Holds the shared ENUM_VALUE directive-location string, created once at class load.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The ENUM_VALUE member of __DirectiveLocation.
 */
public class EnumValueLocation {

    public static BString value =
            new BmpStringValue("ENUM_VALUE");

    /**
     * Private, so no instances can exist.
     */
    private EnumValueLocation() {
    }
}
