// Stand-in for the language runtime's map type: its constraint (member) type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BMapType extends BType {

    private final Type constraint;

    public BMapType(Type constraint, boolean readonly) {
        super("map", null, MAP, readonly);
        this.constraint = constraint;
    }

    public Type getConstrainedType() {
        return constraint;
    }
}
