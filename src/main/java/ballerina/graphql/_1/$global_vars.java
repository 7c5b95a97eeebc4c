/*
 * Holds seven private byte fields, each 0 on a new instance, beside a static loadDebugVariables
 * whose empty body does nothing.
 */
package ballerina.graphql._1;

public class $global_vars {
    private byte authHandlers;
    private byte observabilityEnabled;
    private byte tracingEnabled;
    private byte metricsEnabled;
    private byte CONNECTION_INITIALISATION_TIMEOUT;
    private byte TOO_MANY_INITIALIZATION_REQUESTS;
    private byte UNAUTHORIZED;

    public static void loadDebugVariables() {
    }
}
