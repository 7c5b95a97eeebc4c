package ballerina.graphql._1.identifiers.constants;

/**
 * Observed main-entry flag for the readMessage call in SubscriptionConnection.dispatch.
 */
public class $observabilityConst93 {

    /**
     * Second main-entry flag for dispatch, separate from $observabilityConst88 though equal.
     */
    public static boolean v = false;

    private $observabilityConst93() {
    }
}
