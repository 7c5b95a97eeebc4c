/*
 * A Ballerina map whose keys must be BString, delegating storage to MapValueImpl with no state of
 * its own. The keyed operations cast first and then call the parent. Entry, value and key listings
 * are returned as fresh collections, and clearing the whole map is not supported.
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

public final class QueryMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    @Override
    public V get(Object key) {
        ((BString) key).getValue();
        // Because of the cast, a non-BString key throws ClassCastException and a null key throws
        // NullPointerException, in both cases before the parent lookup runs.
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
        // The entries are copied into a new LinkedHashSet, which keeps the parent's order and
        // detaches the result from later changes to the map's membership.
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
        // This throws unconditionally, so single-key remove is the only way to drop entries.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        ((BString) key).getValue();
        // Running this check ahead of super.remove means that when it throws, the map is left as
        // it was.
        validateFreezeStatus();
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> ks = new LinkedHashSet<>();
        Set<K> parentKeys = super.keySet();
        ks.addAll(parentKeys);
        // A key that is not a BString would make toArray throw ArrayStoreException. An empty map
        // gives an empty BString array.
        return ks.toArray((K[]) new BString[ks.size()]);
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public QueryMapValue(TypedescValue type) {
        super(type);
    }

    public QueryMapValue(Type type) {
        super(type);
    }
}
