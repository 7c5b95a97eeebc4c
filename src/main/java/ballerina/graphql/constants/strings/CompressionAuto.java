package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The AUTO member of the HTTP Compression setting (constant COMPRESSION_AUTO).
 */
public class CompressionAuto {

    /**
     * Same text as AutoValue, but a separate instance, so compare by value rather than identity.
     */
    public static BString value =
            new BmpStringValue("AUTO");

    private CompressionAuto() {
    }
}
