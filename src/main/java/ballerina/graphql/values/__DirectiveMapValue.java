/*
 * Keeps four fixed keys, name, description, locations and args, in typed Java fields and sends
 * every other key to the inherited map storage. The text of each BString key picks a switch branch
 * in get, putValue, containsKey and remove, and the default branch calls the matching super
 * method. entrySet, values and getKeys list the four fields first and then the inherited entries.
 * size adds four. The fixed keys cannot be removed, and clear always throws.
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

/**
 * Represents the `__Directive` type at runtime.
 *
 * @param <K> Generic parameter that represents the type of keys in the map.
 * @param <V> Generic parameter that represents the type of values in the map.
 */
public final class __DirectiveMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * name is typed BString and locations and args are typed ArrayValue. putValue casts to these
     * types, so a value of the wrong type fails with ClassCastException. description accepts any
     * value.
     */
    BString name;
    Object description;
    ArrayValue locations;
    ArrayValue args;

    @Override
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Fixed names return their field as it stands, null before it is set. Other names are looked
     * up in super with the original key.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "name":
                return name;
            case "description":
                return description;
            case "locations":
                return locations;
            case "args":
                return args;
            default:
                return super.get(key);
        }
    }

    @Override
    public BString getStringValue(BString key) {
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
     * Stores the value in the matching field and returns the previous value, which is null on the
     * first put.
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
            case "locations":
                ArrayValue locations = this.locations;
                this.locations = (ArrayValue) value;
                return locations;
            case "args":
                ArrayValue args = this.args;
                this.args = (ArrayValue) value;
                return args;
            default:
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * Fixed names report true even while their field is null.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "name":
            case "description":
            case "locations":
            case "args":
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
        // The freeze check runs before dispatch, so it applies to every key.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Fixed names throw UnsupportedOperationException. Only inherited keys are removed by super.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "name":
            case "description":
            case "locations":
            case "args":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    @Override
    public Collection<V> values() {
        // Lists name, description, locations and args, then the inherited values, with nulls kept.
        final List list = new ArrayList();
        values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection list) {
        list.add(name);
        list.add(description);
        list.add(locations);
        list.add(args);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Entries copy the current field values, so the returned set does not track later puts.
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("name"), name));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("description"), description));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("locations"), locations));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("args"), args));
    }

    public K[] getKeys() {
        // Collects the fixed keys first, then the inherited keys. With no inherited keys the
        // BString array has length 4.
        LinkedHashSet keySet = new LinkedHashSet();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet keySet) {
        keySet.add(StringUtils.fromString("name"));
        keySet.add(StringUtils.fromString("description"));
        keySet.add(StringUtils.fromString("locations"));
        keySet.add(StringUtils.fromString("args"));
    }

    @Override
    public int size() {
        // Adds one for each fixed field, so a map with no inherited entries reports 4.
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
     * Both constructors only pass their argument to the inherited constructor.
     */
    public __DirectiveMapValue(TypedescValue type) {
        super(type);
    }

    public __DirectiveMapValue(Type mapType) {
        super(mapType);
    }
}
