/*
 * Holds a five-field record value whose typed fields are count (long), interval and
 * maxWaitInterval (decimal), backOffFactor (double) and statusCodes (any value). Each map
 * operation turns the BString key into a Java string and switches on it, answering the declared
 * names from the fields and other names from the superclass. Writes convert numbers through
 * TypeChecker while statusCodes is stored as given, and reads box the primitives. The unboxed int
 * and float getters skip boxing for count and backOffFactor. Enumerations build new collections on
 * each call, with the five fields first in declaration order.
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
 * Value of the record type `RetryConfig`. Each declared field is kept in its own Java field and
 * every other key goes to the inherited map. All 5 fields are always present and cannot be removed,
 * so size is super.size() + 5.
 */
public final class RetryConfigMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * count and backOffFactor start at 0 and 0.0, and the three reference fields start null, until
     * a put assigns them.
     */
    long count;
    DecimalValue interval;
    double backOffFactor;
    DecimalValue maxWaitInterval;
    /**
     * Untyped, so it holds whatever value was put, with no conversion.
     */
    Object statusCodes;

    @Override
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Primitive fields come back boxed as Long and Double; get(Object) casts the key to BString
     * before reaching here, so other key classes throw ClassCastException there.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "count":
                return this.count;
            case "interval":
                return this.interval;
            case "backOffFactor":
                return this.backOffFactor;
            case "maxWaitInterval":
                return this.maxWaitInterval;
            case "statusCodes":
                return this.statusCodes;
        }
        return super.get(key);
    }

    /**
     * Only count is read directly; other keys, including backOffFactor, use the superclass
     * conversion.
     */
    @Override
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "count":
                return this.count;
        }
        return super.getUnboxedIntValue(key);
    }

    /**
     * Only backOffFactor is read directly; count and every other key go to the superclass.
     */
    @Override
    public double getUnboxedFloatValue(BString key) {
        switch (key.getValue()) {
            case "backOffFactor":
                return this.backOffFactor;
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
        // Each case boxes the old value before converting the new one, so putting 3 over 5 into
        // count returns Long 5 and stores 3; a failed conversion leaves the field unchanged.
        switch (fieldName) {
            case "count": {
                Object oldValue = this.count;
                this.count = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "interval": {
                Object oldValue = this.interval;
                this.interval = TypeChecker.anyToDecimal(value);
                return oldValue;
            }
            case "backOffFactor": {
                Object oldValue = this.backOffFactor;
                this.backOffFactor = TypeChecker.anyToFloat(value);
                return oldValue;
            }
            case "maxWaitInterval": {
                Object oldValue = this.maxWaitInterval;
                this.maxWaitInterval = TypeChecker.anyToDecimal(value);
                return oldValue;
            }
            // statusCodes is the one declared field stored without conversion.
            case "statusCodes": {
                Object oldValue = this.statusCodes;
                this.statusCodes = value;
                return oldValue;
            }
        }
        // Any other name goes to the inherited map, so the five declared names never land there
        // through put.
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
     * Entries copy the current field values, so a set already returned does not follow later puts.
     */
    private void addEntry(LinkedHashSet valueSet) {
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("count"), this.count));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("interval"), this.interval));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("backOffFactor"), this.backOffFactor));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxWaitInterval"), this.maxWaitInterval));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("statusCodes"), this.statusCodes));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * All five report present even when a reference field is still null.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "count":
                return true;
            case "interval":
                return true;
            case "backOffFactor":
                return true;
            case "maxWaitInterval":
                return true;
            case "statusCodes":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // The list is new, so changing it does not change the fields or the inherited map.
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.count);
        values.add(this.interval);
        values.add(this.backOffFactor);
        values.add(this.maxWaitInterval);
        values.add(this.statusCodes);
    }

    @Override
    public int size() {
        // With one extra key in the inherited map this returns 1 + 5 = 6.
        int size = super.size();
        return size + 5;
    }

    @Override
    public void clear() {
        // The declared fields cannot all be removed, so clearing is rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the per-name dispatch, so it covers declared and extra keys
        // alike.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * A field that is always present cannot be removed. An optional field has its flag cleared.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "count":
                throw new UnsupportedOperationException();
            case "interval":
                throw new UnsupportedOperationException();
            case "backOffFactor":
                throw new UnsupportedOperationException();
            case "maxWaitInterval":
                throw new UnsupportedOperationException();
            case "statusCodes":
                throw new UnsupportedOperationException();
        }
        // Keys other than the five fall through to the inherited map's remove.
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array is sized to the collected keys, with the five declared names first in
        // declaration order, then the inherited keys.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("count"));
        keys.add(StringUtils.fromString("interval"));
        keys.add(StringUtils.fromString("backOffFactor"));
        keys.add(StringUtils.fromString("maxWaitInterval"));
        keys.add(StringUtils.fromString("statusCodes"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        super.populateInitialValues(entries);
    }

    public RetryConfigMapValue(Type type) {
        super(type);
    }

    public RetryConfigMapValue(TypedescValue type) {
        super(type);
    }
}
