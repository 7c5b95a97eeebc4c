package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the operationNode field of RootFieldVisitor.
 */
public class OperationNodeName {

    /**
     * Must match the RootFieldVisitor field name exactly to be looked up.
     */
    public static BString s =
            new BmpStringValue("operationNode");

    private OperationNodeName() {
    }
}
