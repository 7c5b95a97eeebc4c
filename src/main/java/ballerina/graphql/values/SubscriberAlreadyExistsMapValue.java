/*
 * Implements a Ballerina map with two required fields, status (any value) and type (an object),
 * and one optional field, reason, whose presence a boolean flag tracks. Other keys are kept in the
 * inherited MapValueImpl storage. Each operation unwraps the BString key and switches on its text.
 * Writing reason sets its flag and removing it clears the value and flag, while status and type
 * are always reported present and can't be removed. The views list status, type, then reason if
 * present, then the extras, and size counts two plus one when reason is set.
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

public final class SubscriberAlreadyExistsMapValue<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

    /**
     * Untyped holder for "status"; any value is accepted on write.
     */
    Object status;

    /**
     * Backing for "type"; writes cast to BObject, so other values fail before assignment.
     */
    BObject type;

    /**
     * Meaningful only while $reason$isPresent is true; remove resets it to null.
     */
    BString reason;

    /**
     * Lets containsKey, size and the views tell a reason set to null from one never set, though
     * get returns null for both.
     */
    boolean $reason$isPresent;

    @Override
    public V get(Object key) {
        return (V) this.get(((BString) key).getValue(), key);
    }

    /**
     * An unset reason returns null; status and type are returned as stored; other names go to the
     * superclass with the original key.
     */
    public Object get(String key, Object accessKey) {
        switch (key) {
            case "reason":
                if (!$reason$isPresent) {
                    return null;
                }
                return this.reason;
            case "status":
                return this.status;
            case "type":
                return this.type;
            default:
                return super.get(accessKey);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Writing reason marks it present even when the value is null. A failing cast stops the write
     * before the field or flag changes.
     */
    protected Object putValue(String key, Object accessKey, Object value) {
        switch (key) {
            case "reason": {
                BString oldValue = this.reason;
                this.reason = (BString) value;
                this.$reason$isPresent = true;
                return oldValue;
            }
            case "status": {
                Object oldValue = this.status;
                this.status = value;
                return oldValue;
            }
            case "type": {
                BObject oldValue = this.type;
                this.type = (BObject) value;
                return oldValue;
            }
            default:
                return super.putValue((K) accessKey, (V) value);
        }
    }

    /**
     * The set is new on each call and keeps the fixed entries ahead of the superclass entries.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * reason is added only while its flag is true, after status and type.
     */
    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("status"), this.status));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("type"), this.type));
        if ($reason$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("reason"), this.reason));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * status and type report true unconditionally, and reason reports its flag.
     */
    public boolean containsKey(String key, Object accessKey) {
        switch (key) {
            case "reason":
                return $reason$isPresent;
            case "status":
                return true;
            case "type":
                return true;
            default:
                return super.containsKey(accessKey);
        }
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    /**
     * Same order and flag rule as addEntry.
     */
    private void values(Collection values) {
        values.add(this.status);
        values.add(this.type);
        if ($reason$isPresent) {
            values.add(this.reason);
        }
    }

    @Override
    public int size() {
        // Example: reason set and one extra key gives 1 + 1 + 2 = 4; without reason, 3.
        int count = super.size();
        if ($reason$isPresent) {
            ++count;
        }
        ++count;
        ++count;
        return count;
    }

    @Override
    public void clear() {
        // Refused because status and type can't be dropped.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before any field or flag changes.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    /**
     * Removing reason clears its flag, nulls it and returns the old value, or null if it was never
     * set. status and type throw, and other names go to the superclass.
     */
    protected Object remove(String key, Object accessKey) {
        switch (key) {
            case "reason": {
                $reason$isPresent = false;
                BString oldValue = this.reason;
                this.reason = null;
                return oldValue;
            }
            case "status":
                throw new UnsupportedOperationException();
            case "type":
                throw new UnsupportedOperationException();
            default:
                return super.remove(accessKey);
        }
    }

    /**
     * Keys follow the entrySet order and omit reason while it is unset; the array's runtime type
     * is BString[].
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) (keys.toArray(new BString[keys.size()]));
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("status"));
        keys.add(StringUtils.fromString("type"));
        if ($reason$isPresent) {
            keys.add(StringUtils.fromString("reason"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors leave status, type and reason null, with reason marked absent.
     */
    public SubscriberAlreadyExistsMapValue(TypedescValue type) {
        super(type);
    }

    public SubscriberAlreadyExistsMapValue(Type type) {
        super(type);
    }
}
