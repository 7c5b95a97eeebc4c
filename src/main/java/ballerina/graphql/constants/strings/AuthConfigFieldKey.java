package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the authConfig field of the GraphiQL endpoint object.
 */
public class AuthConfigFieldKey {

    /**
     * Same text as BlockAuthConfigKey, but a separate instance.
     */
    public static BString s =
            new BmpStringValue("authConfig");

    private AuthConfigFieldKey() {
    }
}
