/*
 * Holds a read-only record value whose "status", "reason" and "type" keys live in Java fields,
 * while any other key is kept by the inherited map. Each map operation switches on the key's
 * string to route the three names to the fields and passes other names to MapValueImpl. Listings
 * place the three declared entries before the inherited ones. The declared keys always count
 * toward size and cannot be removed, and clear is rejected.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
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

public final class ReadonlyTooManyInitializationRequestsMapValue<K,V> extends MapValueImpl<K,V> implements MapValue<K, V> {
    /**
     * status is typed Object and stored exactly as given, while reason and type are cast on put.
     * All three start null.
     */
    Object status;
    BString reason;
    BObject type;

    public V get(Object key) {
        // The key is cast to BString, so a key of any other class throws ClassCastException before
        // routing.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String name, Object key) {
        switch (name) {
            case "reason":
                return reason;
            case "status":
                return status;
            case "type":
                return type;
        }
        // Names other than the three declared ones are read from the inherited map.
        return super.get(key);
    }

    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "reason":
                return reason;
        }
        // Other keys are read through get and cast. A key whose value is neither a BString nor
        // null, such as "type" holding a BObject, fails with ClassCastException.
        return (BString) get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String name, Object key, Object value) {
        switch (name) {
            case "reason":
                BString oldReason = this.reason;
                // A value of the wrong class for reason or type throws ClassCastException here,
                // before the field changes. status accepts any value.
                this.reason = ((BString)value);
                return oldReason;
            case "status":
                Object oldStatus = this.status;
                this.status = value;
                return oldStatus;
            case "type":
                BObject oldType = this.type;
                this.type = ((BObject)value);
                return oldType;
        }
        return super.putValue((K) key, (V) value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        // A new set is built on each call, holding status, reason and type first and then the
        // inherited entries.
        LinkedHashSet entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("status"), status));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("reason"), reason));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("type"), type));
    }

    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String name, Object key) {
        switch (name) {
            case "reason":
                return true;
            case "status":
                return true;
            case "type":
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
        list.add(status);
        list.add(reason);
        list.add(type);
    }

    public int size() {
        int size = super.size();
        // The three declared keys always count. For example, one inherited key gives 1 + 3 = 4.
        size += 3;
        return size;
    }

    public void clear() {
        // Clearing would remove the declared keys, which remove forbids, so clear always throws.
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        final String name = (((BString) key).getValue());
        // The freeze check runs before routing, for declared and other keys alike.
        super.validateFreezeStatus();
        return (V) this.remove(name, key);
    }

    protected Object remove(String name, Object key) {
        switch (name) {
            case "reason":
                // Declared keys cannot be removed, so only inherited keys reach super.remove.
                throw new UnsupportedOperationException();
            case "status":
                throw new UnsupportedOperationException();
            case "type":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The BString array argument sets the runtime array type behind the unchecked K[] cast.
        // Declared keys are listed first.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("status"));
        keys.add(StringUtils.fromString("reason"));
        keys.add(StringUtils.fromString("type"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only forward to the inherited map, and the fields stay null until a put.
     */
    public ReadonlyTooManyInitializationRequestsMapValue(TypedescValue type) {
        super(type);
    }

    public ReadonlyTooManyInitializationRequestsMapValue(Type type) {
        super(type);
    }
}
