/*
 * Holds the lower-case "mutation" as a static Ballerina string, and MutationOperationType holds
 * the upper-case form separately.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The mutation member of RootOperationType.
 */
public class MutationOperationName {

    public static BString value =
            new BmpStringValue("mutation");

    private MutationOperationName() {
    }
}
