package ballerina.graphql._1.identifiers.constants;

/**
 * Observed worker flag for the writeMessage call in
 * SubscriptionConnection.sendPendingSubscribeMessages.
 */
public class $observabilityConst104 {

    /**
     * Java's default would also be false; the field stays reassignable, not final.
     */
    public static boolean v = false;

    private $observabilityConst104() {
    }
}
