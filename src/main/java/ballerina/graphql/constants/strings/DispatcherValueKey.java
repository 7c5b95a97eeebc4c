package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the dispatcherValue field of the WebSocket DispatcherConfig annotation.
 */
public class DispatcherValueKey {

    /**
     * Field key inside the DispatcherConfig annotation value; it must match that field name.
     */
    public static BString value =
            new BmpStringValue("dispatcherValue");

    private DispatcherValueKey() {
    }
}
