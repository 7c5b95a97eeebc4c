/*
 * Keeps the text "graphql" in one static Ballerina string, built at class load and read without
 * instances.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Default moduleName of TraceObserverContext.
 */
public class GraphqlKey {

    public static BString s =
            new BmpStringValue("graphql");

    private GraphqlKey() {
    }
}
