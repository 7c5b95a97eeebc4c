package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the modfiedArgumentNodes field of NodeModifierContext (spelt as the type descriptor spells
 * it).
 */
public class ModifiedArgumentNodesKey {

    /**
     * Keep the missing i; correcting it here alone stops the key matching the field.
     */
    public static BString value =
            new BmpStringValue("modfiedArgumentNodes");

    private ModifiedArgumentNodesKey() {
    }
}
