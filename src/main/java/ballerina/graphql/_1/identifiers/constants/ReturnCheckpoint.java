package ballerina.graphql._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Module recorded with the return checkpoint of the GraphiQL and WebSocket upgrade resources.
 */
public class ReturnCheckpoint {

    /**
     * Holds the same text as the other checkpoint classes, but each class keeps its own copy.
     */
    public static BString v = new BmpStringValue("ballerina/graphql:1");

    private ReturnCheckpoint() {
    }
}
