/*
 * Holds the shared FRAGMENT_DEFINITION directive-location string, created once at class load.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The FRAGMENT_DEFINITION member of __DirectiveLocation.
 */
public class FragmentDefinitionLocation {

    public static BString value =
            new BmpStringValue("FRAGMENT_DEFINITION");

    /**
     * Private; the class only holds this constant.
     */
    private FragmentDefinitionLocation() {
    }
}
