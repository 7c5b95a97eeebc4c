/*
 * Exposes a map with four fixed fields, name, description, isDeprecated and deprecationReason,
 * stored in Java fields, with any other key passed to the inherited map. Public key-based methods
 * cast the key to BString and dispatch on its string value to an overload that serves the fixed
 * field or falls back to the superclass. Typed getters short-cut their own field: getStringValue
 * for name, and getBooleanValue and getUnboxedBooleanValue for isDeprecated. entrySet, values and
 * getKeys put the fixed fields first, in the order name, description, isDeprecated,
 * deprecationReason, followed by the inherited contents, and the fixed fields cannot be removed.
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

public final class ReadonlyEnumValueMapValue<K,V> extends MapValueImpl<K,V> implements MapValue<K, V> {
    BString name;
    Object description;
    /**
     * A primitive, so it reads as false until a value is stored.
     */
    boolean isDeprecated;
    Object deprecationReason;

    public V get(Object key) {
        // Keys that are not BString fail the cast; the original key is passed on for the inherited
        // lookup.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String name, Object key) {
        switch (name) {
            case "description":
                return description;
            case "deprecationReason":
                return deprecationReason;
            case "name":
                return this.name;
            case "isDeprecated":
                // The primitive is boxed to Boolean on return.
                return isDeprecated;
        }
        // Only keys outside the four fixed names reach the inherited map.
        return super.get(key);
    }

    public Boolean getBooleanValue(BString key) {
        switch (key.getValue()) {
            case "isDeprecated":
                return isDeprecated;
        }
        // Any other key is read generically and the result is cast, so its value must be a Boolean
        // or null.
        return (Boolean) get(key);
    }

    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "name":
                return name;
        }
        return (BString) get(key);
    }

    public boolean getUnboxedBooleanValue(BString key) {
        switch (key.getValue()) {
            case "isDeprecated":
                return isDeprecated;
        }
        // Here the result is unboxed, so the value under any other key must be a non-null Boolean.
        return (Boolean) get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value in the manner of Map.put. description and deprecationReason
     * accept any Object, name requires a BString, and isDeprecated requires a non-null Boolean.
     */
    protected Object putValue(String name, Object key, Object value) {
        switch (name) {
            case "description":
                Object oldDescription = this.description;
                this.description = value;
                return oldDescription;
            case "deprecationReason":
                Object oldDeprecationReason = this.deprecationReason;
                this.deprecationReason = value;
                return oldDeprecationReason;
            case "name":
                BString oldName = this.name;
                this.name = ((BString)value);
                return oldName;
            case "isDeprecated":
                // Boxes the old primitive before it is overwritten so it can be returned.
                Boolean oldValue = this.isDeprecated;
                this.isDeprecated = ((Boolean)value);
                return oldValue;
        }
        return super.putValue((K) key, (V) value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("name"), name));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("description"), description));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("isDeprecated"), isDeprecated));
        // Entries capture the current field values on each call, and the primitive isDeprecated is
        // boxed into its entry.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("deprecationReason"), deprecationReason));
    }

    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String name, Object key) {
        // Fixed names always report present, even if never assigned.
        switch (name) {
            case "description":
                return true;
            case "deprecationReason":
                return true;
            case "name":
                return true;
            case "isDeprecated":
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
        list.add(isDeprecated);
        list.add(deprecationReason);
    }

    public int size() {
        int size = super.size();
        // Always counts the four fixed fields; three inherited entries give 7.
        size += 4;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        final String name = (((BString) key).getValue());
        // The freeze check runs before dispatch, so it covers fixed and inherited keys alike.
        super.validateFreezeStatus();
        return (V) this.remove(name, key);
    }

    protected Object remove(String name, Object key) {
        // Removing a fixed field throws UnsupportedOperationException; inherited keys are removed
        // normally.
        switch (name) {
            case "description":
                throw new UnsupportedOperationException();
            case "deprecationReason":
                throw new UnsupportedOperationException();
            case "name":
                throw new UnsupportedOperationException();
            case "isDeprecated":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The LinkedHashSet keeps the fixed keys first, and the array is typed BString.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("name"));
        keys.add(StringUtils.fromString("description"));
        keys.add(StringUtils.fromString("isDeprecated"));
        keys.add(StringUtils.fromString("deprecationReason"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public ReadonlyEnumValueMapValue(TypedescValue type) {
        super(type);
    }

    public ReadonlyEnumValueMapValue(Type type) {
        super(type);
    }
}
