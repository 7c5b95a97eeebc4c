/*
 * Provides a Ballerina runtime map that keeps all of its entries in the inherited MapValueImpl
 * storage and declares no state of its own. get, putValue, containsKey and remove first cast the
 * key to BString and read its value. A key of another type therefore throws ClassCastException,
 * and a null key throws NullPointerException, before the parent map is reached. Entry, value and
 * key views are handed out as detached copies, and clear is refused.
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

public final class GraphqlPassThroughMap<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    // the key is cast to BString before every lookup, though no field is stored here
    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        String fieldName = ((BString) key).getValue();

        return super.get(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected V putValue(K key, V value) {
        // Inserts follow the same BString rule as lookups, so a non-BString key fails here and
        // nothing is stored.
        String keyVal = ((BString) key).getValue();
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The entries are copied into a fresh LinkedHashSet, which keeps the parent's iteration
        // order. Adding to or removing from the returned set leaves the map unchanged.
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object keyRef) {
        String keyVal = ((BString) keyRef).getValue();

        return super.containsKey(keyRef);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.addAll(super.values());
        return (Collection<V>)values;
    }

    @Override
    public int size() {
        int res = super.size();

        res += 0;

        return res;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The inherited freeze check runs before super.remove, so anything it raises happens
        // before the entry is touched.
        validateFreezeStatus();

        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet<>();

        keys.addAll(super.keySet());
        // The key copy becomes an array sized to the key count; for example, three keys give
        // BString[3].
        return (K[])keys.toArray(new BString[keys.size()]);
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public GraphqlPassThroughMap(TypedescValue type) {
        super(type);
    }

    public GraphqlPassThroughMap(Type type) {
        super(type);
    }
}
