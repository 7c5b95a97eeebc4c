package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the enabled field (Graphiql, keep-alive configs, CacheConfig).
 */
public class EnabledKey {

    /**
     * Several records share this key, so all of them must keep the field name enabled.
     */
    public static BString s =
            new BmpStringValue("enabled");

    private EnabledKey() {
    }
}
