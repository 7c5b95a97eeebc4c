/*
 * Holds the kind name "LIST" in upper case as one static Ballerina string.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The LIST member of __TypeKind.
 */
public class ListKindName {

    public static BString value =
            new BmpStringValue("LIST");

    private ListKindName() {
    }
}
