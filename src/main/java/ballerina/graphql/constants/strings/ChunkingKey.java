package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the chunking field of ClientHttp1Settings.
 */
public class ChunkingKey {

    /**
     * Spelled exactly as the ClientHttp1Settings field it names.
     */
    public static BString s =
            new BmpStringValue("chunking");

    private ChunkingKey() {
    }
}
