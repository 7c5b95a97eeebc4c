// Stand-in for the language runtime's typedesc type: its constraint type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BTypedescType extends BType {

    private final Type constraint;

    public BTypedescType(Type constraint) {
        super("typedesc", null, TYPEDESC, false);
        this.constraint = constraint;
    }

    public Type getConstrainedType() {
        return constraint;
    }
}
