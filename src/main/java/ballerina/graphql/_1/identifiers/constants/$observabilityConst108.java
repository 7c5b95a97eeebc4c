package ballerina.graphql._1.identifiers.constants;

/**
 * Observed main-entry flag for the writeMessage call in SubscriptionConnection.unsubscribeLocked.
 */
public class $observabilityConst108 {

    /**
     * Java's default would also be false; the field stays reassignable, not final.
     */
    public static boolean v = false;

    private $observabilityConst108() {
    }
}
