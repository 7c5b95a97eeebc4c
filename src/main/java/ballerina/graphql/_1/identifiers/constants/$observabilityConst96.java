package ballerina.graphql._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observed function name for the writeMessage call in SubscriptionConnection.handlePingMessage.
 */
public class $observabilityConst96 {

    /**
     * Not final: reassigning it changes the function name that later readers get.
     */
    public static BString v = new BmpStringValue("writeMessage");

    private $observabilityConst96() {
    }
}
