/*
 * Exposes a map whose two fixed fields, the boolean enabled and the integer maxSize, are kept as
 * Java primitives, with all other keys handled by the inherited map. Every key-based method casts
 * the key to BString, switches on its string value, and either serves the fixed field or delegates
 * to the superclass. Typed getters return the primitives directly for their own key and otherwise
 * fall back to the generic get with a cast or conversion. Views list enabled and maxSize first,
 * then inherited entries; size adds two, the fixed fields cannot be removed and clear throws.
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
import java.util.Map;
import java.util.Set;

public final class ReadonlyDocumentCacheConfigMapValue<K, V> extends MapValueImpl<K, V>
    implements MapValue<K, V> {
    /**
     * Primitive fields start as false and 0, so both keys read as set with those values before
     * anything is stored.
     */
    boolean enabled;
    long maxSize;

    public ReadonlyDocumentCacheConfigMapValue(Type type) {
        super(type);
    }

    public ReadonlyDocumentCacheConfigMapValue(TypedescValue valueFunction) {
        super(valueFunction);
    }

    @Override
    public V get(Object key) {
        String fieldName = ((BString) key).getValue();
        return (V) get(fieldName, key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "enabled":
                // The primitive is boxed to Boolean on return, and maxSize below is boxed to Long.
                return this.enabled;
            case "maxSize":
                return this.maxSize;
            default:
                return super.get(key);
        }
    }

    public Boolean getBooleanValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "enabled":
                return this.enabled;
            default:
                // Other keys are read through get and the result is cast, so the value stored
                // under them must be a Boolean or null.
                return (Boolean) get(key);
        }
    }

    public Long getIntValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "maxSize":
                return this.maxSize;
            default:
                return (Long) get(key);
        }
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "enabled":
                return this.enabled;
            default:
                // Unlike the boxed variant, this result is unboxed, so the value found under any
                // other key must be a non-null Boolean.
                return (Boolean) get(key);
        }
    }

    @Override
    public long getUnboxedIntValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "maxSize":
                return this.maxSize;
            default:
                // Other keys go through TypeChecker.anyToInt, which converts the stored value to a
                // long instead of casting it.
                return TypeChecker.anyToInt(get(key));
        }
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = ((BString) key).getValue();
        return (V) putValue(fieldName, key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "enabled":
                // The old primitive is boxed before it is overwritten, so the caller receives the
                // previous value, as Map.put would return it.
                Boolean prevEnabled = this.enabled;
                // The cast and the unboxing require a non-null Boolean value.
                this.enabled = (Boolean) value;
                return prevEnabled;
            case "maxSize":
                Long prevMaxSize = this.maxSize;
                // The incoming value is converted to a long by anyToInt before it is stored,
                // rather than being cast to Long.
                this.maxSize = TypeChecker.anyToInt(value);
                return prevMaxSize;
            default:
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet<>();
        // Fixed entries are added first, so the LinkedHashSet yields enabled, then maxSize, then
        // the inherited entries.
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entries) {
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("enabled"), this.enabled));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("maxSize"), this.maxSize));
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = ((BString) key).getValue();
        return this.containsKey(fieldName, key);
    }

    public boolean containsKey(String fieldName, Object key) {
        // Both fixed keys always report present, because the primitives hold a value from
        // construction onward.
        switch (fieldName) {
            case "enabled":
                return true;
            case "maxSize":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        ArrayList values = new ArrayList<>();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.enabled);
        values.add(this.maxSize);
    }

    @Override
    public int size() {
        int size = super.size();
        // Adds the two fixed fields to the inherited count; an empty inherited map gives 2.
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze status is checked before the key is dispatched, so it covers fixed and
        // inherited keys alike.
        this.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        // The fixed fields belong to the record shape and cannot be removed; only inherited keys
        // reach super.remove.
        switch (fieldName) {
            case "enabled":
                throw new UnsupportedOperationException();
            case "maxSize":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        LinkedHashSet keySet = new LinkedHashSet<>();
        this.getKeys(keySet);
        keySet.addAll(super.keySet());
        // Keys come out as a BString array with enabled and maxSize first.
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet keySet) {
        keySet.add(StringUtils.fromString("enabled"));
        keySet.add(StringUtils.fromString("maxSize"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
}
