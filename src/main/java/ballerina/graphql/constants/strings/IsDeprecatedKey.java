package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the isDeprecated field of introspection records.
 */
public class IsDeprecatedKey {

    /**
     * Field key that must match the introspection record field name exactly.
     */
    public static BString value =
            new BmpStringValue("isDeprecated");

    private IsDeprecatedKey() {
    }
}
