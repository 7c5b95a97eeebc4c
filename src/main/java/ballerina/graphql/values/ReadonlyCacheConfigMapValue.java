/*
 * Keeps the record's five declared fields in typed Java fields and every other key in the
 * inherited map, and answers map calls as one map. cleanupInterval is the only field whose
 * presence is tracked: putValue sets its flag, remove clears it, and get, containsKey, size and
 * the listing methods all read it. The other four declared fields always count as present and
 * refuse removal. Keyed calls dispatch on the key's string form and fall through to the superclass
 * for names the record does not declare.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.DecimalValue;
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
 * Value of the record type `(ballerina/cache:3:CacheConfig & readonly)`. Each declared field is
 * kept in its own Java field and every other key goes to the inherited map. Optional fields
 * (cleanupInterval) pair with an isPresent flag, so a field set to nil and an absent field stay
 * distinct; the others (capacity, evictionFactor, evictionPolicy, defaultMaxAge) are always present
 * and cannot be removed.
 */
public final class ReadonlyCacheConfigMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * capacity and evictionFactor are primitives that start at 0 and 0.0; evictionPolicy is an
     * Object stored without conversion.
     */
    long capacity;
    double evictionFactor;
    Object evictionPolicy;
    DecimalValue defaultMaxAge;
    DecimalValue cleanupInterval;
    /**
     * Starts false, so cleanupInterval counts as absent until a put.
     */
    boolean $cleanupInterval$isPresent;

    /**
     * Casts the key to BString, so any other key type throws ClassCastException.
     */
    @Override
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "capacity":
                return this.capacity;
            case "evictionFactor":
                return this.evictionFactor;
            case "evictionPolicy":
                return this.evictionPolicy;
            case "defaultMaxAge":
                return this.defaultMaxAge;
            case "cleanupInterval":
                // An absent field reads as null whatever the field itself holds.
                return $cleanupInterval$isPresent ? this.cleanupInterval : null;
        }
        return super.get(key);
    }

    /**
     * Returns capacity as a primitive long; any other name goes to the superclass.
     */
    @Override
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "capacity":
                return this.capacity;
        }
        return super.getUnboxedIntValue(key);
    }

    /**
     * Returns evictionFactor as a primitive double without boxing; other names go to the
     * superclass.
     */
    @Override
    public double getUnboxedFloatValue(BString key) {
        switch (key.getValue()) {
            case "evictionFactor":
                return this.evictionFactor;
        }
        return super.getUnboxedFloatValue(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value, as a map put does. For an optional field that was absent it is
     * null.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "capacity": {
                Object oldValue = this.capacity;
                this.capacity = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "evictionFactor": {
                Object oldValue = this.evictionFactor;
                // The value passes through TypeChecker.anyToFloat before it is stored in the
                // double field.
                this.evictionFactor = TypeChecker.anyToFloat(value);
                return oldValue;
            }
            case "evictionPolicy": {
                Object oldValue = this.evictionPolicy;
                // evictionPolicy takes the value as it is, with no cast or conversion.
                this.evictionPolicy = value;
                return oldValue;
            }
            case "defaultMaxAge": {
                Object oldValue = this.defaultMaxAge;
                this.defaultMaxAge = TypeChecker.anyToDecimal(value);
                return oldValue;
            }
            case "cleanupInterval": {
                // The old value is read before the flag changes, so the first put of
                // cleanupInterval returns null.
                Object oldValue = $cleanupInterval$isPresent ? this.cleanupInterval : null;
                this.cleanupInterval = TypeChecker.anyToDecimal(value);
                // The flag is set after the store, so if anyToDecimal throws, the field stays
                // absent.
                $cleanupInterval$isPresent = true;
                return oldValue;
            }
        }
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

    private void addEntry(LinkedHashSet valueSet) {
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("capacity"), this.capacity));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("evictionFactor"), this.evictionFactor));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("evictionPolicy"), this.evictionPolicy));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("defaultMaxAge"), this.defaultMaxAge));
        // cleanupInterval is added only while its flag is set, so the set holds four or five
        // declared entries.
        if ($cleanupInterval$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("cleanupInterval"), this.cleanupInterval));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "capacity":
                return true;
            case "evictionFactor":
                return true;
            case "evictionPolicy":
                return true;
            case "defaultMaxAge":
                return true;
            case "cleanupInterval":
                // This answer depends on the flag: true after a put, and false again after a
                // remove.
                return $cleanupInterval$isPresent;
        }
        return super.containsKey(key);
    }

    /**
     * Returns a fresh list with four or five declared values, then a copy of the inherited values.
     */
    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.capacity);
        values.add(this.evictionFactor);
        values.add(this.evictionPolicy);
        values.add(this.defaultMaxAge);
        if ($cleanupInterval$isPresent) {
            values.add(this.cleanupInterval);
        }
    }

    /**
     * For example, with cleanupInterval present and one extra key, the result is 1 + 1 + 4 = 6;
     * after cleanupInterval is removed, it is 1 + 4 = 5.
     */
    @Override
    public int size() {
        int size = super.size();
        if ($cleanupInterval$isPresent) {
            size++;
        }
        return size + 4;
    }

    @Override
    public void clear() {
        // The declared fields cannot all be removed, so clearing is rejected.
        throw new UnsupportedOperationException();
    }

    /**
     * The order is cast, then freeze check, then dispatch, so a frozen value is checked before any
     * declared name is handled.
     */
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * A field that is always present cannot be removed. An optional field has its flag cleared.
     */
    protected Object remove(String fieldName, Object key) {
        // The four always-present fields throw; cleanupInterval can be removed, and other names go
        // to the inherited map.
        switch (fieldName) {
            case "capacity":
                throw new UnsupportedOperationException();
            case "evictionFactor":
                throw new UnsupportedOperationException();
            case "evictionPolicy":
                throw new UnsupportedOperationException();
            case "defaultMaxAge":
                throw new UnsupportedOperationException();
            case "cleanupInterval": {
                // Returns the old value only if it was present, so removing an absent
                // cleanupInterval returns null.
                Object oldValue = $cleanupInterval$isPresent ? this.cleanupInterval : null;
                $cleanupInterval$isPresent = false;
                // Nulling the field as well as clearing the flag drops the reference to the
                // removed decimal.
                this.cleanupInterval = null;
                return oldValue;
            }
        }
        return super.remove(key);
    }

    /**
     * Declared keys come first, with cleanupInterval included only while present, then the
     * inherited map's keys.
     */
    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("capacity"));
        keys.add(StringUtils.fromString("evictionFactor"));
        keys.add(StringUtils.fromString("evictionPolicy"));
        keys.add(StringUtils.fromString("defaultMaxAge"));
        if ($cleanupInterval$isPresent) {
            keys.add(StringUtils.fromString("cleanupInterval"));
        }
    }

    /**
     * Passes the entries unchanged to the inherited implementation.
     */
    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        super.populateInitialValues(entries);
    }

    /**
     * Both constructors only pass the type up, so the fields keep Java defaults and
     * cleanupInterval starts absent.
     */
    public ReadonlyCacheConfigMapValue(Type type) {
        super(type);
    }

    public ReadonlyCacheConfigMapValue(TypedescValue type) {
        super(type);
    }
}
