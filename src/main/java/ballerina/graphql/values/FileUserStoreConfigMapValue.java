/*
 * Wraps the inherited MapValueImpl storage and has no fields of its own: each key-taking method
 * first casts the key to BString, then delegates to super. entrySet, values and getKeys return
 * fresh copies of the inherited contents, so changing them does not write back. size equals
 * super.size().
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

public final class FileUserStoreConfigMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    @Override
    public V get(Object key) {
        // The cast fails fast on keys that are not BStrings.
        ((BString) key).getValue();
        return super.get(key);
    }

    protected V putValue(K key, V value) {
        ((BString) key).getValue();
        return super.putValue(key, value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        Set entries = new LinkedHashSet();
        entries.addAll(super.entrySet());
        return entries;
    }

    public boolean containsKey(Object key) {
        ((BString) key).getValue();
        return super.containsKey(key);
    }

    public Collection<V> values() {
        List list = new ArrayList();
        list.addAll(super.values());
        return list;
    }

    public int size() {
        int size = super.size();
        // There are no declared fields, so nothing is added to the inherited count.
        size += 0;
        return size;
    }

    public void clear() {
        // Clear is rejected whatever the map holds.
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        ((BString) key).getValue();
        // The key cast runs before the freeze check, so a wrong key type throws ClassCastException
        // first.
        this.validateFreezeStatus();
        return super.remove(key);
    }

    public K[] getKeys() {
        Set keys = new LinkedHashSet();
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        super.populateInitialValues(entries);
    }

    public FileUserStoreConfigMapValue(TypedescValue typedesc) {
        super(typedesc);
    }

    public FileUserStoreConfigMapValue(Type type) {
        super(type);
    }
}
