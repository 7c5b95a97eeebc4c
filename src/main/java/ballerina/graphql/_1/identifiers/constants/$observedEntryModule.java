package ballerina.graphql._1.identifiers.constants;

/**
 * Observed remote flag of the writeMessage call in ClientKeepAlivePeer.sendPing: a remote method of
 * the WebSocket client.
 */
public class $observedEntryModule {

    /**
     * Not final: an assignment at runtime would flip this flag for later readers.
     */
    public static boolean value = true;

    private $observedEntryModule() {
    }
}
