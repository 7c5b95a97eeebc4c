/*
 * Wraps the "application/graphql" media type in one static Ballerina string value so that callers
 * share one object.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The GraphQL content type (constant CONTENT_TYPE_GQL).
 */
public class GraphqlMimeType {

    public static BString value =
            new BmpStringValue("application/graphql");

    private GraphqlMimeType() {
    }
}
