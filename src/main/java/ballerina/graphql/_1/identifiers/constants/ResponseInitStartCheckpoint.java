package ballerina.graphql._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Module recorded with the checkpoint at the start of the Response construction in the GraphiQL
 * endpoint resource.
 */
public class ResponseInitStartCheckpoint {

    /**
     * Not final: any assignment replaces the module text that every later checkpoint of this kind
     * records.
     */
    public static BString v = new BmpStringValue("ballerina/graphql:1");

    private ResponseInitStartCheckpoint() {
    }
}
