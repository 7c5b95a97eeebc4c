/*
 * Holds the shared FRAGMENT_SPREAD directive-location string, created once at class load.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The FRAGMENT_SPREAD member of __DirectiveLocation.
 */
public class FragmentSpreadLocation {

    public static BString value =
            new BmpStringValue("FRAGMENT_SPREAD");

    /**
     * Private; the class only holds this constant.
     */
    private FragmentSpreadLocation() {
    }
}
