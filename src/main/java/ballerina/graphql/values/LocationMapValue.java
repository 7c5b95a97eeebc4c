/*
 * Stores a record value whose line and column keys live in two long fields, while every other key
 * falls through to the inherited map. Each operation casts the key to BString, switches on its
 * text, and either serves a declared field or hands the original key to the superclass. Key
 * listings, entry sets and value lists put line and then column ahead of the inherited contents,
 * and size counts both fields unconditionally. The two fields can be overwritten but not removed,
 * and clearing is refused.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocationMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Both start at 0, and containsKey reports both keys as present even before any put.
     */
    long line;
    long column;

    @Override
    public V get(Object key) {
        // The key must be a BString, since any other type fails this cast with ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "line": {
                // The primitive is boxed to a Long here, so get cannot yield null for line or
                // column.
                return line;
            }
            case "column": {
                return column;
            }
        }
        return super.get(key);
    }

    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "line":
                return line;
            case "column":
                return column;
        }
        return (Long) get(key);
    }

    @Override
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "line":
                return line;
            case "column":
                return column;
        }
        // Keys other than the declared ones are read through get and converted with
        // TypeChecker.anyToInt instead of cast.
        return TypeChecker.anyToInt(get(key));
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "line": {
                // The old value is boxed before the field changes, so putting 7 over a line of 3
                // stores 7 and returns Long 3.
                Object oldValue = line;
                line = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "column": {
                Object oldValue = column;
                column = TypeChecker.anyToInt(value);
                return oldValue;
            }
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet valueSet = new LinkedHashSet();
        addEntry(valueSet);
        // LinkedHashSet keeps insertion order, so the two declared entries always precede the
        // inherited ones.
        valueSet.addAll(super.entrySet());
        return valueSet;
    }

    private void addEntry(LinkedHashSet valueSet) {
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("line"), line));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("column"), column));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "line":
                return true;
            case "column":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(line);
        values.add(column);
    }

    @Override
    public int size() {
        int size = super.size();
        // Both declared fields are counted whether or not they were set, so an empty inherited map
        // gives a size of 2.
        return size + 2;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // validateFreezeStatus runs before the key is dispatched, so it applies to declared and
        // inherited keys alike.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "line":
                // A declared field cannot be removed, even from a map that passed the freeze
                // check.
                throw new UnsupportedOperationException();
            case "column":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array is sized to the set, so it holds exactly the declared keys followed by the
        // inherited ones.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("line"));
        keys.add(StringUtils.fromString("column"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        super.populateInitialValues(entries);
    }

    public LocationMapValue(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

    public LocationMapValue(TypedescValue type) {
        super(type);
    }
}
