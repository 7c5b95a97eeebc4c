/*
 * A map value keyed by BString that keeps every entry in the inherited MapValueImpl storage. The
 * get, put, containsKey and remove overrides only force the key through a BString cast before
 * delegating. The collection views return detached copies, and clear is refused outright.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class $$anonType$return$buildValueTreeFromRecord$_0<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

    @Override
    public V get(Object key) {
        ((BString) key).getValue();
        // Casting and reading the key means a wrong key type throws ClassCastException and a null
        // key throws NullPointerException before super.get is reached.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        ((BString) key).getValue();
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A new LinkedHashSet keeps the order in which super.entrySet iterated, and later changes
        // to the map are not reflected in it.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        ((BString) key).getValue();
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The added zero counts the entries held outside the backing map, and this type holds
        // none.
        return 0 + super.size();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        ((BString) key).getValue();
        // The freeze-status check comes after the key cast and before the removal itself.
        this.validateFreezeStatus();

        return super.remove(key);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set<K> set = new LinkedHashSet<>();
        set.addAll(super.keySet());
        // toArray fills a BString[], so a key of any other type would raise ArrayStoreException.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $$anonType$return$buildValueTreeFromRecord$_0(TypedescValue value) {
        super(value);
    }

    public $$anonType$return$buildValueTreeFromRecord$_0(Type type) {
        super(type);
    }
}
