/*
 * Stores a record with three declared fields, "maxComplexity" and "defaultFieldComplexity" (both
 * int) and "warnOnly" (boolean), in Java fields, while any other key falls through to the
 * inherited map storage. Every map operation turns the BString key into a string and switches on
 * it, routing the declared names to the fields and all else to the superclass. The typed getters
 * answer declared names straight from the fields and send other names through get. The views list
 * the three fields in declaration order, then the backing map's contents. The fields are always
 * present and can be overwritten but never removed.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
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

// Record value that keeps its declared fields in typed Java fields; other keys go to the backing map.
public final class QueryComplexityConfigValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Java initialises the two longs to zero and warnOnly to false, and all three report as
     * present before any put.
     */
    long maxComplexity;
    long defaultFieldComplexity;
    boolean warnOnly;

    @Override
    public V get(Object key) {
        // Keys must be BString; any other key type fails this cast with a ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String name, Object key) {
        switch (name) {
            case "maxComplexity":
                return this.maxComplexity;
            case "defaultFieldComplexity":
                return this.defaultFieldComplexity;
            case "warnOnly":
                return this.warnOnly;
        }
        return super.get(key);
    }

    public Boolean getBooleanValue(BString key) {
        switch ((key).getValue()) {
            case "warnOnly":
                return this.warnOnly;
        }
        // For other keys a non-Boolean value fails this cast.
        return (Boolean) get(key);
    }

    public Long getIntValue(BString key) {
        switch ((key).getValue()) {
            case "maxComplexity":
                return this.maxComplexity;
            case "defaultFieldComplexity":
                return this.defaultFieldComplexity;
        }
        // Other keys go through get, so the value stored there must already be a Long.
        return (Long) get(key);
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        switch ((key).getValue()) {
            case "warnOnly":
                return this.warnOnly;
        }
        return (Boolean) get(key);
    }

    @Override
    public long getUnboxedIntValue(BString key) {
        switch ((key).getValue()) {
            case "maxComplexity":
                return this.maxComplexity;
            case "defaultFieldComplexity":
                return this.defaultFieldComplexity;
        }
        // Other keys are converted by anyToInt rather than cast, unlike getIntValue.
        return TypeChecker.anyToInt(get(key));
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String name, Object key, Object value) {
        switch (name) {
            case "maxComplexity":
                // The old value is boxed before the field is overwritten so the caller gets the
                // previous number.
                Long oldMaxComplexity = this.maxComplexity;
                // Integer fields are normalised through anyToInt; warnOnly below is cast and
                // unboxed instead, so a null or non-Boolean value throws.
                this.maxComplexity = TypeChecker.anyToInt(value);
                return oldMaxComplexity;
            case "defaultFieldComplexity":
                Long oldDefaultFieldComplexity = this.defaultFieldComplexity;
                this.defaultFieldComplexity = TypeChecker.anyToInt(value);
                return oldDefaultFieldComplexity;
            case "warnOnly":
                Boolean oldWarnOnly = this.warnOnly;
                this.warnOnly = (Boolean) value;
                return oldWarnOnly;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Each entry is a snapshot; setValue on it leaves the record untouched.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxComplexity"), this.maxComplexity));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("defaultFieldComplexity"),
                this.defaultFieldComplexity));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("warnOnly"), this.warnOnly));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String name, Object key) {
        switch (name) {
            case "maxComplexity":
                return true;
            case "defaultFieldComplexity":
                return true;
            case "warnOnly":
                // All three declared names are present from construction, even before any put.
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList<>();
        this.values(values);
        // Declared values come first, then the backing map's values, matching the key order.
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.maxComplexity);
        values.add(this.defaultFieldComplexity);
        values.add(this.warnOnly);
    }

    @Override
    public int size() {
        int size = super.size();
        // For example, one backing key gives 1 + 3 = 4.
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The superclass freeze check runs before the name switch, for declared and other keys
        // alike.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String name, Object key) {
        switch (name) {
            case "maxComplexity":
                throw new UnsupportedOperationException();
            case "defaultFieldComplexity":
                throw new UnsupportedOperationException();
            case "warnOnly":
                // None of the declared fields can be removed; only other keys reach the backing
                // map's remove.
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Keys come out as a BString array sized exactly, with the declared names first.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("maxComplexity"));
        keys.add(StringUtils.fromString("defaultFieldComplexity"));
        keys.add(StringUtils.fromString("warnOnly"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public QueryComplexityConfigValue(TypedescValue type) {
        super(type);
    }

    public QueryComplexityConfigValue(Type type) {
        super(type);
    }
}
