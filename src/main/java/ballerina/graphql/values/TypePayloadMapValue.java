/*
 * Keeps the "type" and "payload" entries of a Ballerina record map in two Java fields instead of
 * the inherited map storage. Each public map method casts the key to BString, takes its string
 * value and passes both to a string-keyed overload. That overload serves the two fixed names from
 * the fields and hands every other key, as the original object, to MapValueImpl. Listings put the
 * fixed entries first, then append the inherited ones, and size adds 2 for the fields. The fixed
 * entries cannot be removed, and clear is refused.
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
 * {@code TypePayloadMapValue} represents a specific map used in Ballerina.
 */
public final class TypePayloadMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Holds the "type" entry; putValue casts any value stored under that name to BString.
     */
    BString type;
    /**
     * Holds the "payload" entry, of any type; null until a value is put.
     */
    Object payload;

    /**
     * A key that is not a BString fails the cast with ClassCastException, and a null key fails on
     * getValue.
     */
    @Override
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * The default path passes originalKey rather than the extracted string, so the inherited
     * lookup sees the same BString object the caller gave.
     */
    public Object get(String key, Object originalKey) {
        switch (key) {
            case "payload":
                return payload;
            case "type":
                return type;
        }
        return super.get(originalKey);
    }

    @Override
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "type":
                return type;
        }
        return (BString) get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Stores the two fixed names in their fields and returns the previous field value, null on the
     * first store. Those values never reach the inherited storage, so they never show up in
     * super.entrySet() or super.size() twice.
     */
    protected Object putValue(String key, Object originalKey, Object value) {
        switch (key) {
            case "payload":
                Object payload = this.payload;
                this.payload = value;
                return payload;
            case "type":
                BString type = this.type;
                this.type = (BString) value;
                return type;
        }
        return super.putValue((K) originalKey, (V) value);
    }

    /**
     * The LinkedHashSet keeps insertion order: type, then payload, then the inherited entries. The
     * fixed entries are new SimpleEntry objects, so calling setValue on them does not change the
     * fields.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> set = new LinkedHashSet();
        addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> set) {
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("type"), this.type));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("payload"), this.payload));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * Both fixed names report true even while their field is null, because the fields are counted
     * as always present.
     */
    public boolean containsKey(String key, Object originalKey) {
        switch (key) {
            case "payload":
                return true;
            case "type":
                return true;
        }
        return super.containsKey(originalKey);
    }

    @Override
    public Collection<V> values() {
        List<V> list = new ArrayList();
        values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection list) {
        list.add(this.type);
        list.add(this.payload);
    }

    /**
     * Example: with one extra key in inherited storage, size returns 1 + 2 = 3.
     */
    @Override
    public int size() {
        int size = super.size();
        size+=2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The inherited freeze check runs before dispatch, so it applies to fixed and other keys
     * alike.
     */
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        this.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String key, Object originalKey) {
        switch (key) {
            case "payload":
                throw new UnsupportedOperationException();
            case "type":
                throw new UnsupportedOperationException();
        }
        return super.remove(originalKey);
    }

    /**
     * Fills the BString array with the fixed names first, in the same order as entrySet and
     * values.
     */
    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet<>();
        getKeys(set);
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet<BString> set) {
        set.add(StringUtils.fromString("type"));
        set.add(StringUtils.fromString("payload"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] keyValueEntries) {
        super.populateInitialValues(keyValueEntries);
    }

    /**
     * Creates a {@link TypePayloadMapValue} of the given record type.
     *
     * @param type Type of the record
     */
    public TypePayloadMapValue(Type type) {
        super(type);
    }

    public TypePayloadMapValue(TypedescValue typedesc) {
        super(typedesc);
    }
}
