/*
 * Holds the field key "keepAliveEnabled" as a static Ballerina string, and since map keys compare
 * case-sensitively, its exact spelling matters.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the keepAliveEnabled field of SubscriptionConnection.
 */
public class KeepAliveEnabledKey {

    public static BString s =
            new BmpStringValue("keepAliveEnabled");

    private KeepAliveEnabledKey() {
    }
}
