/*
 * Keeps the field key "keepAlivePongTimeout" in a static Ballerina string, and since lookups
 * compare case-sensitively, the spelling must match exactly.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the keepAlivePongTimeout field of SubscriptionConnection.
 */
public class KeepAlivePongTimeoutKey {

    public static BString s =
            new BmpStringValue("keepAlivePongTimeout");

    private KeepAlivePongTimeoutKey() {
    }
}
