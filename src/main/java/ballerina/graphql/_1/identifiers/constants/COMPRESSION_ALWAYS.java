package ballerina.graphql._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The ALWAYS member of the HTTP Compression setting.
 */
public class COMPRESSION_ALWAYS {

    /**
     * singletonValue copies this reference once at class init; later reassignment leaves it
     * unchanged.
     */
    public static BString value = new BmpStringValue("ALWAYS");

    /** Same value as value, under the name the union type builders read. */
    public static BString singletonValue = value;

    private COMPRESSION_ALWAYS() {
    }
}
