/*
 * Represents a record with one int field, code, kept as a primitive long, while other keys use the
 * inherited MapValueImpl storage. Each lookup, write, presence check and removal switches on the
 * string form of the BString key and handles code itself. code is always present, so size adds
 * one, removing code or calling clear throws, and the views list code before the inherited
 * entries.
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

public final class ServerSubscriptionErrorMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    @Override
    public V get(Object key) {
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String name, Object key) {
        switch (name) {
            case "code":
                // The primitive is autoboxed to Long because this overload returns Object.
                return this.code;
            default:
                break;
        }
        return super.get(key);
    }

    /**
     * For names other than code, the result of get is cast to Long, so a non-integer value throws
     * ClassCastException.
     */
    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "code":
                return this.code;
            default:
                break;
        }
        return (Long) this.get(key);
    }

    /**
     * A primitive read; for other names the value is converted with anyToInt instead of cast.
     */
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "code":
                return this.code;
            default:
                break;
        }
        return TypeChecker.anyToInt(this.get(key));
    }

    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String name, Object key, Object value) {
        switch (name) {
            case "code":
                // Boxes the previous primitive so it can be returned as the old map value.
                Long previous = this.code;
                // anyToInt coerces the incoming value to a long before storing it.
                this.code = TypeChecker.anyToInt(value);
                return previous;
            default:
                break;
        }
        return super.putValue((K) key, (V) value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entries = new LinkedHashSet();
        this.addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        // The value is boxed explicitly, and the entry is a snapshot that does not write back to
        // code.
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("code"), Long.valueOf(this.code)));
    }

    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String name, Object key) {
        switch (name) {
            case "code":
                return true;
            default:
                break;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        List list = new ArrayList();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    /**
     * code goes first, so the order of values matches the key and entry views.
     */
    private void values(Collection<V> collection) {
        ((List<V>) collection).add((V) Long.valueOf(this.code));
    }

    public int size() {
        int size = super.size();
        // The increment counts the single always-present code field; for example, two inherited
        // keys give a size of 3.
        ++size;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String name = ((BString) key).getValue();
        // The freeze check runs before the switch, so it applies to code and to inherited keys
        // alike.
        this.validateFreezeStatus();
        return (V) this.remove(name, key);
    }

    protected Object remove(String name, Object key) {
        switch (name) {
            case "code":
                // code is required, so only inherited keys can be removed.
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // The BString[] array type means toArray throws ArrayStoreException if an inherited key is
        // not a BString.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("code"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        super.populateInitialValues(entries);
    }

    /**
     * Primitive storage that reads 0 until a value is put, while containsKey and size still count
     * it as present.
     */
    long code;

    /**
     * Both constructors only pass the type to MapValueImpl; code stays 0 until a value is put.
     */
    public ServerSubscriptionErrorMapValue(TypedescValue typedesc) {
        super(typedesc);
    }

    public ServerSubscriptionErrorMapValue(Type type) {
        super(type);
    }
}
