/*
 * Holds one shared Ballerina string, "QUERY", in a public static field; the private constructor
 * stops outside instantiation.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The QUERY member of __DirectiveLocation.
 */
public class QueryOperationType {

    public static BString value =
            new BmpStringValue("QUERY");

    private QueryOperationType() {
    }
}
