/*
 * Holds the shared default operation-type string, created once at class load.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Default operationType of TraceObserverContext.
 */
public class DocumentTypeName {

    public static BString s =
            new BmpStringValue("document");

    /**
     * Private; no instances.
     */
    private DocumentTypeName() {
    }
}
