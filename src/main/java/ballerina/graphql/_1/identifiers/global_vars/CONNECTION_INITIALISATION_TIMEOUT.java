/*
 * Holds one shared Ballerina map value in a static field; the class cannot be instantiated.
 */
package ballerina.graphql._1.identifiers.global_vars;

import io.ballerina.runtime.internal.values.MapValue;

public class CONNECTION_INITIALISATION_TIMEOUT {

    /**
     * No initializer here, so this stays null until some code assigns it.
     */
    public static MapValue v;

    private CONNECTION_INITIALISATION_TIMEOUT() {}
}
