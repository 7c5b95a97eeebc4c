package ballerina.graphql._1.identifiers.constants;

/**
 * Observed main-entry flag for the close call in SubscriptionConnection.closeLocked.
 */
public class $observabilityConst118 {

    /**
     * Java's default would also be false; the field stays reassignable, not final.
     */
    public static boolean v = false;

    private $observabilityConst118() {
    }
}
