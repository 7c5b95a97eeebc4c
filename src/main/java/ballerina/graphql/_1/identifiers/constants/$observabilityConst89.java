package ballerina.graphql._1.identifiers.constants;

/**
 * Observed worker flag for the readMessage call in SubscriptionConnection.dispatch.
 */
public class $observabilityConst89 {

    /**
     * Java's default would also be false; the field stays reassignable, not final.
     */
    public static boolean v = false;

    private $observabilityConst89() {
    }
}
