/*
 * Holds the Ballerina string "schema" in the static BString field s; the private constructor
 * prevents outside instances.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SchemaKey {

    public static BString s =
            new BmpStringValue("schema");

    private SchemaKey() {
    }
}
