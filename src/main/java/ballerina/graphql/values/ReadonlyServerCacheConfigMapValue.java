/*
 * Holds a read-only record value whose three declared keys, "enabled", "maxAge" and "maxSize",
 * live in Java fields, while any other key goes to the inherited map. Every map operation switches
 * on the key's string. A declared name is answered from its field, and any other name is passed to
 * the inherited MapValueImpl method. When listing entries, values or keys, the three declared
 * entries are placed ahead of the inherited ones. The declared keys always count as present and
 * cannot be removed, so size adds 3 and clear is rejected.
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

public final class ReadonlyServerCacheConfigMapValue<K, V> extends MapValueImpl<K, V>
    implements MapValue<K, V> {
    /**
     * Backing store for "enabled". As a Java boolean it reads false until a value is put, and get
     * returns it boxed.
     */
    boolean enabled;
    /**
     * Backing store for "maxAge". It stays null until set, yet containsKey already reports the key
     * as present.
     */
    DecimalValue maxAge;
    /**
     * Backing store for "maxSize". It starts at 0 and is returned boxed as a Long by get.
     */
    long maxSize;

    /**
     * Both constructors only forward the type or typedesc to the inherited map. The three fields
     * keep their Java defaults until a put.
     */
    public ReadonlyServerCacheConfigMapValue(Type type) {
        super(type);
    }

    public ReadonlyServerCacheConfigMapValue(TypedescValue valueFunction) {
        super(valueFunction);
    }

    @Override
    public V get(Object key) {
        // The key must be a BString, so any other key type fails here with ClassCastException
        // before the field switch runs.
        String fieldName = ((BString) key).getValue();
        return (V) get(fieldName, key);
    }

    public Object get(String fieldName, Object key) {
        // Declared names are answered from the Java fields. Any other name is read from the
        // inherited map.
        switch (fieldName) {
            case "enabled":
                return this.enabled;
            case "maxAge":
                return this.maxAge;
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
                // Any other key is read through get and cast. A key whose value is not a Boolean,
                // such as "maxAge", therefore fails with ClassCastException.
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
                // Other keys go through get, and the result is converted with TypeChecker.anyToInt
                // instead of a direct cast.
                return TypeChecker.anyToInt(get(key));
        }
    }

    @Override
    protected V putValue(K key, V value) {
        // The key's text picks either a field or the inherited storage, and the previous value is
        // returned as a map put returns it.
        String fieldName = ((BString) key).getValue();
        return (V) putValue(fieldName, key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "enabled":
                // The previous value is boxed before it is overwritten so it can be returned. The
                // incoming value is unboxed by the cast, so a null value throws
                // NullPointerException.
                Boolean prevEnabled = this.enabled;
                this.enabled = (Boolean) value;
                return prevEnabled;
            case "maxAge":
                DecimalValue prevMaxAge = this.maxAge;
                // maxAge and maxSize are converted through TypeChecker, while enabled uses a plain
                // cast.
                this.maxAge = TypeChecker.anyToDecimal(value);
                return prevMaxAge;
            case "maxSize":
                Long prevMaxSize = this.maxSize;
                this.maxSize = TypeChecker.anyToInt(value);
                return prevMaxSize;
            default:
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A new set is built on each call. The three declared entries go in first and the
        // inherited entries follow, so iteration lists enabled, maxAge and maxSize ahead of any
        // other key.
        LinkedHashSet entrySet = new LinkedHashSet<>();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entries) {
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("enabled"), this.enabled));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("maxAge"), this.maxAge));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("maxSize"), this.maxSize));
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = ((BString) key).getValue();
        return this.containsKey(fieldName, key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "enabled":
                return true;
            case "maxAge":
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
        values.add(this.maxAge);
        values.add(this.maxSize);
    }

    @Override
    public int size() {
        int size = super.size();
        // The three declared fields always count. For example, two extra keys in the inherited map
        // give 2 + 3 = 5.
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would have to drop the declared keys, which remove refuses to do, so the whole
        // operation is rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the field switch and applies to declared and other keys
        // alike.
        this.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "enabled":
                // Declared keys are fixed members of the value and cannot be removed. Only
                // inherited keys reach super.remove.
                throw new UnsupportedOperationException();
            case "maxAge":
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
        // Passing a BString array makes the runtime array type BString[], which the unchecked cast
        // to K[] relies on. Declared keys come first in the result.
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet keySet) {
        keySet.add(StringUtils.fromString("enabled"));
        keySet.add(StringUtils.fromString("maxAge"));
        keySet.add(StringUtils.fromString("maxSize"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
}
