/*
 * Exposes a record-shaped map with four fixed fields, name, description, locations and args, held
 * in Java fields, while any other key falls through to the inherited map. Each public key-based
 * method casts the key to BString and passes its string value to an overload whose switch serves
 * the four fixed names and otherwise defers to the superclass. entrySet, values and getKeys list
 * the four fixed fields first, in that order, then the inherited contents, and size counts both
 * parts. The fixed fields cannot be removed, and clear throws.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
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

public final class ReadonlyDirectiveMapValue<K,V> extends MapValueImpl<K,V> implements MapValue<K, V> {
    BString name;
    Object description;
    ArrayValue locations;
    ArrayValue args;

    public V get(Object key) {
        // The key must be a BString, or the cast fails. Its string form selects the field, and the
        // original key object is kept for the inherited lookup.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String name, Object key) {
        switch (name) {
            case "description":
                return description;
            case "locations":
                return locations;
            case "args":
                return args;
            case "name":
                return this.name;
        }
        // Only names outside the four fixed fields reach the inherited map, so those fields are
        // never looked up there.
        return super.get(key);
    }

    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "name":
                return name;
        }
        // Keys other than name are read through get and the result is cast to BString, so the
        // value under such a key must be a BString or null.
        return (BString) get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous field value in the manner of Map.put; a fixed field that was never set
     * yields null. The casts require an ArrayValue for locations and args and a BString for name,
     * while description accepts any Object.
     */
    protected Object putValue(String name, Object key, Object value) {
        switch (name) {
            case "description":
                Object oldDescription = this.description;
                this.description = value;
                return oldDescription;
            case "locations":
                ArrayValue oldLocations = this.locations;
                this.locations = ((ArrayValue)value);
                return oldLocations;
            case "args":
                ArrayValue oldArgs = this.args;
                this.args = ((ArrayValue)value);
                return oldArgs;
            case "name":
                BString oldName = this.name;
                this.name = ((BString)value);
                return oldName;
        }
        return super.putValue((K) key, (V) value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        // The LinkedHashSet keeps insertion order, so the four fixed entries come first and
        // inherited entries follow.
        LinkedHashSet entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Entries are built on each call from the current field values, so calling setValue on a
        // returned entry changes only that entry, not this map.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("name"), name));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("description"), description));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("locations"), locations));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("args"), args));
    }

    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String name, Object key) {
        // The four fixed names report present even before any value has been stored in them.
        switch (name) {
            case "description":
                return true;
            case "locations":
                return true;
            case "args":
                return true;
            case "name":
                return true;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection list) {
        list.add(name);
        list.add(description);
        list.add(locations);
        list.add(args);
    }

    public int size() {
        int size = super.size();
        // Counts the four fixed fields whether or not they were set; with two inherited entries
        // the result is 6.
        size += 4;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        final String name = (((BString) key).getValue());
        // The inherited freeze check runs before the key is examined, so it applies to fixed and
        // inherited keys alike.
        super.validateFreezeStatus();
        return (V) this.remove(name, key);
    }

    protected Object remove(String name, Object key) {
        // Each fixed field belongs to the record shape and throws UnsupportedOperationException;
        // only inherited keys can be removed.
        switch (name) {
            case "description":
                throw new UnsupportedOperationException();
            case "locations":
                throw new UnsupportedOperationException();
            case "args":
                throw new UnsupportedOperationException();
            case "name":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The typed array argument makes the result a BString array, listing the fixed keys first,
        // and the unchecked cast to K[] depends on K being BString.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("name"));
        keys.add(StringUtils.fromString("description"));
        keys.add(StringUtils.fromString("locations"));
        keys.add(StringUtils.fromString("args"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public ReadonlyDirectiveMapValue(TypedescValue type) {
        super(type);
    }

    public ReadonlyDirectiveMapValue(Type type) {
        super(type);
    }
}
