/*
 * Holds the field key "handShakeTimeout" as one static Ballerina string, and since map keys
 * compare case-sensitively, the capital S matters.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the handShakeTimeout field of WebSocketClientConfiguration.
 */
public class HandShakeTimeoutKey {

    public static BString s =
            new BmpStringValue("handShakeTimeout");

    private HandShakeTimeoutKey() {
    }
}
