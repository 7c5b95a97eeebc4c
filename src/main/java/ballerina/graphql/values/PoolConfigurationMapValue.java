/*
 * Keeps the record's eight declared fields in typed Java fields and any other key in the inherited
 * map, and answers map calls as one map. Keyed calls take the key's string form: a declared name
 * is served from its field, and any other name falls through to the superclass with the original
 * key. Writes go through putValue, which converts int and decimal values with TypeChecker before
 * storing them. The listing methods (entrySet, values, getKeys) put the declared fields ahead of
 * the inherited contents, and remove and clear refuse to drop a declared field.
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
 * Value of the record type `PoolConfiguration`. Each declared field is kept in its own Java field
 * and every other key goes to the inherited map. All 8 fields are always present and cannot be
 * removed, so size is super.size() + 8.
 */
public final class PoolConfigurationMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Int fields are primitive longs that start at 0 until a put stores a value; get boxes them to
     * Long when it returns them.
     */
    long maxActiveConnections;
    long maxIdleConnections;
    /**
     * Decimal fields stay null until a put stores a value, and they are written only through
     * TypeChecker.anyToDecimal in putValue.
     */
    DecimalValue waitTime;
    long maxActiveStreamsPerConnection;
    DecimalValue minEvictableIdleTime;
    DecimalValue timeBetweenEvictionRuns;
    DecimalValue minIdleTimeInStaleState;
    DecimalValue timeBetweenStaleEviction;

    /**
     * Casts the key to BString, so a key of any other type throws ClassCastException. The string
     * form picks the branch, and the original key is kept for the superclass fallback.
     */
    @Override
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Names the record does not declare reach super.get with the original key, so extra keys
     * behave like an ordinary map lookup.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "maxActiveConnections":
                return this.maxActiveConnections;
            case "maxIdleConnections":
                return this.maxIdleConnections;
            case "waitTime":
                return this.waitTime;
            case "maxActiveStreamsPerConnection":
                return this.maxActiveStreamsPerConnection;
            case "minEvictableIdleTime":
                return this.minEvictableIdleTime;
            case "timeBetweenEvictionRuns":
                return this.timeBetweenEvictionRuns;
            case "minIdleTimeInStaleState":
                return this.minIdleTimeInStaleState;
            case "timeBetweenStaleEviction":
                return this.timeBetweenStaleEviction;
        }
        return super.get(key);
    }

    /**
     * Returns the three int fields as primitives without boxing; any other name, including the
     * decimal fields, goes to the superclass version.
     */
    @Override
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "maxActiveConnections":
                return this.maxActiveConnections;
            case "maxIdleConnections":
                return this.maxIdleConnections;
            case "maxActiveStreamsPerConnection":
                return this.maxActiveStreamsPerConnection;
        }
        return super.getUnboxedIntValue(key);
    }

    /**
     * A put through this method stores a declared name in its field rather than in the inherited
     * map.
     */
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
            case "maxActiveConnections": {
                // The old long is boxed before the new value is written, so the caller gets the
                // previous number even though the field is overwritten next.
                Object oldValue = this.maxActiveConnections;
                // The value passes through TypeChecker.anyToInt before it is stored in the long
                // field.
                this.maxActiveConnections = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "maxIdleConnections": {
                Object oldValue = this.maxIdleConnections;
                this.maxIdleConnections = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "waitTime": {
                Object oldValue = this.waitTime;
                // Decimal fields store the result of TypeChecker.anyToDecimal rather than the raw
                // value.
                this.waitTime = TypeChecker.anyToDecimal(value);
                return oldValue;
            }
            case "maxActiveStreamsPerConnection": {
                Object oldValue = this.maxActiveStreamsPerConnection;
                this.maxActiveStreamsPerConnection = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "minEvictableIdleTime": {
                Object oldValue = this.minEvictableIdleTime;
                this.minEvictableIdleTime = TypeChecker.anyToDecimal(value);
                return oldValue;
            }
            case "timeBetweenEvictionRuns": {
                Object oldValue = this.timeBetweenEvictionRuns;
                this.timeBetweenEvictionRuns = TypeChecker.anyToDecimal(value);
                return oldValue;
            }
            case "minIdleTimeInStaleState": {
                Object oldValue = this.minIdleTimeInStaleState;
                this.minIdleTimeInStaleState = TypeChecker.anyToDecimal(value);
                return oldValue;
            }
            case "timeBetweenStaleEviction": {
                Object oldValue = this.timeBetweenStaleEviction;
                this.timeBetweenStaleEviction = TypeChecker.anyToDecimal(value);
                return oldValue;
            }
        }
        // Only keys that match no declared name are stored in the inherited map; the casts restore
        // the generic types.
        return super.putValue((K) key, (V) value);
    }

    /**
     * Builds a new LinkedHashSet on each call. Its entries are AbstractMap.SimpleEntry copies, so
     * setting a value on one changes only that entry and not this record.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Declared fields come first, in declaration order, then the inherited map's entries.
        LinkedHashSet valueSet = new LinkedHashSet();
        addEntry(valueSet);
        valueSet.addAll(super.entrySet());
        return valueSet;
    }

    private void addEntry(LinkedHashSet valueSet) {
        // Each key is a fresh BString from StringUtils.fromString, and each long field is boxed
        // into its entry.
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxActiveConnections"), this.maxActiveConnections));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxIdleConnections"), this.maxIdleConnections));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("waitTime"), this.waitTime));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxActiveStreamsPerConnection"), this.maxActiveStreamsPerConnection));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("minEvictableIdleTime"), this.minEvictableIdleTime));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timeBetweenEvictionRuns"), this.timeBetweenEvictionRuns));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("minIdleTimeInStaleState"), this.minIdleTimeInStaleState));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timeBetweenStaleEviction"), this.timeBetweenStaleEviction));
    }

    /**
     * Uses the same BString cast as get, so a non-BString key throws ClassCastException instead of
     * returning false.
     */
    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * A declared name answers true whatever its stored value, because it cannot be removed. For
     * example, waitTime is still null before any put but still reports as present.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "maxActiveConnections":
                return true;
            case "maxIdleConnections":
                return true;
            case "waitTime":
                return true;
            case "maxActiveStreamsPerConnection":
                return true;
            case "minEvictableIdleTime":
                return true;
            case "timeBetweenEvictionRuns":
                return true;
            case "minIdleTimeInStaleState":
                return true;
            case "timeBetweenStaleEviction":
                return true;
        }
        return super.containsKey(key);
    }

    /**
     * Returns a fresh ArrayList rather than a live view: the eight declared values come first,
     * then a copy of the inherited values, so later writes to this record do not show in it.
     */
    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.maxActiveConnections);
        values.add(this.maxIdleConnections);
        values.add(this.waitTime);
        values.add(this.maxActiveStreamsPerConnection);
        values.add(this.minEvictableIdleTime);
        values.add(this.timeBetweenEvictionRuns);
        values.add(this.minIdleTimeInStaleState);
        values.add(this.timeBetweenStaleEviction);
    }

    /**
     * The eight declared fields always count as present. With two extra keys in the inherited map,
     * the result is 2 + 8 = 10.
     */
    @Override
    public int size() {
        int size = super.size();
        return size + 8;
    }

    @Override
    public void clear() {
        // The declared fields cannot all be removed, so clearing is rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The cast runs before the freeze check, so a non-BString key fails with
        // ClassCastException first.
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before dispatch, so on a frozen value its outcome comes ahead of
        // the UnsupportedOperationException for a declared name.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * A field that is always present cannot be removed. An optional field has its flag cleared.
     */
    protected Object remove(String fieldName, Object key) {
        // Each declared name throws and leaves its field untouched; only extra keys are removed
        // from the inherited map.
        switch (fieldName) {
            case "maxActiveConnections":
                throw new UnsupportedOperationException();
            case "maxIdleConnections":
                throw new UnsupportedOperationException();
            case "waitTime":
                throw new UnsupportedOperationException();
            case "maxActiveStreamsPerConnection":
                throw new UnsupportedOperationException();
            case "minEvictableIdleTime":
                throw new UnsupportedOperationException();
            case "timeBetweenEvictionRuns":
                throw new UnsupportedOperationException();
            case "minIdleTimeInStaleState":
                throw new UnsupportedOperationException();
            case "timeBetweenStaleEviction":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Declared keys come first and the inherited map's keys follow; the LinkedHashSet keeps that
     * order and drops equal BStrings.
     */
    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array is sized to the set, so toArray fills it in place; at runtime it is a
        // BString[] whatever K is.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("maxActiveConnections"));
        keys.add(StringUtils.fromString("maxIdleConnections"));
        keys.add(StringUtils.fromString("waitTime"));
        keys.add(StringUtils.fromString("maxActiveStreamsPerConnection"));
        keys.add(StringUtils.fromString("minEvictableIdleTime"));
        keys.add(StringUtils.fromString("timeBetweenEvictionRuns"));
        keys.add(StringUtils.fromString("minIdleTimeInStaleState"));
        keys.add(StringUtils.fromString("timeBetweenStaleEviction"));
    }

    /**
     * Passes the entries unchanged to the inherited implementation; no field-specific handling
     * happens here.
     */
    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        super.populateInitialValues(entries);
    }

    /**
     * Both constructors only hand the type to the superclass, so the declared fields keep their
     * Java defaults until a put.
     */
    public PoolConfigurationMapValue(Type type) {
        super(type);
    }

    public PoolConfigurationMapValue(TypedescValue type) {
        super(type);
    }
}
