package ballerina.graphql._1.identifiers.global_vars;

/**
 * Module variable: whether metrics are reported; false whenever observability is off. The module
 * init sets it before anything reads it.
 */
public class metricsEnabled {
    /**
     * A static boolean starts as false, so any read before module init sees false.
     */
    public static boolean v;

    private metricsEnabled() {
    }
}
