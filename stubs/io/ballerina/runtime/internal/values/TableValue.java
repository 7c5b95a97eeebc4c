// Stand-in for the language runtime's table value: a type and its rows, in order.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BRefValue;

import java.util.ArrayList;
import java.util.List;

public class TableValue implements BRefValue {

    private final Type type;
    private final List<MapValueImpl<?, ?>> rows = new ArrayList<>();

    public TableValue(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    /**
     * No key check here, unlike the runtime's duplicate-key error.
     */
    public synchronized void add(MapValueImpl<?, ?> row) {
        rows.add(row);
    }

    public synchronized List<MapValueImpl<?, ?>> getRows() {
        return new ArrayList<>(rows);
    }
}
