package ballerina.graphql._1.identifiers.constants;

/**
 * Observed worker flag of the writeMessage call in ClientKeepAlivePeer.sendPing.
 */
public class $observedEntryFunction {

    /**
     * Java's default would also be false; the field stays reassignable, not final.
     */
    public static boolean value = false;

    private $observedEntryFunction() {
    }
}
