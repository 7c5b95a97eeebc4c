/*
 * Presents a record value with three declared fields, status, reason and type, as a Ballerina map.
 * Those three keys live in Java fields, and any other key falls through to the inherited
 * MapValueImpl storage. Every read, write, membership test, removal and enumeration first turns
 * the BString key into a Java string and switches on it, so the three names never reach the
 * inherited map through these paths. Enumerations list the three fields first, then the inherited
 * entries, and size adds three to the inherited count.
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

public final class ReadonlyUnauthorizedMapValue<K,V> extends MapValueImpl<K,V> implements MapValue<K, V> {
    /**
     * Held as a plain Object, so putValue stores any value here without a cast; like the other two
     * fields it stays null until a put assigns it.
     */
    Object status;
    BString reason;
    BObject type;

    /**
     * Any key that is not a BString fails with ClassCastException here, before any lookup.
     */
    public V get(Object key) {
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
        return super.get(key);
    }

    /**
     * Only reason is answered from its field; any other key goes through get and its result is
     * cast to BString, so a non-string value under that key throws ClassCastException.
     */
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "reason":
                return reason;
        }
        return (BString) get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * reason and type are cast on write, so a value of another class throws ClassCastException and
     * the field keeps its old value; status takes any value.
     */
    protected Object putValue(String name, Object key, Object value) {
        switch (name) {
            case "reason":
                BString oldReason = this.reason;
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

    /**
     * The three field entries copy the current values, so later writes to those fields do not
     * change a set already returned; the order is status, reason, type, then the inherited
     * entries.
     */
    public Set<Map.Entry<K, V>> entrySet() {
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

    /**
     * The three declared names count as present even while their field is null.
     */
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

    /**
     * putValue keeps the declared names out of the inherited map, so nothing is counted twice:
     * with two extra keys this returns 2 + 3 = 5.
     */
    public int size() {
        int size = super.size();
        size += 3;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Freeze status is validated before the per-name dispatch, so that check applies to every key,
     * declared or not.
     */
    public V remove(Object key) {
        final String name = (((BString) key).getValue());
        super.validateFreezeStatus();
        return (V) this.remove(name, key);
    }

    /**
     * The three declared names cannot be removed; any other key is removed from the inherited map.
     */
    protected Object remove(String name, Object key) {
        switch (name) {
            case "reason":
                throw new UnsupportedOperationException();
            case "status":
                throw new UnsupportedOperationException();
            case "type":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Returns a new BString array sized to the collected keys, declared names first in the same
     * order as entrySet.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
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

    public ReadonlyUnauthorizedMapValue(TypedescValue type) {
        super(type);
    }

    public ReadonlyUnauthorizedMapValue(Type type) {
        super(type);
    }
}
