/*
 * A map value that keeps its "value" entry in a dedicated Java field and every other entry in the
 * inherited MapValueImpl map. Lookups, writes, presence checks and removals cast the key to
 * BString, read its string and dispatch on it. The views built by entrySet, values and getKeys
 * place the field first, followed by the superclass contents, and size adds one for the field.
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

public final class $$anonType$return$next$_1<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    // the record field "value" is held here instead of in the backing map
    Object value;

    @Override
    public V get(Object key) {
        return (V) this.get(((BString) key).getValue(), key);
    }

    /**
     * Only the exact string "value" reaches the field; every other name, whatever its case, falls
     * through to super.get with the original BString key.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "value":
                return value;
            default:
                return super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "value":
                // The old content is captured before it is overwritten so that it can be returned,
                // giving null on the first assignment.
                Object oldValue = this.value;
                this.value = value;
                return oldValue;

            default:
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        // The field entry is inserted first, so iteration always starts with "value" and then
        // follows the backing map.
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entries) {
        entries.add((new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("value"), (V) this.value)));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "value":
                // Always true for "value", even before any assignment, since the field is never
                // absent.
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection<V> values) {
        ((List<Object>) values).add(value);
    }

    @Override
    public int size() {
        // The extra one stands for the "value" field: an instance with an empty backing map has
        // size 1.
        return 1 + super.size();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze-status check runs before dispatch, so even an attempt to remove "value" goes
        // through it first.
        this.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "value":
                // The field cannot be removed, so size never drops below one.
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        // Adding "value" before the backing keys matches the order used by entrySet and values.
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K) StringUtils.fromString("value"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $$anonType$return$next$_1(TypedescValue value) {
        super(value);
    }

    public $$anonType$return$next$_1(Type type) {
        super(type);
    }
}
