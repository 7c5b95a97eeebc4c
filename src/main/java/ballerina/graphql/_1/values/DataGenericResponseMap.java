/*
 * Wraps the runtime's MapValueImpl so that every key given to get, putValue, containsKey and
 * remove must be a BString, while storage and all other behaviour stay with the base class. Reads
 * of the entries, values and keys come back as fresh copies in the base iteration order, so
 * callers can iterate or change them without touching the map. Clearing is refused with
 * UnsupportedOperationException.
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

public final class DataGenericResponseMap<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * A non-BString key fails the cast with ClassCastException and a null key fails getValue with
     * NullPointerException, both before the base lookup runs.
     */
    @Override
    @SuppressWarnings("ignore")
    public V get(Object key) {
        ((BString) key).getValue();
        return super.get(key);
    }

    @Override
    @SuppressWarnings("ignore")
    protected V putValue(K key, V value) {
        ((BString) key).getValue();
        return super.putValue(key, value);
    }

    /**
     * Copies into a LinkedHashSet, which keeps the base order; removing from the result does not
     * remove anything from the map.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entries = new LinkedHashSet();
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
        List values = new ArrayList();
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int count = super.size();
		count += 0;
        return count;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("ignore")
    public V remove(Object key) {
        ((BString) key).getValue();
        super.validateFreezeStatus();
        return super.remove(key);
    }

    @SuppressWarnings("ignore")
    public K[] getKeys() {
        Set keys = new LinkedHashSet();
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public DataGenericResponseMap(TypedescValue type) {
        super(type);
    }

    public DataGenericResponseMap(Type type) {
        super(type);
    }
}
