/*
 * Backs a record value with four declared fields, maxAttempts, interval, backOffFactor and
 * maxInterval, each kept in a typed Java field (long, decimal, double, decimal), while any other
 * key is stored in the inherited MapValueImpl. Every accessor converts the BString key to a Java
 * string and switches on it, answering declared names from the fields and passing all others to
 * the superclass. Writes to declared names convert the value with TypeChecker before storing it,
 * and reads box the primitive fields back into Long or Double. Enumeration lists the four fields
 * first, then the inherited entries, and size adds four.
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

public final class ReconnectConfigMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Starts at 0, and the two decimal fields start null, until a put assigns them.
     */
    long maxAttempts;
    DecimalValue interval;
    double backOffFactor;
    DecimalValue maxInterval;

    /**
     * A key that is not a BString throws ClassCastException here.
     */
    public V get(Object key) {
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "maxAttempts":
                return maxAttempts;
            case "maxInterval":
                return maxInterval;
            case "backOffFactor":
                return backOffFactor;
            case "interval":
                return interval;
        }
        return super.get(key);
    }

    /**
     * Only backOffFactor is read from its field, boxed to Double; any other key is looked up
     * through get and cast, so maxAttempts (a Long) or a non-float extra value throws
     * ClassCastException.
     */
    public Double getFloatValue(BString key) {
        BString fieldName = key;
        switch (fieldName.getValue()) {
            case "backOffFactor":
                return backOffFactor;
        }
        return (Double) get(key);
    }

    /**
     * Mirror of getFloatValue for maxAttempts; asking for backOffFactor or a decimal field here
     * fails the Long cast.
     */
    public Long getIntValue(BString key) {
        BString fieldName = key;
        switch (fieldName.getValue()) {
            case "maxAttempts":
                return maxAttempts;
        }
        return (Long) get(key);
    }

    /**
     * Any key other than backOffFactor goes through get and TypeChecker.anyToFloat, which converts
     * the looked-up value instead of casting it.
     */
    public double getUnboxedFloatValue(BString key) {
        BString fieldName = key;
        switch (fieldName.getValue()) {
            case "backOffFactor":
                return backOffFactor;
        }
        Object result = get(key);
        return TypeChecker.anyToFloat(result);
    }

    /**
     * Like getUnboxedFloatValue, but every key other than maxAttempts is converted through
     * TypeChecker.anyToInt.
     */
    public long getUnboxedIntValue(BString key) {
        BString fieldName = key;
        switch (fieldName.getValue()) {
            case "maxAttempts":
                return maxAttempts;
        }
        Object result = get(key);
        return TypeChecker.anyToInt(result);
    }

    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    /**
     * The old value is captured, boxed for the primitives, before the converted value is stored: a
     * put of 5 into maxAttempts after 3 returns Long 3 and leaves 5 in the field. If a conversion
     * throws, the field keeps its old value.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "maxAttempts":
                Long oldValue0 = maxAttempts;
                maxAttempts = TypeChecker.anyToInt(value);
                return oldValue0;
            case "maxInterval":
                DecimalValue oldValue1 = maxInterval;
                maxInterval = TypeChecker.anyToDecimal(value);
                return oldValue1;
            case "backOffFactor":
                Double oldValue2 = backOffFactor;
                backOffFactor = TypeChecker.anyToFloat(value);
                return oldValue2;
            case "interval":
                DecimalValue oldValue3 = interval;
                interval = TypeChecker.anyToDecimal(value);
                return oldValue3;
        }
        return super.putValue((K) key, (V) value);
    }

    /**
     * Returns a new set ordered maxAttempts, interval, backOffFactor, maxInterval, then the
     * inherited entries; the declared entries hold the values current at the call.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry<K,V>((K)StringUtils.fromString("maxAttempts"), (V)Long.valueOf(maxAttempts)));
        entrySet.add(new AbstractMap.SimpleEntry<K,V>((K)StringUtils.fromString("interval"), (V)interval));
        entrySet.add(new AbstractMap.SimpleEntry<K,V>((K)StringUtils.fromString("backOffFactor"), (V)Double.valueOf(backOffFactor)));
        entrySet.add(new AbstractMap.SimpleEntry<K,V>((K)StringUtils.fromString("maxInterval"), (V)maxInterval));
    }

    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    /**
     * Declared names are reported present even when a decimal field is still null.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "maxAttempts":
                return true;
            case "maxInterval":
                return true;
            case "backOffFactor":
                return true;
            case "interval":
                return true;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(Long.valueOf(maxAttempts));
        values.add(interval);
        values.add(Double.valueOf(backOffFactor));
        values.add(maxInterval);
    }

    /**
     * putValue keeps the four declared names out of the inherited map, so with one extra key this
     * returns 1 + 4 = 5.
     */
    public int size() {
        int size = super.size();
        size += 4;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Freeze status is validated before the name dispatch, so that check covers declared and extra
     * keys alike.
     */
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Removing a declared field is refused; only extra keys are removed from the inherited map.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "maxAttempts":
                throw new UnsupportedOperationException();
            case "maxInterval":
                throw new UnsupportedOperationException();
            case "backOffFactor":
                throw new UnsupportedOperationException();
            case "interval":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Declared names come first in entrySet order, and the array is sized to the set so toArray
     * fills it exactly.
     */
    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        getKeys(set);

        set.addAll(super.keySet());
        BString[] keys = new BString[set.size()];
        return (K[])set.toArray(keys);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("maxAttempts"));
        set.add(StringUtils.fromString("interval"));
        set.add(StringUtils.fromString("backOffFactor"));
        set.add(StringUtils.fromString("maxInterval"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public ReconnectConfigMapValue(TypedescValue type) {
        super(type);
    }

    public ReconnectConfigMapValue(Type type) {
        super(type);
    }
}
