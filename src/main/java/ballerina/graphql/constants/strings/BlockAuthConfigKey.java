package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key under which the object-constructor block map of the GraphiQL endpoint holds the auth config.
 */
public class BlockAuthConfigKey {

    /**
     * Same text as AuthConfigFieldKey, but it keys the block map rather than the object field.
     */
    public static BString s =
            new BmpStringValue("authConfig");

    private BlockAuthConfigKey() {
    }
}
