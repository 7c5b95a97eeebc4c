/*
 * Holds a record value whose type, id and payload keys live in Java fields, while any other key is
 * stored in the inherited map. Each operation casts the key to BString and switches on its text,
 * serving a declared field or passing the original key to the superclass. Entry sets, value lists
 * and key arrays list type, id and payload in that order before the inherited content, and size
 * adds three for them. The declared fields can be overwritten but not removed, and clear is
 * refused.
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

public final class NextMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K,V> {
    /**
     * Only id has a specific type, so id is the only field that putValue casts; type and payload
     * accept any object.
     */
    Object type;
    BString id;
    Object payload;

    public V get(Object key) {
        BString fieldName = ((BString) key);
        // The key must be a BString, or this cast throws ClassCastException.
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
             case "payload":
                return payload;
            case "id":
                return id;
            case "type":
                return type;
        }
        return super.get(key);
    }

    public BString getStringValue(BString key) {
         BString fieldName = key;
        switch (fieldName.getValue()) {
            case "id":
                // Only id is a typed string field, so type, payload and inherited keys are read
                // through get and cast to BString here.
                return id;
        }
        return (BString) get(key);
    }

    protected V putValue(K k, V v) {
        BString fieldName = ((BString) k);
        return (V) putValue(fieldName.getValue(), k, v);
    }

    protected Object putValue(String fieldName, Object k, Object v) {
        switch (fieldName) {
             case "payload":
                Object oldVal0 = this.payload;
                // payload and type are stored as given, with no cast or conversion, and the
                // previous value is returned.
                this.payload = v;
                return oldVal0;
            case "id":
                BString oldVal1 = this.id;
                // The cast runs before the assignment, so a non-BString value throws and leaves
                // the old id in place.
                this.id = (BString) v;
                return oldVal1;
            case "type":
                Object oldVal2 = this.type;
                this.type = v;
                return oldVal2;
        }
        return super.putValue((K) k, (V) v);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> values = new LinkedHashSet<Map.Entry<K, V>>();
        addEntry(values);
        // LinkedHashSet keeps insertion order, so the three declared entries come before every
        // inherited entry.
        values.addAll(super.entrySet());
        return values;
    }

    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("type"), (V) type));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("id"), (V) id));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("payload"), (V) payload));
    }

    public boolean containsKey(Object key) {
        BString fieldName = ((BString) key);
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
             case "payload":
                return true;
            case "id":
                return true;
            case "type":
                return true;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        Collection<V> values = new ArrayList<V>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(type);
        values.add(id);
        values.add(payload);
    }

    public int size() {
        // All three declared fields are counted whether or not they were set, so an empty
        // inherited map gives 3.
        return super.size() + 3;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        BString fieldName = ((BString) key);
        // validateFreezeStatus runs before dispatch, so it is applied to declared and inherited
        // keys alike.
        validateFreezeStatus();
        return (V) remove(fieldName.getValue(), key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
             case "payload":
                // A declared field cannot be removed, even from a map that passed the freeze
                // check.
                throw new UnsupportedOperationException();
            case "id":
                throw new UnsupportedOperationException();
            case "type":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<K>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array is sized to the set, giving type, id and payload followed by the inherited
        // keys.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add((K) StringUtils.fromString("type"));
        keys.add((K) StringUtils.fromString("id"));
        keys.add((K) StringUtils.fromString("payload"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public NextMapValue(Type type) {
        super(type);
    } 

    public NextMapValue(TypedescValue typedesc) {
        super(typedesc);
    }
}
