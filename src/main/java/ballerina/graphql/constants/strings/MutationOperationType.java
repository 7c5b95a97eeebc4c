/*
 * Holds the upper-case "MUTATION" as a static Ballerina string, distinct from the lower-case text
 * in MutationOperationName.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The MUTATION member of __DirectiveLocation.
 */
public class MutationOperationType {

    public static BString value =
            new BmpStringValue("MUTATION");

    private MutationOperationType() {
    }
}
