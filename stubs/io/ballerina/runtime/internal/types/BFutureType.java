// Stand-in for the language runtime's future type: its constraint type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BFutureType extends BType {

    private final Type constraint;

    public BFutureType(Type constraint) {
        super("future", null, FUTURE, false);
        this.constraint = constraint;
    }

    public Type getConstrainedType() {
        return constraint;
    }
}
