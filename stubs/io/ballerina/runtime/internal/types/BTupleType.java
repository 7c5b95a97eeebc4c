// Stand-in for the language runtime's tuple type: member types and rest type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.ArrayList;
import java.util.List;

public class BTupleType extends BType {

    private final int typeFlags;
    private boolean cyclic;
    private List<Type> memberTypes = new ArrayList<>();
    private Type restType;

    public BTupleType(String typeName, Module pkg, int typeFlags, boolean cyclic, boolean readonly) {
        super(typeName, pkg, TUPLE, readonly);
        this.typeFlags = typeFlags;
        this.cyclic = cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setMemberTypes(List<Type> memberTypes, Type restType) {
        this.memberTypes = memberTypes;
        this.restType = restType;
    }

    public List<Type> getTupleTypes() {
        return memberTypes;
    }

    public Type getRestType() {
        return restType;
    }
}
