/*
 * Holds the field key "keepAlivePingInterval" as one static Ballerina string, and since keys
 * compare case-sensitively, it must match exactly.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the keepAlivePingInterval field of SubscriptionConnection.
 */
public class KeepAlivePingIntervalKey {

    public static BString s =
            new BmpStringValue("keepAlivePingInterval");

    private KeepAlivePingIntervalKey() {
    }
}
