// Stand-in for the language runtime's nil type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.NullType;

public class BNullType extends BBasicType implements NullType {

    public BNullType() {
        super("()", NULL, true);
    }
}
