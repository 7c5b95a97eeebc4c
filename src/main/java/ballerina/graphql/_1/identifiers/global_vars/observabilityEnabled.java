package ballerina.graphql._1.identifiers.global_vars;

/**
 * Module variable: whether observability is on for this module. The module init sets it before
 * anything reads it.
 */
public class observabilityEnabled {
    /**
     * A static boolean starts as false, so any read before module init sees false.
     */
    public static boolean v;

    private observabilityEnabled() {
    }
}
