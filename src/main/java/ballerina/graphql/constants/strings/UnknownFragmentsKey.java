package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the unknowFragments field of NodeModifierContext (spelt as the type descriptor spells it).
 */
public class UnknownFragmentsKey {

    /**
     * The missing "n" must stay; correcting it here would no longer match the field name.
     */
    public static BString value =
            new BmpStringValue("unknowFragments");

    private UnknownFragmentsKey() {
    }
}
