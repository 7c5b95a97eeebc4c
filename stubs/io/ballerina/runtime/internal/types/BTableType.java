// Stand-in for the language runtime's table type: its constraint type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BTableType extends BType {

    private final Type constraint;

    public BTableType(Type constraint, boolean readonly) {
        super("table", null, TABLE, readonly);
        this.constraint = constraint;
    }

    public Type getConstrainedType() {
        return constraint;
    }
}
