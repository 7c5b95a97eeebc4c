// Stand-in for the language runtime's xml type: its constraint type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BXmlType extends BType {

    private final Type constraint;

    public BXmlType(Type constraint, boolean readonly) {
        super("xml", null, XML, readonly);
        this.constraint = constraint;
    }

    public Type getConstrainedType() {
        return constraint;
    }
}
