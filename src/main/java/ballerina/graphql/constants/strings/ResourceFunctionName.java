package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Source file name given to observability for the WebSocket upgrade resource.
 */
public class ResourceFunctionName {

    /**
     * Same text as SourceFileName; both resources report the same source file.
     */
    public static BString s =
            new BmpStringValue("listener_utils.bal");

    private ResourceFunctionName() {
    }
}
