package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Default claim/field name that holds the scopes (scopeKey default).
 */
public class ScopeKey {

    /**
     * Only the default; a configured scopeKey takes its place.
     */
    public static BString s =
            new BmpStringValue("scope");

    private ScopeKey() {
    }
}
