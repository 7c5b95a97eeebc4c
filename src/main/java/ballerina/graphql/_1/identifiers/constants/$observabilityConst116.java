package ballerina.graphql._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observed function name for the close call in SubscriptionConnection.closeLocked.
 */
public class $observabilityConst116 {

    /**
     * Not final: reassigning it changes the function name that later readers get.
     */
    public static BString v = new BmpStringValue("close");

    private $observabilityConst116() {
    }
}
