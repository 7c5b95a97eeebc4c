package ballerina.graphql._1.identifiers.constants;

/**
 * Observed remote flag for the readMessage call in SubscriptionConnection.dispatch: a remote method
 * of the WebSocket client.
 */
public class $observabilityConst92 {

    /**
     * Second remote flag for dispatch, separate from $observabilityConst87 though equal.
     */
    public static boolean v = true;

    private $observabilityConst92() {
    }
}
