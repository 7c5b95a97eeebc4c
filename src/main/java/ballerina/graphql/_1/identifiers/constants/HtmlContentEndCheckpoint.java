package ballerina.graphql._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Module recorded with the checkpoint at the end of the HTML content lookup in the GraphiQL
 * endpoint resource.
 */
public class HtmlContentEndCheckpoint {

    /**
     * Not final; a reassignment would change the module string later checkpoint readers get.
     */
    public static BString v = new BmpStringValue("ballerina/graphql:1");

    private HtmlContentEndCheckpoint() {
    }
}
