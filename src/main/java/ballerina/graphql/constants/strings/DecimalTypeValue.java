package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the Decimal scalar (constant DECIMAL).
 */
public class DecimalTypeValue {

    /**
     * Custom scalar name as exposed in the schema; it is case-sensitive.
     */
    public static BString value =
            new BmpStringValue("Decimal");

    private DecimalTypeValue() {
    }
}
