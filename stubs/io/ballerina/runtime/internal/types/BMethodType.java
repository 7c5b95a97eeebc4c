// Stand-in for the language runtime's method of an object type: its name, owner and function type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

public class BMethodType extends BType {

    private final BObjectType parent;
    private final BFunctionType type;
    private final long flags;

    public BMethodType(String name, Module pkg, BObjectType parent, BFunctionType type, long flags) {
        super(name, pkg, FUNCTION, true);
        this.parent = parent;
        this.type = type;
        this.flags = flags;
    }

    public BFunctionType getType() {
        return type;
    }

    public long getFlags() {
        return flags;
    }
}
