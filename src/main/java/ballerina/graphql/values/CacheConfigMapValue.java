/*
 * Represents a record-shaped map value whose five declared fields are held as typed Java fields,
 * three of them primitive, while other keys fall through to the inherited map. Keyed calls cast
 * the key to BString and switch on its text: declared names read or write the fields, and any
 * other name is delegated to the superclass. The typed getters (boxed and unboxed) short-circuit
 * for fields of their own kind, and for any other key they go back through get and convert or cast
 * the result. Iteration lists the five declared fields first, in a fixed order, and then the
 * parent's contents. Declared fields cannot be removed, and clear is refused.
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

public final class CacheConfigMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The primitive fields start at Java defaults (false, 0, 0.0), so a read before any put
     * returns those values rather than null.
     */
    boolean enabled;
    boolean isShared;
    long capacity;
    double evictionFactor;
    /**
     * Stored as a plain Object with no conversion on put, unlike capacity and evictionFactor.
     */
    Object policy;

    @Override
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "enabled":return this.enabled;
            case "isShared":return this.isShared;
            case "capacity":return this.capacity;
            case "evictionFactor":return this.evictionFactor;
            case "policy":return this.policy;
        }
        return super.get(key);
    }

    /**
     * Returns the two boolean fields boxed. Any other key goes through get and is cast, which
     * throws ClassCastException if the stored value is not a Boolean.
     */
    public Boolean getBooleanValue(BString key) {
        switch (key.getValue()) {
            case "enabled":return this.enabled;
            case "isShared":return this.isShared;
        }
        return (Boolean) this.get(key);
    }

    public Double getFloatValue(BString key) {
        switch (key.getValue()) {
            case "evictionFactor":return this.evictionFactor;
        }
        // Only evictionFactor is answered from a field. The capacity field is a long, so asking
        // for it here reaches the Double cast on a Long and throws.
        return (Double) this.get(key);
    }

    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "capacity":return this.capacity;
        }
        // Only capacity is answered from a field. Any other key is cast from get's result, so it
        // needs a stored Long.
        return (Long) this.get(key);
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        switch (key.getValue()) {
            case "enabled":return this.enabled;
            case "isShared":return this.isShared;
        }
        // Casting an Object to boolean unboxes through Boolean, so a null or non-Boolean value
        // under an extra key throws.
        return (boolean) this.get(key);
    }

    @Override
    public double getUnboxedFloatValue(BString key) {
        switch (key.getValue()) {
            case "evictionFactor":return this.evictionFactor;
        }
        // Extra keys are passed to TypeChecker.anyToFloat instead of being cast.
        return TypeChecker.anyToFloat(this.get(key));
    }

    @Override
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "capacity":return this.capacity;
        }
        return TypeChecker.anyToInt(this.get(key));
    }

    @Override
    protected V putValue(K k, V v) {
        return (V) putValue(((BString) k).getValue(), k, v);
    }

    protected Object putValue(String fieldName, Object k, Object v) {
        switch (fieldName) {
            case "enabled":
                boolean oldValue0 = this.enabled;
                // The value is unboxed into the primitive, so it must be a non-null Boolean. The
                // old primitive is boxed so that callers get the previous value as an Object.
                this.enabled = (boolean) v;
                return (V) Boolean.valueOf(oldValue0);
            case "isShared":
                boolean oldValue1 = this.isShared;
                this.isShared = (boolean) v;
                return (V) Boolean.valueOf(oldValue1);
            case "capacity":
                long oldValue2 = this.capacity;
                // capacity and evictionFactor go through TypeChecker conversion instead of a cast.
                // Example: if capacity was 100 and a put stores 200, the field becomes 200 and
                // Long 100 is returned.
                this.capacity = TypeChecker.anyToInt(v);
                return (V) Long.valueOf(oldValue2);
            case "evictionFactor":
                double oldValue3 = this.evictionFactor;
                this.evictionFactor = TypeChecker.anyToFloat(v);
                return (V) Double.valueOf(oldValue3);
            case "policy":
                Object oldValue4 = this.policy;
                this.policy = v;
                return (V) oldValue4;
        }
        // Any name other than the five declared ones is stored in the inherited map.
        return super.putValue((K) k, (V) v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps the declared entries ahead of the parent's entries, in the order
        // addEntry adds them.
        LinkedHashSet<Map.Entry<K, V>> set = new LinkedHashSet<>();
        addEntry(set);
        Set<Map.Entry<K, V>> parentEntries = super.entrySet();
        set.addAll(parentEntries);
        return set;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> set) {
        // Primitive fields are boxed when the set is built, so the entries hold the values current
        // at that moment and do not track later puts.
        set.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("enabled"), (V) Boolean.valueOf(this.enabled)));
        set.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("isShared"), (V) Boolean.valueOf(this.isShared)));
        set.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("capacity"), (V) Long.valueOf(this.capacity)));
        set.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("evictionFactor"), (V) Double.valueOf(this.evictionFactor)));
        set.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("policy"), (V) this.policy));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "enabled":return true;
            case "isShared":return true;
            case "capacity":return true;
            case "evictionFactor":return true;
            case "policy":return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // A list, not a set, so equal values under different keys all appear. The five declared
        // values come first, in the same order as getKeys and entrySet.
        List<V> vlist = new ArrayList<>();
        this.values(vlist);
        Collection<V> parentEntries = super.values();
        vlist.addAll(parentEntries);
        return vlist;
    }

    private void values(Collection vlist) {
        vlist.add((V) Boolean.valueOf(this.enabled));
        vlist.add((V) Boolean.valueOf(this.isShared));
        vlist.add((V) Long.valueOf(this.capacity));
        vlist.add((V) Double.valueOf(this.evictionFactor));
        vlist.add((V) this.policy);
    }

    @Override
    public int size() {
        // The five declared fields always count as present. Example: with three extra keys, size
        // is 3 + 5 = 8.
        int size = super.size();
        { size+=5; };
        return size;
    }

    @Override
    public void clear() {
        // Refused outright, because the declared fields cannot be dropped.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze-status check runs before the declared-field test, so it applies to every key.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            // Every declared field throws on removal. Only extra keys reach the superclass.
            case "enabled":throw new UnsupportedOperationException();
            case "isShared":throw new UnsupportedOperationException();
            case "capacity":throw new UnsupportedOperationException();
            case "evictionFactor":throw new UnsupportedOperationException();
            case "policy":throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<K> ks = new LinkedHashSet<>();
        this.getKeys(ks);
        Set<K> parentKeys = super.keySet();
        ks.addAll(parentKeys);
        // Passing a BString array gives the result that runtime element type. The declared keys
        // lead, and the set drops any duplicate.
        return ks.toArray((K[]) new BString[ks.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add((K) StringUtils.fromString("enabled"));
        set.add((K) StringUtils.fromString("isShared"));
        set.add((K) StringUtils.fromString("capacity"));
        set.add((K) StringUtils.fromString("evictionFactor"));
        set.add((K) StringUtils.fromString("policy"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public CacheConfigMapValue(TypedescValue type) {
        super(type);
    }

    public CacheConfigMapValue(Type type) {
        super(type);
    }
}
