package ballerina.graphql._1.identifiers.constants;

/**
 * Observed remote flag for the close call in SubscriptionConnection.closeLocked: a remote method of
 * the WebSocket client.
 */
public class $observabilityConst117 {

    /**
     * Not final: an assignment at runtime would flip this flag for later readers.
     */
    public static boolean v = true;

    private $observabilityConst117() {
    }
}
