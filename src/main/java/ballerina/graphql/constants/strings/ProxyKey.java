package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the proxy field of ClientHttp1Settings.
 */
public class ProxyKey {

    /**
     * Looked up by exact text in ClientHttp1Settings; keep it lowercase.
     */
    public static BString s =
            new BmpStringValue("proxy");

    private ProxyKey() {
    }
}
