/*
 * A map keyed by Ballerina strings that passes all storage to MapValueImpl. get, putValue,
 * containsKey and remove first cast the key to BString, so a key of another type fails with
 * ClassCastException before the parent sees it. entrySet, values and getKeys return copies, and
 * clear is refused.
 */
package ballerina.graphql._1.values;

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

public final class OperationMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    @Override
    public V get(Object key) {
        ((BString) key).getValue();
        return super.get(key);
    }

    @Override
    protected V putValue(K k, V v) {
        ((BString) k).getValue();
        return super.putValue(k, v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> set = new LinkedHashSet<>();
        Set<Map.Entry<K, V>> parentEntries = super.entrySet();
        // The copy keeps the parent's iteration order, and adding to or removing from it leaves
        // the map unchanged.
        set.addAll(parentEntries);
        return set;
    }

    @Override
    public boolean containsKey(Object key) {
        ((BString) key).getValue();
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> vlist = new ArrayList<>();
        Collection<V> parentEntries = super.values();
        vlist.addAll(parentEntries);
        return vlist;
    }

    @Override
    public int size() {
        int size = super.size();
        { size+=0; };
        return size;
    }

    @Override
    public void clear() {
        // This always throws, so entries can only be taken out one at a time through remove.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        ((BString) key).getValue();
        // The freeze check runs before the removal, so if it throws, the entry is still in the
        // map.
        validateFreezeStatus();
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> ks = new LinkedHashSet<>();
        Set<K> parentKeys = super.keySet();
        ks.addAll(parentKeys);
        // The array is created as BString[], so a key of another type would make toArray throw
        // ArrayStoreException. Keys "a" then "b" give a two-element array in that order.
        return ks.toArray((K[]) new BString[ks.size()]);
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public OperationMapValue(TypedescValue type) {
        super(type);
    }

    public OperationMapValue(Type type) {
        super(type);
    }
}
