/*
 * Holds the field key "modifiedFragments" as one static Ballerina string, and since keys compare
 * case-sensitively, the spelling must stay exact.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the modifiedFragments field of NodeModifierContext.
 */
public class ModifiedFragmentsName {

    public static BString value =
            new BmpStringValue("modifiedFragments");

    private ModifiedFragmentsName() {
    }
}
