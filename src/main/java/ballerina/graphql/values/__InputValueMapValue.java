/*
 * Stores a map value whose four keys name, description, type and defaultValue are held in
 * dedicated Java fields, while any other key falls through to the inherited MapValueImpl storage.
 * Each map operation turns the BString key into its Java string and switches on it, so reads,
 * writes, membership checks and removals of those four keys never reach the inherited map. The
 * values, entrySet and getKeys views list the four fields first, in fixed order, and then append
 * the inherited contents, and size counts the four fields as always present. Clearing the map and
 * removing a declared key are both rejected.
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

/**
 * Represents the `__InputValue` type at runtime.
 *
 * @param <K> Generic parameter that represents the type of keys in the map.
 * @param <V> Generic parameter that represents the type of values in the map.
 */
public final class __InputValueMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Must hold a BString, because putValue casts to it and getStringValue returns it as one.
     */
    BString name;
    Object description;
    /**
     * Declared as MapValue, but putValue casts incoming values to MapValueImpl, so any other value
     * type raises ClassCastException.
     */
    MapValue type;
    Object defaultValue;

    @Override
    public V get(Object key) {
        // Keys must be BString, and any other key type raises ClassCastException. The original key
        // object is passed along for the inherited-map fallback.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "name":
                return name;
            case "description":
                return description;
            case "type":
                return type;
            case "defaultValue":
                return defaultValue;
            default:
                // Unknown names use the original key object, so the inherited map's own hashing
                // and equality apply.
                return super.get(key);
        }
    }

    @Override
    public BString getStringValue(BString key) {
        // Only name is returned directly. Other keys go through get and the result is cast, so a
        // description holding a non-BString value raises ClassCastException here.
        switch (key.getValue()) {
            case "name":
                return name;
            default:
                return (BString) this.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Each declared case swaps the field and returns the prior value, which is null if the field
     * was never set.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "name":
                BString name = this.name;
                this.name = (BString) value;
                return name;
            case "description":
                Object description = this.description;
                this.description = value;
                return description;
            case "type":
                MapValue type = this.type;
                this.type = (MapValueImpl) value;
                return type;
            case "defaultValue":
                Object defaultValue = this.defaultValue;
                this.defaultValue = value;
                return defaultValue;
            default:
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "name":
            case "description":
            case "type":
            case "defaultValue":
                // Reports true even while the field is still null, so presence does not depend on
                // a put.
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the field switch, so a frozen value fails that check even
        // for a declared key.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "name":
            case "description":
            case "type":
            case "defaultValue":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    @Override
    public Collection<V> values() {
        final List list = new ArrayList();
        values(list);
        // Declared values come first and may include nulls. For example, one extra key gives a
        // five-element list.
        list.addAll(super.values());
        return list;
    }

    private void values(Collection list) {
        list.add(name);
        list.add(description);
        list.add(type);
        list.add(defaultValue);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("name"), name));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("description"), description));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("type"), type));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("defaultValue"), defaultValue));
    }

    public K[] getKeys() {
        LinkedHashSet keySet = new LinkedHashSet();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        // The LinkedHashSet keeps insertion order, so the array is name, description, type,
        // defaultValue, then the inherited keys.
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet keySet) {
        keySet.add(StringUtils.fromString("name"));
        keySet.add(StringUtils.fromString("description"));
        keySet.add(StringUtils.fromString("type"));
        keySet.add(StringUtils.fromString("defaultValue"));
    }

    @Override
    public int size() {
        // Each declared field adds one whether set or not, so a value with no other keys reports
        // 4.
        int size = super.size();
        ++size;
        ++size;
        ++size;
        ++size;
        return size;
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only hand the type to MapValueImpl and leave the four fields null until
     * they are put.
     */
    public __InputValueMapValue(TypedescValue type) {
        super(type);
    }

    public __InputValueMapValue(Type mapType) {
        super(mapType);
    }
}
