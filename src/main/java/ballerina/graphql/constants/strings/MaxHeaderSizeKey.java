package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the maxHeaderSize field of ResponseLimitConfigs.
 */
public class MaxHeaderSizeKey {

    /**
     * Changing the case here breaks the match with the ResponseLimitConfigs field.
     */
    public static BString s =
            new BmpStringValue("maxHeaderSize");

    private MaxHeaderSizeKey() {
    }
}
