/*
 * Stores a map value whose keys action and reconnectConfig live in Java fields, while any other
 * key goes to the inherited MapValueImpl storage. Every public map operation takes the Java string
 * of a BString key and switches on it, so the two field names are answered here and the rest fall
 * through to super. Both fields count as present from construction on: containsKey reports them,
 * size adds two, entrySet, values and getKeys list them first, and remove rejects them.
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

public final class KeepAliveTimeoutOutcomeMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Null until put, yet containsKey, entrySet and values still treat the key as present.
     */
    Object action;
    /**
     * Set only through putValue, which casts the value to MapValueImpl, so a map value of another
     * class fails there with ClassCastException.
     */
    MapValue reconnectConfig;

    /**
     * The key must be a BString; any other key type fails the cast with ClassCastException before
     * any lookup.
     */
    @Override public V get(Object key) {
        return (V) get(((BString) (key)).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
        case "action":
        return  action;
        case "reconnectConfig":
        return  reconnectConfig;
        default:
        return super.get(key);
        }

    }

    @Override protected V putValue(K key, V value) {
        return (V) putValue(((BString) (key)).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        Object oldValue;
        switch (fieldName) {
        case "action":
        oldValue = this.action;
        this.action = (value);
        return oldValue;
        case "reconnectConfig":
        oldValue = this.reconnectConfig;
        this.reconnectConfig = (MapValueImpl) (value);
        return oldValue;
        default:
        return super.putValue((K) key, (V) value);
        }

    }

    @Override public Set<Map.Entry<K, V>> entrySet() {
        // The two field entries are added first and the inherited entries after them, and the
        // LinkedHashSet keeps that order.
        LinkedHashSet<Map.Entry<K, V>> valueSet = new LinkedHashSet(); addEntry(valueSet); valueSet.addAll(super.entrySet());
        return valueSet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> valueSet) {
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("action"), action));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("reconnectConfig"), reconnectConfig));
    }

    @Override public boolean containsKey(Object key) {
        return containsKey(((BString) (key)).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
        case "action":
        return true;
        case "reconnectConfig":
        return true;
        default:
        return super.containsKey(key);
        }

    }

    @Override public Collection<V> values() {
        List<V> valueList = new ArrayList(); values(valueList); valueList.addAll(super.values());
        return valueList;
    }

    private void values(Collection<V> valueList) {
        valueList.add((V) action);
        valueList.add((V) reconnectConfig);
    }

    /**
     * Example: with three extra keys in the inherited map the result is 3 + 2 = 5.
     */
    @Override public int size() {
        int size = super.size();
        size += 2;
        return size;
    }

    @Override public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The inherited freeze check runs before the name is dispatched, so it guards field names and
     * extra keys alike.
     */
    @Override public V remove(Object key) {
        String fieldName = ((BString) (key)).getValue();
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    // Record fields are required and cannot be removed
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
        case "action":
        throw new UnsupportedOperationException();
        case "reconnectConfig":
        throw new UnsupportedOperationException();
        default:
        return super.remove(key);
        }

    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet(); getKeys(keys); keys.addAll(super.keySet());
        // Keys come out as action, reconnectConfig, then the inherited keys, in a BString array
        // with one slot per key.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K) StringUtils.fromString("action"));
        keys.add((K) StringUtils.fromString("reconnectConfig"));
    }

    @Override public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public KeepAliveTimeoutOutcomeMapValue(TypedescValue type) {
        super(type);
    }

    public KeepAliveTimeoutOutcomeMapValue(Type type) {
        super(type);
    }
}
