// Stand-in for the language runtime's type parameter of a dependently typed function: the type it is bound by and its parameter index.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BParameterizedType extends BType {

    private final Type constraint;
    private final int paramIndex;

    public BParameterizedType(Type constraint, int paramIndex) {
        super("parameterized", null, PARAMETERIZED, false);
        this.constraint = constraint;
        this.paramIndex = paramIndex;
    }

    public Type getConstrainedType() {
        return constraint;
    }
}
