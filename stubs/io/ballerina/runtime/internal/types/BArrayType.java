// Stand-in for the language runtime's array type: element type, fixed size (-1 when open) and dimensions.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * Holds an array type's element type, size and dimensions; this stub ignores the hasFillerValue
 * argument, while the runtime's class keeps it.
 */
public class BArrayType extends BType {

    private final int typeFlags;
    private final int size;
    private Type elementType;
    private int dimensions = 1;

    public BArrayType(int typeFlags, int size, boolean readonly, boolean hasFillerValue) {
        super("", null, ARRAY, readonly);
        this.typeFlags = typeFlags;
        this.size = size;
    }

    public BArrayType(Type elementType, int size, boolean readonly, int typeFlags) {
        super("", null, ARRAY, readonly);
        this.elementType = elementType;
        this.size = size;
        this.typeFlags = typeFlags;
    }

    public void setElementType(Type elementType, int dimensions, boolean readonly) {
        this.elementType = elementType;
        this.dimensions = dimensions;
        this.readonly = readonly;
    }

    public Type getElementType() {
        return elementType;
    }

    @Override
    public String getName() {
        return elementType + "[]";
    }
}
