/*
 * Presents a map whose "type" key is held in a BString field, while other keys use the inherited
 * map storage. Lookup, typed string access, writes, membership and removal take the Java string
 * out of the BString key and switch on it. "type" is served by the field and everything else is
 * passed to the superclass. The views put the field first and then the inherited contents, size
 * adds one, the key always counts as present, and neither removing it nor clearing the map is
 * allowed.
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

public final class TypeMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Null until written, yet still counted in size and listed in every view.
     */
    BString type;

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String key, Object keyRef) {
        switch (key) {
        case "type":
            return this.type;
        }
        return super.get(keyRef);
    }

    @Override
    public BString getStringValue(BString key){
        // A fast path for the one string field; other keys are fetched with get and cast, so a
        // value that is not a string fails with ClassCastException.
        switch(key.getValue()){
            case "type":
                return this.type;
        }
        return (BString) get(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String key, Object keyRef, Object value) {
        switch (key) {
        case "type":
            BString oldType = this.type;
            // The BString cast runs before the assignment, so a value of another type throws and
            // leaves the old one in place.
            this.type = (BString) value;
            return oldType;
        }
        // Any key other than "type" is stored by the inherited map.
        return super.putValue((K) keyRef, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        addEntry(entries);
        // The field entry is added first, so iteration begins with "type" and then the inherited
        // entries follow.
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet set) {
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("type"),  this.type));

    }

    @Override
    public boolean containsKey(Object keyRef) {
        return containsKey(((BString) keyRef).getValue(), keyRef);
    }

    public boolean containsKey(String key, Object keyRef) {
        switch (key) {
        case "type":
            return true;
        }
        return super.containsKey(keyRef);
    }

    @Override
    public Collection<V> values() {
        List<Object> values = new ArrayList<>();
        this.values(values);
        values.addAll(super.values());
        return (Collection<V>)values;
    }

    private void values(Collection values) {
        values.add(this.type);

    }

    @Override
    public int size() {
        int res = super.size();
        // With no inherited entries the size is 1, because the fixed key is always counted.
        res += 1;

        return res;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before dispatch, so it applies to the fixed key and to inherited
        // keys alike.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String key, Object keyRef) {
        switch (key) {
        case "type":
            throw new UnsupportedOperationException();
        }
        return super.remove(keyRef);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // With the inherited key "name", the result is a BString array holding type and then name.
        return (K[])keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("type"));

    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public TypeMapValue(TypedescValue type) {
        super(type);
    }

    public TypeMapValue(Type type) {
        super(type);
    }
}
