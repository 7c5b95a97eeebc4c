package ballerina.graphql._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Module recorded with the checkpoint at the setPayload call in the GraphiQL endpoint resource.
 */
public class SetPayloadCheckpoint {

    public static BString v = new BmpStringValue("ballerina/graphql:1");

    /**
     * Private so the class cannot be instantiated from outside; it only carries the static value.
     */
    private SetPayloadCheckpoint() {
    }
}
