// Stand-in for the language runtime's list value, backed by an ArrayList; indexes past the end fill the gap with nil.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BString;

import java.util.ArrayList;
import java.util.List;

public class ArrayValueImpl implements ArrayValue {

    private final Type type;
    private final List<Object> values = new ArrayList<>();
    private volatile boolean frozen;

    public ArrayValueImpl(Type type, BListInitialValueEntry[] entries) {
        this.type = type;
        for (BListInitialValueEntry entry : entries) {
            values.add(((ListInitialValueEntry.ExpressionEntry) entry).value);
        }
    }

    public ArrayValueImpl(Type type, BListInitialValueEntry[] entries, TypedescValue typedesc) {
        // The typedesc is dropped in this stub, whereas the runtime's list keeps it as the list's
        // own typedesc.
        this(type, entries);
    }

    public Type getType() {
        return type;
    }

    @Override
    public synchronized Object get(long index) {
        if (index < 0 || index >= values.size()) {
            throw new ErrorValue(StringUtils.fromString("list index out of range: index: " + index + ", size: "
                    + values.size()));
        }
        return values.get((int) index);
    }

    @Override
    public Object getRefValue(long index) {
        return get(index);
    }

    @Override
    public BString getBString(long index) {
        return (BString) get(index);
    }

    @Override
    public synchronized void add(long index, Object value) {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("cannot update a read-only list"));
        }
        // No member type or fixed length is checked before the store here, unlike the runtime's
        // list, which refuses a value of the wrong type.
        while (values.size() <= index) {
            values.add(null);
        }
        values.set((int) index, value);
    }

    @Override
    public synchronized void append(Object value) {
        add(values.size(), value);
    }

    @Override
    public synchronized long size() {
        return values.size();
    }

    public boolean isFrozen() {
        return frozen;
    }

    public void freezeDirect() {
        frozen = true;
    }

    /** A copy of the members, in order. */
    public synchronized List<Object> getValues() {
        return new ArrayList<>(values);
    }

    @Override
    public String toString() {
        return getValues().toString();
    }
}
