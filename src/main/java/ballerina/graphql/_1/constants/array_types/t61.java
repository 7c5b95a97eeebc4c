/*
 * Builds a shared, open-length array type of http Cookie object elements, exposed as t.
 */
package ballerina.graphql._1.constants.array_types;

import ballerina.http._2.types.object_types.Cookie;

import io.ballerina.runtime.internal.types.BArrayType;

public class t61 {
    private t61() {}

    public static BArrayType t
            = new BArrayType(0, -1, false, false);

    static {
        // The array itself is not read-only, yet the true flag marks its elements read-only.
        t.setElementType(Cookie.get(), 1, true);
    }
}
