/*
 * Stores a read-only type-description record as nine Object fields plus an inherited map for any
 * other key. Each public map method casts the key to BString and switches on its text. A match is
 * served from or written to the field, and anything else is delegated to the matching MapValueImpl
 * method. entrySet, values and getKeys each build a new collection on every call, with the nine
 * declared items first. No declared key can be removed, and clear is rejected.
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
 * Value of the record type `(ballerina/graphql:1:__Type & readonly)`. Each declared field is kept
 * in its own Java field and every other key goes to the inherited map. All 9 fields are always
 * present and cannot be removed, so size is super.size() + 9.
 */
public final class ReadonlyTypeMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Each field is an untyped Object. putValue stores whatever arrives without a cast or
     * conversion, and every field reads null until it is set.
     */
    Object kind;
    Object name;
    Object description;
    Object fields;
    Object interfaces;
    Object possibleTypes;
    Object enumValues;
    Object inputFields;
    Object ofType;

    @Override
    public V get(Object key) {
        // The key is cast to BString, so a key of any other class throws ClassCastException before
        // the switch.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        // The switch covers exactly the nine declared names. A name outside it, including one that
        // differs only in case such as "Kind", goes to the inherited map.
        switch (fieldName) {
            case "kind":
                return this.kind;
            case "name":
                return this.name;
            case "description":
                return this.description;
            case "fields":
                return this.fields;
            case "interfaces":
                return this.interfaces;
            case "possibleTypes":
                return this.possibleTypes;
            case "enumValues":
                return this.enumValues;
            case "inputFields":
                return this.inputFields;
            case "ofType":
                return this.ofType;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // The BString key's text picks either one of the nine fields or the inherited storage.
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value, as a map put does. For an optional field that was absent it is
     * null.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "kind": {
                // No cast or conversion is applied, so a value of any class, including null, is
                // accepted for every declared field.
                Object oldValue = this.kind;
                this.kind = value;
                return oldValue;
            }
            case "name": {
                Object oldValue = this.name;
                this.name = value;
                return oldValue;
            }
            case "description": {
                Object oldValue = this.description;
                this.description = value;
                return oldValue;
            }
            case "fields": {
                Object oldValue = this.fields;
                this.fields = value;
                return oldValue;
            }
            case "interfaces": {
                Object oldValue = this.interfaces;
                this.interfaces = value;
                return oldValue;
            }
            case "possibleTypes": {
                Object oldValue = this.possibleTypes;
                this.possibleTypes = value;
                return oldValue;
            }
            case "enumValues": {
                Object oldValue = this.enumValues;
                this.enumValues = value;
                return oldValue;
            }
            case "inputFields": {
                Object oldValue = this.inputFields;
                this.inputFields = value;
                return oldValue;
            }
            case "ofType": {
                Object oldValue = this.ofType;
                this.ofType = value;
                return oldValue;
            }
        }
        // Only names outside the nine declared ones reach the inherited map through this method.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Declared fields come first, in declaration order, then the inherited map's entries.
        LinkedHashSet valueSet = new LinkedHashSet();
        addEntry(valueSet);
        valueSet.addAll(super.entrySet());
        return valueSet;
    }

    /**
     * A new entry and a new BString key are created on each call. Calling setValue on a returned
     * entry therefore changes only that entry and not the field.
     */
    private void addEntry(LinkedHashSet valueSet) {
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("kind"), this.kind));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("name"), this.name));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("description"), this.description));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("fields"), this.fields));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("interfaces"), this.interfaces));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("possibleTypes"), this.possibleTypes));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("enumValues"), this.enumValues));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("inputFields"), this.inputFields));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("ofType"), this.ofType));
    }

    @Override
    public boolean containsKey(Object key) {
        // A non-BString key throws ClassCastException here rather than returning false.
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        // All nine names report true even while their field still holds null, so a true result
        // does not mean the value is non-null.
        switch (fieldName) {
            case "kind":
                return true;
            case "name":
                return true;
            case "description":
                return true;
            case "fields":
                return true;
            case "interfaces":
                return true;
            case "possibleTypes":
                return true;
            case "enumValues":
                return true;
            case "inputFields":
                return true;
            case "ofType":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // The result follows the same order as entrySet: the nine field values in declaration
        // order, then the inherited values. It is a new ArrayList that may contain nulls and
        // repeats.
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.kind);
        values.add(this.name);
        values.add(this.description);
        values.add(this.fields);
        values.add(this.interfaces);
        values.add(this.possibleTypes);
        values.add(this.enumValues);
        values.add(this.inputFields);
        values.add(this.ofType);
    }

    @Override
    public int size() {
        int size = super.size();
        // For example, one extra inherited key gives 1 + 9 = 10.
        return size + 9;
    }

    @Override
    public void clear() {
        // The declared fields cannot all be removed, so clearing is rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the name is examined, so it applies to declared and
        // inherited keys alike.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * A field that is always present cannot be removed. An optional field has its flag cleared.
     */
    protected Object remove(String fieldName, Object key) {
        // Each of the nine declared names throws UnsupportedOperationException, so this method
        // removes only keys held by the inherited map.
        switch (fieldName) {
            case "kind":
                throw new UnsupportedOperationException();
            case "name":
                throw new UnsupportedOperationException();
            case "description":
                throw new UnsupportedOperationException();
            case "fields":
                throw new UnsupportedOperationException();
            case "interfaces":
                throw new UnsupportedOperationException();
            case "possibleTypes":
                throw new UnsupportedOperationException();
            case "enumValues":
                throw new UnsupportedOperationException();
            case "inputFields":
                throw new UnsupportedOperationException();
            case "ofType":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        // Declared names go into the LinkedHashSet first, then the inherited keys. The BString
        // array argument gives the result the runtime type BString[] behind the K[] cast.
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("kind"));
        keys.add(StringUtils.fromString("name"));
        keys.add(StringUtils.fromString("description"));
        keys.add(StringUtils.fromString("fields"));
        keys.add(StringUtils.fromString("interfaces"));
        keys.add(StringUtils.fromString("possibleTypes"));
        keys.add(StringUtils.fromString("enumValues"));
        keys.add(StringUtils.fromString("inputFields"));
        keys.add(StringUtils.fromString("ofType"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        // Initial entries are handed unchanged to the inherited population logic.
        super.populateInitialValues(entries);
    }

    /**
     * Both constructors only forward the type or typedesc to the inherited map. The nine fields
     * stay null until a put.
     */
    public ReadonlyTypeMapValue(Type type) {
        super(type);
    }

    public ReadonlyTypeMapValue(TypedescValue type) {
        super(type);
    }
}
