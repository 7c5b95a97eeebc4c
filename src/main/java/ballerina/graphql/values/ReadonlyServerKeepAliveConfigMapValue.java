/*
 * Holds a read-only record value whose "enabled", "pingInterval" and "pongTimeout" keys live in
 * Java fields, with every other key kept by the inherited map. Reads, writes, containment checks
 * and removals first switch on the key's string, so the three names go to the fields and the rest
 * fall through to MapValueImpl. The listing methods build fresh collections with the three
 * declared entries ahead of the inherited ones. The declared keys always count toward size and can
 * never be removed, and clear is rejected.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.DecimalValue;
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

public final class ReadonlyServerKeepAliveConfigMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Backing fields for the three declared keys. enabled starts false and both decimals start
     * null until a put, yet containsKey already reports all three keys.
     */
    boolean enabled;
    DecimalValue pingInterval;
    DecimalValue pongTimeout;

    public V get(Object key) {
        BString fieldName = (BString) key;
        // The key is cast to BString, so a key of any other class fails with ClassCastException.
        // Its text selects the field.
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "enabled":
                return enabled;
            case "pongTimeout":
                return pongTimeout;
            case "pingInterval":
                return pingInterval;
        }
        // Only names matched by the switch return a field, and everything else is read from the
        // inherited map.
        return super.get(key);
    }

    public Boolean getBooleanValue(BString key) {
        BString fieldName = key;
        switch (fieldName.getValue()) {
            case "enabled":
                return enabled;
        }
        return (Boolean) get(key);
    }

    public boolean getUnboxedBooleanValue(BString key) {
        BString fieldName = key;
        switch (fieldName.getValue()) {
            case "enabled":
                return enabled;
        }
        Object result = get(key);
        // The result from get is unboxed with a cast. A null or non-boolean value under another
        // key throws instead of returning false.
        return (boolean) result;
    }

    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "enabled":
                Boolean oldValue0 = enabled;
                // enabled takes a plain cast, so a null value throws NullPointerException on
                // unboxing. Both decimals go through TypeChecker.anyToDecimal instead.
                enabled = (Boolean)value;
                return oldValue0;
            case "pongTimeout":
                DecimalValue oldValue1 = pongTimeout;
                pongTimeout = TypeChecker.anyToDecimal(value);
                return oldValue1;
            case "pingInterval":
                DecimalValue oldValue2 = pingInterval;
                pingInterval = TypeChecker.anyToDecimal(value);
                return oldValue2;
        }
        // Names outside the three declared ones are stored by the inherited map.
        return super.putValue((K) key, (V) value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        // Entries are built fresh on each call. The declared keys come first in the order enabled,
        // pingInterval, pongTimeout, followed by the inherited entries.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // enabled is boxed with Boolean.valueOf so the entry holds an object value like the other
        // two.
        entrySet.add(new AbstractMap.SimpleEntry<K,V>((K)StringUtils.fromString("enabled"), (V)Boolean.valueOf(enabled)));
        entrySet.add(new AbstractMap.SimpleEntry<K,V>((K)StringUtils.fromString("pingInterval"), (V)pingInterval));
        entrySet.add(new AbstractMap.SimpleEntry<K,V>((K)StringUtils.fromString("pongTimeout"), (V)pongTimeout));
    }

    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "enabled":
                return true;
            case "pongTimeout":
                return true;
            case "pingInterval":
                return true;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(Boolean.valueOf(enabled));
        values.add(pingInterval);
        values.add(pongTimeout);
    }

    public int size() {
        int size = super.size();
        // The three declared keys always count. With no extra keys, super.size() is 0 and this
        // returns 3.
        size += 3;
        return size;
    }

    public void clear() {
        // Declared keys cannot be removed, so clearing the map is refused outright.
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs first for every key, before it is known whether the key is
        // declared.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "enabled":
                // The three declared keys throw, so only inherited keys are ever removed.
                throw new UnsupportedOperationException();
            case "pongTimeout":
                throw new UnsupportedOperationException();
            case "pingInterval":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        getKeys(set);

        set.addAll(super.keySet());
        BString[] keys = new BString[set.size()];
        // The BString array gives the result the runtime type BString[], which the K[] cast
        // depends on.
        return (K[])set.toArray(keys);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("enabled"));
        set.add(StringUtils.fromString("pingInterval"));
        set.add(StringUtils.fromString("pongTimeout"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only forward to the inherited map, and the fields keep their Java defaults
     * until a put.
     */
    public ReadonlyServerKeepAliveConfigMapValue(TypedescValue type) {
        super(type);
    }

    public ReadonlyServerKeepAliveConfigMapValue(Type type) {
        super(type);
    }
}
