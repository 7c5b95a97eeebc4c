/*
 * Stores a record with one declared field, "body", which may hold any value, in a Java field,
 * while any other key falls through to the inherited map storage. Each map operation converts the
 * BString key to a string and switches on it, sending "body" to the field and everything else to
 * the superclass. The entry, value and key views list "body" first, then the backing map's
 * contents. The field can be read and replaced but not removed, so it always counts toward the
 * size and always appears as a key.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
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

// Record value that keeps its declared field in a Java field; other keys go to the backing map.
public final class HttpErrorValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Starts as null yet still reports as present, so get returns null rather than falling through
     * to the backing map.
     */
    Object body;

    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast with a ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String name, Object key) {
        switch (name) {
            case "body":
                return this.body;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String name, Object key, Object value) {
        switch (name) {
            case "body":
                Object oldBody = this.body;
                // Any object, including null, is stored as given with no conversion.
                this.body = value;
                return oldBody;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // The entry is a snapshot; setValue on it leaves the field unchanged.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("body"), this.body));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String name, Object key) {
        switch (name) {
            case "body":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList<>();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.body);
    }

    @Override
    public int size() {
        int size = super.size();
        // Counts "body" on top of the backing map; for example, one extra key gives 1 + 1 = 2.
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The superclass freeze check runs before the name switch, whichever key is removed.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String name, Object key) {
        switch (name) {
            case "body":
                // "body" is required, so removal is refused instead of nulling the field.
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("body"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public HttpErrorValue(TypedescValue type) {
        super(type);
    }

    public HttpErrorValue(Type type) {
        super(type);
    }
}
