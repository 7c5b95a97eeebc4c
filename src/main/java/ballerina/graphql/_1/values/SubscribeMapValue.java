/*
 * A BString-keyed map built on MapValueImpl. Keyed reads, writes, lookups and removals cast the
 * key to BString before delegating. The collection views are handed out as independent copies, and
 * clear always throws.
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

public final class SubscribeMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    @Override
    public V get(Object key) {
        ((BString) key).getValue();
        return super.get(key);
    }

    @Override
    protected V putValue(K k, V v) {
        ((BString) k).getValue();
        // A null key gets past the cast but fails at getValue with NullPointerException, so
        // nothing is stored.
        return super.putValue(k, v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> set = new LinkedHashSet<>();
        Set<Map.Entry<K, V>> parentEntries = super.entrySet();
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
        // The returned list is a snapshot in the parent's order, so values put after this call do
        // not appear in it.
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
        // This throws for every call, whatever the map holds, so callers have to empty it through
        // remove.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        ((BString) key).getValue();
        // The freeze status is validated only after the key cast and before the parent removal, so
        // a failed check removes nothing.
        validateFreezeStatus();
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> ks = new LinkedHashSet<>();
        Set<K> parentKeys = super.keySet();
        ks.addAll(parentKeys);
        // The key set is copied and then turned into a BString[] sized to the copy. For a map with
        // three keys, the result has length three in insertion order.
        return ks.toArray((K[]) new BString[ks.size()]);
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public SubscribeMapValue(TypedescValue type) {
        super(type);
    }

    public SubscribeMapValue(Type type) {
        super(type);
    }
}
