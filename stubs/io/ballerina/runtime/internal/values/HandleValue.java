// Stand-in for the language runtime's handle value: wraps a Java object that the language cannot see into.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BRefValue;

public class HandleValue implements BRefValue {

    private final Object value;

    public HandleValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
