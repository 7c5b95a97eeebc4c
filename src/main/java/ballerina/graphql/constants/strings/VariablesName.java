/*
 * Supplies the lower-case Ballerina string "variables" through a static field; the class itself is
 * never meant to be instantiated.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The "variables" request parameter (constant PARAM_VARIABLES).
 */
public class VariablesName {

    public static BString value =
            new BmpStringValue("variables");

    private VariablesName() {
    }
}
