/*
 * Builds the shared json array type descriptor once, using the same constructor arguments as
 * AnydataArray with the predefined json element type.
 */
package ballerina.graphql.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for json[] array type.
 */
public class JsonArray {
    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(7, -1, false, true);
        arrayType.setElementType(PredefinedTypes.TYPE_JSON, 1, false);
    }

    private JsonArray() {
    };
}
