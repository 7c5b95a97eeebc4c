/*
 * Serves the six fixed keys of the schema value from plain Object fields, with no casting on
 * write. get, putValue, containsKey and remove each switch on the key's string form, and a name
 * that matches no case drops out of the switch to the inherited map with the original key. values,
 * entrySet and getKeys each build a fresh collection on every call, so changing a returned
 * collection leaves the map untouched. The six fields always come first in that collection,
 * followed by the inherited contents.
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
 * Value of the record type `__Schema`. Each declared field is kept in its own Java field and every
 * other key goes to the inherited map. All 6 fields are always present and cannot be removed, so
 * size is super.size() + 6.
 */
public final class __SchemaMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * These fields start as null and any value is accepted, because no cast is applied on write.
     */
    Object description;
    Object types;
    Object queryType;
    Object mutationType;
    Object subscriptionType;
    Object directives;

    @Override
    public V get(Object key) {
        // A non-BString key raises ClassCastException before any lookup.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "description":
                return this.description;
            case "types":
                return this.types;
            case "queryType":
                return this.queryType;
            case "mutationType":
                return this.mutationType;
            case "subscriptionType":
                return this.subscriptionType;
            case "directives":
                return this.directives;
        }
        // Reached only when no case returned, so every undeclared name falls through to the
        // inherited map.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value, as a map put does. For an optional field that was absent it is
     * null.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        // Each case is braced so that oldValue can be declared again in every block.
        switch (fieldName) {
            case "description": {
                Object oldValue = this.description;
                this.description = value;
                return oldValue;
            }
            case "types": {
                Object oldValue = this.types;
                this.types = value;
                return oldValue;
            }
            case "queryType": {
                Object oldValue = this.queryType;
                this.queryType = value;
                return oldValue;
            }
            case "mutationType": {
                Object oldValue = this.mutationType;
                this.mutationType = value;
                return oldValue;
            }
            case "subscriptionType": {
                Object oldValue = this.subscriptionType;
                this.subscriptionType = value;
                return oldValue;
            }
            case "directives": {
                Object oldValue = this.directives;
                this.directives = value;
                return oldValue;
            }
        }
        // Undeclared names are stored in the inherited map, and its previous value for the key is
        // returned.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Declared fields come first, in declaration order, then the inherited map's entries.
        LinkedHashSet valueSet = new LinkedHashSet();
        addEntry(valueSet);
        // Entries pair a freshly made BString key with the current field value, null if unset,
        // before the inherited entries are appended.
        valueSet.addAll(super.entrySet());
        return valueSet;
    }

    private void addEntry(LinkedHashSet valueSet) {
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("description"), this.description));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("types"), this.types));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("queryType"), this.queryType));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("mutationType"), this.mutationType));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("subscriptionType"), this.subscriptionType));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("directives"), this.directives));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * A declared name reports true even if its field is still null.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "description":
                return true;
            case "types":
                return true;
            case "queryType":
                return true;
            case "mutationType":
                return true;
            case "subscriptionType":
                return true;
            case "directives":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // For example, with two extra keys the list holds the six field values followed by two
        // inherited values, eight in all.
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.description);
        values.add(this.types);
        values.add(this.queryType);
        values.add(this.mutationType);
        values.add(this.subscriptionType);
        values.add(this.directives);
    }

    @Override
    public int size() {
        // For example, an inherited map with three keys gives 9.
        int size = super.size();
        return size + 6;
    }

    @Override
    public void clear() {
        // The declared fields cannot all be removed, so clearing is rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs first, so a frozen value fails that check before any declared-name
        // rejection.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * A field that is always present cannot be removed. An optional field has its flag cleared.
     */
    protected Object remove(String fieldName, Object key) {
        // Every one of the six declared names throws here, and only other names reach the
        // inherited remove.
        switch (fieldName) {
            case "description":
                throw new UnsupportedOperationException();
            case "types":
                throw new UnsupportedOperationException();
            case "queryType":
                throw new UnsupportedOperationException();
            case "mutationType":
                throw new UnsupportedOperationException();
            case "subscriptionType":
                throw new UnsupportedOperationException();
            case "directives":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The inherited keys follow the six declared ones, and the array is created with the
        // BString component type before the cast to K[].
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("description"));
        keys.add(StringUtils.fromString("types"));
        keys.add(StringUtils.fromString("queryType"));
        keys.add(StringUtils.fromString("mutationType"));
        keys.add(StringUtils.fromString("subscriptionType"));
        keys.add(StringUtils.fromString("directives"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        // Delegates entirely to MapValueImpl, with no field-specific handling here.
        super.populateInitialValues(entries);
    }

    /**
     * Either constructor hands the type to MapValueImpl and leaves all six fields null.
     */
    public __SchemaMapValue(Type type) {
        super(type);
    }

    public __SchemaMapValue(TypedescValue type) {
        super(type);
    }
}
