/*
 * Holds the shared default GraphiQL path string, built once at class load.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Default path of the GraphiQL client.
 */
public class DefaultGraphiqlPath {

    public static BString s =
            new BmpStringValue("/graphiql");

    /**
     * Private; static use only.
     */
    private DefaultGraphiqlPath() {
    }
}
