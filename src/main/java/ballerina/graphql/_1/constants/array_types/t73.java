/*
 * Builds a shared, open-length array type of error values, exposed as t.
 */
package ballerina.graphql._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class t73 {
    private t73() {}

    public static BArrayType t
            = new BArrayType(4, -1, false, false);

    static {
        // The array is not read-only, yet the true flag marks each error element read-only.
        t.setElementType(PredefinedTypes.TYPE_ERROR, 1, true);
    }
}
