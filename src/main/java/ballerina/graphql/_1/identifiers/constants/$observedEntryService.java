package ballerina.graphql._1.identifiers.constants;

/**
 * Observed main-entry flag of the writeMessage call in ClientKeepAlivePeer.sendPing.
 */
public class $observedEntryService {

    /**
     * Java's default would also be false; the field stays reassignable, not final.
     */
    public static boolean value = false;

    private $observedEntryService() {
    }
}
