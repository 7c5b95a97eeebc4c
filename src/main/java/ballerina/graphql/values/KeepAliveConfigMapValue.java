/*
 * Keeps a Ballerina map value whose three named keys, enabled, pingInterval and pongTimeout, live
 * in fields, with other keys going to the inherited MapValueImpl storage. Each map operation casts
 * the key to BString and switches on its string. None of the three fields has a presence flag: all
 * are always listed, counted and reported as contained, and removing any of them throws. enabled
 * is a primitive boolean, boxed when returned in entries and values. Both decimal keys are stored
 * through TypeChecker.anyToDecimal.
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
import java.util.Map;
import java.util.Set;

public final class KeepAliveConfigMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Being primitive, enabled is false before any put and can never hold null.
     */
    boolean enabled;
    /**
     * pingInterval and pongTimeout start as null, yet they are reported present and listed even
     * before any put.
     */
    DecimalValue pingInterval;
    DecimalValue pongTimeout;

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object object) {
        return (V) this.get(((BString) object).getValue(), object);
    }

    public Object get(String key, Object object) {
        switch (key) {
            case "enabled":
                return enabled;
            case "pingInterval":
                return pingInterval;
            case "pongTimeout":
                return pongTimeout;
        }
        return super.get(object);
    }

    /**
     * Only enabled is answered from its field. Other keys are read through get and cast to
     * Boolean, so a non-Boolean value fails with ClassCastException.
     */
    public Boolean getBooleanValue(BString key) {
        switch (key.getValue()) {
            case "enabled":
                return enabled;
        }
        return (Boolean) get(key);
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        switch (key.getValue()) {
            case "enabled":
                return enabled;
        }
        // For other keys the value from get is cast and unboxed, so a missing inherited key that
        // returns null fails with NullPointerException.
        return (Boolean) get(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K k, V v) {
        return (V) this.putValue(((BString) k).getValue(), k, v);
    }

    protected Object putValue(String key, Object k, Object v) {
        switch (key) {
            case "enabled":
                // The old primitive value is boxed so it can be returned as an Object.
                Boolean $old$enabled = (Boolean) enabled;
                // v is cast to Boolean and unboxed into the primitive field. A null v throws
                // NullPointerException, and a non-Boolean v throws ClassCastException.
                this.enabled = (Boolean) v;
                return $old$enabled;
            case "pingInterval":
                DecimalValue $old$pingInterval = pingInterval;
                // The value is converted with TypeChecker.anyToDecimal rather than cast, so
                // callers may pass any value that this conversion accepts. The same applies to
                // pongTimeout.
                this.pingInterval = TypeChecker.anyToDecimal(v);
                return $old$pingInterval;
            case "pongTimeout":
                DecimalValue $old$pongTimeout = pongTimeout;
                this.pongTimeout = TypeChecker.anyToDecimal(v);
                return $old$pongTimeout;
        }
        // Only keys other than the three field names reach the inherited putValue.
        return super.putValue((K) k, (V) v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order yields enabled, pingInterval and pongTimeout first, then inherited
        // entries.
        LinkedHashSet entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @SuppressWarnings("unchecked")
    private void addEntry(LinkedHashSet entrySet) {
        // Boolean.valueOf boxes the primitive. The SimpleEntry holds its own copy, so setValue on
        // it does not change the field.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("enabled"), Boolean.valueOf(this.enabled)));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("pingInterval"), this.pingInterval));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("pongTimeout"), this.pongTimeout));
    }

    @Override
    public boolean containsKey(Object object) {
        return this.containsKey(((BString) object).getValue(), object);
    }

    public boolean containsKey(String key, Object object) {
        // All three field keys answer true unconditionally, so super.containsKey is asked only
        // about other keys.
        switch (key) {
            case "enabled":
                return true;
            case "pingInterval":
                return true;
            case "pongTimeout":
                return true;
        }
        return super.containsKey(object);
    }

    @Override
    public Collection<V> values() {
        ArrayList values = new ArrayList();
        this.values(values);
        values.addAll(super.values());
        return (Collection<V>) values;
    }

    private void values(Collection values) {
        values.add(Boolean.valueOf(this.enabled));
        values.add(this.pingInterval);
        values.add(this.pongTimeout);
    }

    @Override
    public int size() {
        // Example: with two inherited keys, the result is 2 + 0 + 3 = 5. $fieldCount stays 0
        // because no field is optional.
        int mapSize = super.size();
        int $fieldCount = 0;
        // enabled, pingInterval and pongTimeout are always present
        int finalCount = mapSize + $fieldCount + 3;
        return finalCount;
    }

    @Override
    public void clear() {
        // clear always throws, because the three field keys cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object object) {
        String key = ((BString) object).getValue();
        // The freeze check runs before dispatch, so it applies to field keys and inherited keys
        // alike.
        super.validateFreezeStatus();
        return (V) this.remove(key, object);
    }

    protected Object remove(String key, Object object) {
        switch (key) {
            case "enabled":
                // None of the three fields can be removed, since each is always present.
                throw new UnsupportedOperationException();
            case "pingInterval":
                throw new UnsupportedOperationException();
            case "pongTimeout":
                throw new UnsupportedOperationException();
        }
        return super.remove(object);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        LinkedHashSet keySet = new LinkedHashSet();
        this.getKeys(keySet);
        keySet.addAll(super.keySet());
        // The array is created as BString[], with the three field keys first and then the
        // inherited keys.
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    @SuppressWarnings("unchecked")
    private void getKeys(LinkedHashSet keySet) {
        keySet.add(StringUtils.fromString("enabled"));
        keySet.add(StringUtils.fromString("pingInterval"));
        keySet.add(StringUtils.fromString("pongTimeout"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type to super, leaving enabled false and both decimals null.
     */
    public KeepAliveConfigMapValue(TypedescValue type) {
        super(type);
    }

    public KeepAliveConfigMapValue(Type type) {
        super(type);
    }
}
