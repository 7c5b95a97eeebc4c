package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Source file name given to observability for the calls of ClientKeepAlivePeer.
 */
public class ObservedCallSite {

    /**
     * Keep in step with ObservabilityTypeName, which names the same source file.
     */
    public static BString value =
            new BmpStringValue("client_subscription_connection.bal");

    private ObservedCallSite() {
    }
}
