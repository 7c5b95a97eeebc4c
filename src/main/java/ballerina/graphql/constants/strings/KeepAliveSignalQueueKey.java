/*
 * Provides the field key "keepAliveSignalQueue" as one static Ballerina string, and since keys
 * compare case-sensitively, its casing must stay exact.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the keepAliveSignalQueue field of SubscriptionConnection.
 */
public class KeepAliveSignalQueueKey {

    public static BString s =
            new BmpStringValue("keepAliveSignalQueue");

    private KeepAliveSignalQueueKey() {
    }
}
