/*
 * Builds the Host header name once, at class load, as a Ballerina string shared by all readers.
 */
package ballerina.graphql._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the HTTP Host header.
 */
public class HTTP_HOST_HEADER {

    public static BString value = new BmpStringValue("Host");

    /**
     * A private constructor blocks instances, so only the static value is used.
     */
    private HTTP_HOST_HEADER() {
    }
}
