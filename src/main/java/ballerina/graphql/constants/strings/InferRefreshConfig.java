package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The INFER_REFRESH_CONFIG member of the OAuth2 refresh config union.
 */
public class InferRefreshConfig {

    /**
     * Union member text that must match the OAuth2 config value exactly, in uppercase.
     */
    public static BString value =
            new BmpStringValue("INFER_REFRESH_CONFIG");

    private InferRefreshConfig() {
    }
}
