/*
 * Builds a shared, open-length, read-only byte array type, exposed as t.
 */
package ballerina.graphql._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class t62 {
    private t62() {}

    /**
     * This constructor takes the element type, TYPE_BYTE, up front; the static block then sets
     * dimension 1 and read-only elements.
     */
    public static BArrayType t = new BArrayType(
            PredefinedTypes.TYPE_BYTE, -1, true, 6);

    static {
        t.setElementType(PredefinedTypes.TYPE_BYTE, 1, true);
    }
}
