/*
 * Holds the sub-protocol text "graphql-transport-ws" as one Ballerina string created at class load
 * and exposed through the value field.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the WebSocket sub-protocol (constant GRAPHQL_TRANSPORT_WS).
 */
public class TransportProtocolName {

    public static BString value =
            new BmpStringValue("graphql-transport-ws");

    private TransportProtocolName() {
    }
}
