package ballerina.graphql._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observed module of the readMessage call in SubscriptionConnection.dispatch.
 */
public class $observabilityConst90 {

    /**
     * Not final, so any reassignment changes the module string later readers see.
     */
    public static BString v = new BmpStringValue("ballerina/graphql:1");

    private $observabilityConst90() {
    }
}
