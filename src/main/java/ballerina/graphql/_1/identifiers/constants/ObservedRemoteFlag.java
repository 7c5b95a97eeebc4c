package ballerina.graphql._1.identifiers.constants;

/**
 * Observed remote flag of the GraphiQL and WebSocket upgrade resources.
 */
public class ObservedRemoteFlag {

    /**
     * Resource functions are not remote methods, so this stays false.
     */
    public static boolean v = false;

    private ObservedRemoteFlag() {
    }
}
