/*
 * Represents a record-shaped map value with a single declared field, token, kept in a Java field,
 * while any other key falls through to the inherited map storage. Each keyed operation casts the
 * key to BString, takes its string, and switches on it: token is served from the field and other
 * names go to the superclass. The iteration methods (entrySet, values, getKeys) list token first
 * and then the parent's contents, and size adds one for it. The declared field can be read and
 * replaced but not removed, and clear is refused.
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

public final class BearerTokenConfigMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Holds the token key's value. It is null until a put assigns it, and it is never stored in
     * the parent map.
     */
    BString token;

    @Override
    public V get(Object key) {
        // A key that is not a BString fails the cast with ClassCastException rather than returning
        // null.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "token":return this.token;
        }
        return super.get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        // Keys other than token go through get, so a non-string value stored under them fails the
        // BString cast.
        switch (key.getValue()) {
            case "token":return this.token;
        }
        return (BString) this.get(key);
    }

    @Override
    protected V putValue(K k, V v) {
        return (V) putValue(((BString) k).getValue(), k, v);
    }

    protected Object putValue(String fieldName, Object k, Object v) {
        switch (fieldName) {
            case "token":
                BString oldValue5 = this.token;
                // The new value is cast to BString, so a put of any other type under token throws
                // ClassCastException. The previous value is returned as the map's prior-value
                // result.
                this.token = (BString) v;
                return (V) oldValue5;
        }
        return super.putValue((K) k, (V) v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the token entry comes before every parent entry.
        LinkedHashSet<Map.Entry<K, V>> set = new LinkedHashSet<>();
        addEntry(set);
        Set<Map.Entry<K, V>> parentEntries = super.entrySet();
        set.addAll(parentEntries);
        return set;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> set) {
        // The entry is a snapshot. Setting its value does not write back to the token field.
        set.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("token"), (V) this.token));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            // Reports true even while token is still null, because the field is part of the type
            // rather than an inserted key.
            case "token":return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> vlist = new ArrayList<>();
        this.values(vlist);
        Collection<V> parentEntries = super.values();
        vlist.addAll(parentEntries);
        return vlist;
    }

    private void values(Collection vlist) {
        vlist.add((V) this.token);
    }

    @Override
    public int size() {
        // Example: with two extra keys in the parent map, size is 2 + 1 = 3, which matches the
        // number of entries that entrySet yields.
        int size = super.size();
        { size++; };
        return size;
    }

    @Override
    public void clear() {
        // Refused outright, because the declared field cannot be dropped.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze-status check runs before the declared-field test, so it applies to token and
        // to extra keys alike.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "token":throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<K> ks = new LinkedHashSet<>();
        this.getKeys(ks);
        Set<K> parentKeys = super.keySet();
        ks.addAll(parentKeys);
        // Passing a BString array gives the result that runtime element type. The set drops any
        // duplicate key.
        return ks.toArray((K[]) new BString[ks.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add((K) StringUtils.fromString("token"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public BearerTokenConfigMapValue(TypedescValue type) {
        super(type);
    }

    public BearerTokenConfigMapValue(Type type) {
        super(type);
    }
}
