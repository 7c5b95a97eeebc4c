// Stand-in for the language runtime's built-in simple and structural-any types (int, string, json, ...).
package io.ballerina.runtime.internal.types;

public class BBasicType extends BType {

    public BBasicType(String typeName, int tag, boolean readonly) {
        super(typeName, null, tag, readonly);
    }
}
