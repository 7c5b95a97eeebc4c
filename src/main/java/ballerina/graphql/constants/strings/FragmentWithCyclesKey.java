/*
 * Holds the shared record key string for fragmentWithCycles, created once at class load.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the fragmentWithCycles field of NodeModifierContext.
 */
public class FragmentWithCyclesKey {

    public static BString value =
            new BmpStringValue("fragmentWithCycles");

    /**
     * Private; static access only.
     */
    private FragmentWithCyclesKey() {
    }
}
