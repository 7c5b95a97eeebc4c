/*
 * Represents a record-shaped map value with four declared fields held in Java fields: a nested
 * map, a double, a decimal and an array. Other keys are kept in the inherited map. Keyed calls
 * cast the key to BString and switch on its text, so declared names hit the fields and anything
 * else is delegated to the superclass. Puts convert the two numeric fields through TypeChecker and
 * cast the others to their runtime value classes. Iteration yields the four declared fields first
 * and then the parent's contents. Declared fields cannot be removed, and clear is refused.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValue;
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

public final class CircuitBreakerConfigMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Declared as MapValue, but putValue only accepts a MapValueImpl (or null) here.
     */
    MapValue rollingWindow;
    /**
     * A primitive, so it reads as 0.0 until a put assigns it. The other three fields read as null
     * until then.
     */
    double failureThreshold;
    /**
     * Filled through TypeChecker.anyToDecimal, so the stored object may be a converted value and
     * not the one passed in.
     */
    DecimalValue resetTime;
    ArrayValue statusCodes;

    @Override
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "rollingWindow":return this.rollingWindow;
            case "failureThreshold":return this.failureThreshold;
            case "resetTime":return this.resetTime;
            case "statusCodes":return this.statusCodes;
        }
        return super.get(key);
    }

    /**
     * Only failureThreshold is answered from its field. Any other key is cast from get's result,
     * so a non-Double value there throws ClassCastException.
     */
    public Double getFloatValue(BString key) {
        switch (key.getValue()) {
            case "failureThreshold":return this.failureThreshold;
        }
        return (Double) this.get(key);
    }

    @Override
    public double getUnboxedFloatValue(BString key) {
        switch (key.getValue()) {
            case "failureThreshold":return this.failureThreshold;
        }
        // Extra keys are passed to TypeChecker.anyToFloat instead of being cast.
        return TypeChecker.anyToFloat(this.get(key));
    }

    @Override
    protected V putValue(K k, V v) {
        return (V) putValue(((BString) k).getValue(), k, v);
    }

    protected Object putValue(String fieldName, Object k, Object v) {
        switch (fieldName) {
            case "rollingWindow":
                MapValue oldValue0 = this.rollingWindow;
                // The cast targets MapValueImpl rather than the field's MapValue type, so other
                // MapValue implementations fail here.
                this.rollingWindow = (MapValueImpl) v;
                return (V) oldValue0;
            case "failureThreshold":
                double oldValue1 = this.failureThreshold;
                // Example: with a threshold of 0.2, putting 0.5 sets the field to 0.5 and returns
                // Double 0.2.
                this.failureThreshold = TypeChecker.anyToFloat(v);
                return (V) Double.valueOf(oldValue1);
            case "resetTime":
                DecimalValue oldValue2 = this.resetTime;
                this.resetTime = TypeChecker.anyToDecimal(v);
                return (V) oldValue2;
            case "statusCodes":
                ArrayValue oldValue3 = this.statusCodes;
                // The value must be an ArrayValue or null. Any other type throws
                // ClassCastException.
                this.statusCodes = (ArrayValue) v;
                return (V) oldValue3;
        }
        // Names outside the four declared fields are stored in the inherited map.
        return super.putValue((K) k, (V) v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The declared entries go in first, and LinkedHashSet keeps that order ahead of the
        // parent's entries.
        LinkedHashSet<Map.Entry<K, V>> set = new LinkedHashSet<>();
        addEntry(set);
        Set<Map.Entry<K, V>> parentEntries = super.entrySet();
        set.addAll(parentEntries);
        return set;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> set) {
        set.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("rollingWindow"), (V) this.rollingWindow));
        // The primitive is boxed when the set is built, so the entry does not follow later puts.
        set.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("failureThreshold"), (V) Double.valueOf(this.failureThreshold)));
        set.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("resetTime"), (V) this.resetTime));
        set.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("statusCodes"), (V) this.statusCodes));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            // Declared names report true even when the field is still null or 0.0.
            case "rollingWindow":return true;
            case "failureThreshold":return true;
            case "resetTime":return true;
            case "statusCodes":return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> vlist = new ArrayList<>();
        this.values(vlist);
        Collection<V> parentEntries = super.values();
        vlist.addAll(parentEntries);
        return vlist;
    }

    /**
     * Adds the four declared values in the same order that getKeys and entrySet use.
     */
    private void values(Collection vlist) {
        vlist.add((V) this.rollingWindow);
        vlist.add((V) Double.valueOf(this.failureThreshold));
        vlist.add((V) this.resetTime);
        vlist.add((V) this.statusCodes);
    }

    @Override
    public int size() {
        // Example: with one extra key, size is 1 + 4 = 5.
        int size = super.size();
        { size+=4; };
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
            case "rollingWindow":throw new UnsupportedOperationException();
            case "failureThreshold":throw new UnsupportedOperationException();
            case "resetTime":throw new UnsupportedOperationException();
            case "statusCodes":throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<K> ks = new LinkedHashSet<>();
        this.getKeys(ks);
        Set<K> parentKeys = super.keySet();
        ks.addAll(parentKeys);
        // Passing a BString array gives the result that runtime element type. The declared keys
        // lead in fixed order.
        return ks.toArray((K[]) new BString[ks.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add((K) StringUtils.fromString("rollingWindow"));
        set.add((K) StringUtils.fromString("failureThreshold"));
        set.add((K) StringUtils.fromString("resetTime"));
        set.add((K) StringUtils.fromString("statusCodes"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public CircuitBreakerConfigMapValue(TypedescValue type) {
        super(type);
    }

    public CircuitBreakerConfigMapValue(Type type) {
        super(type);
    }
}
