/*
 * Holds the shared fully qualified annotation key, created once at class load.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Annotation key of the WebSocket DispatcherConfig annotation.
 */
public class DispatcherConfigTypeId {

    public static BString value =
            new BmpStringValue("ballerina/websocket:2:DispatcherConfig");

    /**
     * Private so the class only holds the field.
     */
    private DispatcherConfigTypeId() {
    }
}
