package ballerina.graphql._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observed module of the writeMessage call in ClientKeepAlivePeer.sendPing.
 */
public class $observedModule {

    /**
     * Not final, so any reassignment changes the module string later readers see.
     */
    public static BString value = new BmpStringValue("ballerina/graphql:1");

    private $observedModule() {
    }
}
