// Stand-in for the language runtime's stream value: a stream type and the object whose next method
// yields its values.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;

public class StreamValue implements BRefValue {

    private final Type type;
    private final BObject iteratorObject;

    public StreamValue(Type type, BObject iteratorObject) {
        this.type = type;
        this.iteratorObject = iteratorObject;
    }

    public Type getType() {
        return type;
    }

    public BObject getIteratorObj() {
        return iteratorObject;
    }
}
