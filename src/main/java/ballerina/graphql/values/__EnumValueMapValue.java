/*
 * Keeps four fixed keys, name, description, isDeprecated and deprecationReason, in Java fields and
 * sends every other key to the inherited map storage. The text of each BString key picks a switch
 * branch in get, putValue, containsKey and remove, and the default branch calls the matching super
 * method. The typed getters read the matching field directly and fall back to get for other keys.
 * entrySet, values and getKeys list the four fields first and then the inherited entries, and size
 * adds four. The fixed keys cannot be removed, and clear always throws.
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
 * Represents the `__EnumValue` type at runtime.
 *
 * @param <K> Generic parameter that represents the type of keys in the map.
 * @param <V> Generic parameter that represents the type of values in the map.
 */
public final class __EnumValueMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString name;
    Object description;
    /**
     * isDeprecated is a primitive, so it reads as false until it is set. get, values and entrySet
     * return it boxed.
     */
    boolean isDeprecated;
    Object deprecationReason;

    @Override
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Fixed names return their field, boxing isDeprecated. Other names are looked up in super.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "name":
                return name;
            case "description":
                return description;
            case "isDeprecated":
                return isDeprecated;
            case "deprecationReason":
                return deprecationReason;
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

    /**
     * Returns isDeprecated boxed. Other keys go through get and are cast to Boolean.
     */
    public Boolean getBooleanValue(BString key) {
        switch (key.getValue()) {
            case "isDeprecated":
                return isDeprecated;
            default:
                return (Boolean) this.get(key);
        }
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        switch (key.getValue()) {
            case "isDeprecated":
                return isDeprecated;
            default:
                return (boolean) this.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Stores the value in the matching field and returns the previous value. The object fields
     * return null on the first put.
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
            case "isDeprecated":
                // The old value is boxed from the primitive, so the first put returns false rather
                // than null.
                Boolean isDeprecated = this.isDeprecated;
                // A null value fails with NullPointerException when it is unboxed into the
                // primitive field.
                this.isDeprecated = (Boolean) value;
                return isDeprecated;
            case "deprecationReason":
                Object deprecationReason = this.deprecationReason;
                this.deprecationReason = value;
                return deprecationReason;
            default:
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * Fixed names report true even when unset, and isDeprecated then holds false.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "name":
            case "description":
            case "isDeprecated":
            case "deprecationReason":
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
            case "isDeprecated":
            case "deprecationReason":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    @Override
    public Collection<V> values() {
        // Lists the four field values, isDeprecated boxed, then the inherited values.
        final List list = new ArrayList();
        values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection list) {
        list.add(name);
        list.add(description);
        list.add(isDeprecated);
        list.add(deprecationReason);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Entries copy the current field values and do not write back to the map.
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("name"), name));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("description"), description));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("isDeprecated"), isDeprecated));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("deprecationReason"), deprecationReason));
    }

    public K[] getKeys() {
        // Collects the fixed keys first, then the inherited keys. With no inherited keys the array
        // has length 4.
        LinkedHashSet keySet = new LinkedHashSet();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet keySet) {
        keySet.add(StringUtils.fromString("name"));
        keySet.add(StringUtils.fromString("description"));
        keySet.add(StringUtils.fromString("isDeprecated"));
        keySet.add(StringUtils.fromString("deprecationReason"));
    }

    @Override
    public int size() {
        // Adds one for each fixed field, so an instance with one inherited entry reports 5.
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
    public __EnumValueMapValue(TypedescValue type) {
        super(type);
    }

    public __EnumValueMapValue(Type mapType) {
        super(mapType);
    }
}
