/*
 * Holds the text "graphql document" as one shared Ballerina string, created once when the class
 * loads.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Default serviceName of TraceObserverContext.
 */
public class GraphqlDocumentTypeName {

    public static BString s =
            new BmpStringValue("graphql document");

    private GraphqlDocumentTypeName() {
    }
}
