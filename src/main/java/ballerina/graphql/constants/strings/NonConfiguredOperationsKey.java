/*
 * Provides the field key "nonConfiguredOperations" as one static Ballerina string, and since keys
 * compare case-sensitively, its exact casing matters.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the nonConfiguredOperations field of NodeModifierContext.
 */
public class NonConfiguredOperationsKey {

    public static BString value =
            new BmpStringValue("nonConfiguredOperations");

    private NonConfiguredOperationsKey() {
    }
}
