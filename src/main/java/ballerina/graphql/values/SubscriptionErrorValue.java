/*
 * Presents a map whose "errors" entry lives in a dedicated field, while every other key is kept by
 * the inherited map storage. Each lookup, write, membership test and removal takes the Java string
 * out of the BString key and switches on it. "errors" is served from the field, and anything else
 * goes to the superclass. The entry, value and key views list the field first and then the
 * inherited contents, and size adds one for it. The field counts as present even while it is still
 * null, it cannot be removed, and clearing the map is refused.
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

public final class SubscriptionErrorValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Holds the value for the "errors" key; it starts as null and changes only through putValue.
     */
    Object errors;

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        // The key must be a BString; a key of any other type fails this cast with a
        // ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String key, Object keyRef) {
        switch (key) {
        case "errors":
            return this.errors;
        }
        return super.get(keyRef);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String key, Object keyRef, Object value) {
        switch (key) {
        case "errors":
            Object oldErrors = this.errors;
            // Returns the previous field value, so the first write yields null, as a map put with
            // no prior mapping would.
            this.errors = value;
            return oldErrors;
        }
        return super.putValue((K) keyRef, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        addEntry(entries);
        // The field entry goes in first, so iteration starts with "errors" and is followed by the
        // inherited entries in their own order.
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet set) {
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("errors"),  this.errors));

    }

    @Override
    public boolean containsKey(Object keyRef) {
        return containsKey(((BString) keyRef).getValue(), keyRef);
    }

    public boolean containsKey(String key, Object keyRef) {
        switch (key) {
        case "errors":
            // Reported as present whatever the field holds, even when it is still null.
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
        values.add(this.errors);

    }

    @Override
    public int size() {
        int res = super.size();
        // The fixed key is always counted, so with two inherited entries the result is 3.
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
        // The freeze check runs before the key is dispatched, so it applies to the fixed key and
        // to inherited keys alike.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String key, Object keyRef) {
        switch (key) {
        case "errors":
            // The fixed key belongs to the map's shape and cannot be dropped; only inherited keys
            // can be removed.
            throw new UnsupportedOperationException();
        }
        return super.remove(keyRef);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[])keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("errors"));

    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public SubscriptionErrorValue(TypedescValue type) {
        super(type);
    }

    public SubscriptionErrorValue(Type type) {
        super(type);
    }
}
