package ballerina.graphql._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observed function name of the call in ClientKeepAlivePeer.sendPing.
 */
public class $observedFunctionName {

    /**
     * Not final: reassigning it changes the function name that later readers get.
     */
    public static BString value = new BmpStringValue("writeMessage");

    private $observedFunctionName() {
    }
}
