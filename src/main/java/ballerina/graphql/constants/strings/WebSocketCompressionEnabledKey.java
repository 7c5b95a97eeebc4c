/*
 * Provides the field name "webSocketCompressionEnabled" as one Ballerina string, created at class
 * load and read through the static field s.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the webSocketCompressionEnabled field of WebSocketClientConfiguration.
 */
public class WebSocketCompressionEnabledKey {

    public static BString s =
            new BmpStringValue("webSocketCompressionEnabled");

    private WebSocketCompressionEnabledKey() {
    }
}
