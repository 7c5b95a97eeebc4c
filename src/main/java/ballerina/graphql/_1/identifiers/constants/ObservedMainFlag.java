package ballerina.graphql._1.identifiers.constants;

/**
 * Observed main-entry flag of the GraphiQL endpoint resource.
 */
public class ObservedMainFlag {

    /**
     * Java's default would also be false; the field stays reassignable, not final.
     */
    public static boolean v = false;

    private ObservedMainFlag() {
    }
}
