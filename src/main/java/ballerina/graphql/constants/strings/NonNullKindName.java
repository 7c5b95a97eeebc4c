/*
 * Holds the kind name "NON_NULL", underscore included, as one static Ballerina string built at
 * class load.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The NON_NULL member of __TypeKind.
 */
public class NonNullKindName {

    public static BString value =
            new BmpStringValue("NON_NULL");

    private NonNullKindName() {
    }
}
