package ballerina.graphql._1.identifiers.constants;

/**
 * Observed remote flag for the writeMessage call in SubscriptionConnection.connect: a remote method
 * of the WebSocket client.
 */
public class $observabilityConst82 {

    /**
     * Not final: an assignment at runtime would flip this flag for later readers.
     */
    public static boolean v = true;

    private $observabilityConst82() {
    }
}
