package ballerina.graphql._1.identifiers.global_vars;

/**
 * Module variable: whether tracing is on; false whenever observability is off. The module init sets
 * it before anything reads it.
 */
public class tracingEnabled {
    /**
     * A static boolean starts as false, so any read before module init sees false.
     */
    public static boolean v;

    private tracingEnabled() {
    }
}
