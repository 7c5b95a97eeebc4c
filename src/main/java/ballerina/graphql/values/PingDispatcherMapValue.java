/*
 * Stores a record value whose one declared key, "dispatcherValue", sits in its own Java field
 * while every other key is kept in the inherited map. Each operation reads the string text of the
 * BString key and switches on it: the declared key is served from the field, and any other key
 * falls through to the superclass with the original BString object. The declared key is treated as
 * always present, so listings put it first and size counts it on top of the inherited entries.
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

public final class PingDispatcherMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    Object dispatcherValue;

    @Override
    @SuppressWarnings("ignore")
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * The switch uses the plain text, but the superclass gets the original BString, since its map
     * is keyed by that object.
     */
    public Object get(String key, Object bStringKey) {
        switch (key) {
            case "dispatcherValue" : {
                return dispatcherValue;
            }
        }
         return super.get(bStringKey);
    }

    @Override
    @SuppressWarnings("ignore")
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value as a map put does; the field starts as null, so the first put of
     * the declared key returns null.
     */
    protected Object putValue(String key, Object bStringKey, Object value) {
        switch (key) {
            case "dispatcherValue" : {
                Object oldValue =  dispatcherValue;
                dispatcherValue = value;
                return oldValue;
            }
        }
        return super.putValue((K) bStringKey, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps insertion order, so the declared entry always comes before the
        // inherited ones.
        LinkedHashSet entries = new LinkedHashSet();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("dispatcherValue"), dispatcherValue));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * True for the declared key even while its value is still null, because the key counts as
     * always present.
     */
    public boolean containsKey(String key, Object bStringKey) {
        switch (key) {
            case "dispatcherValue" : {
                return true;
            }
        }
        return super.containsKey(bStringKey);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values){
        values.add(dispatcherValue);
    }

    @Override
    public int size() {
        // The inherited map never holds the declared key, so one is added; with two other keys
        // stored the result is 3.
        int count = super.size();
		count++;
        return count;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("ignore")
    public V remove(Object key) {
        String key$ = ((BString) key).getValue();
        // The freeze check runs before the key is examined, so it applies to the declared key and
        // other keys alike.
        super.validateFreezeStatus();
        return (V) remove(key$, key);
    }

    protected Object remove(String key, Object bStringKey) {
        switch (key) {
            case "dispatcherValue" : {
                // The declared key cannot be removed; only other keys reach the inherited map.
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(bStringKey);
    }

    @SuppressWarnings("ignore")
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Declared key first, then inherited keys, copied into a BString array of exactly the
        // set's size.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("dispatcherValue"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public PingDispatcherMapValue(TypedescValue type) {
        super(type);
    }

    public PingDispatcherMapValue(Type type) {
        super(type);
    }
}
