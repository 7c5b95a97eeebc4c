package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the connection field of ClientKeepAlivePeer.
 */
public class ConnectionName {

    /**
     * Field key of ClientKeepAlivePeer; renaming the record field requires changing this too.
     */
    public static BString value =
            new BmpStringValue("connection");

    private ConnectionName() {
    }
}
