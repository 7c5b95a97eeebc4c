/*
 * Extends the Ballerina runtime map implementation and requires BString keys. Every keyed
 * operation casts the key before calling the parent, so a key of the wrong type fails early with
 * ClassCastException. Reads through entrySet, values and getKeys return copies taken at call time
 * rather than live views. clear is refused outright, removal checks the freeze state first, and
 * construction and initial population go straight to the parent.
 */
package ballerina.graphql.v1.values;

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

/**
 * {@code GenericMapValue35} represents a specific map used in Ballerina.
 */
public final class GenericMapValue35<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    @Override
    public V get(Object key) {
        ((BString) key).getValue();
        return super.get(key);
    }


    @Override
    protected V putValue(K key, V value) {
        ((BString) key).getValue();
        // Inserts go through the same cast as reads, so the map can only hold keys the other
        // methods accept.
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Entry<K, V>> set = new LinkedHashSet();
        set.addAll(super.entrySet());
        return set;
    }


    @Override
    public boolean containsKey(Object key) {
        ((BString) key).getValue();
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // The values are copied into a new list in the parent's order, so later changes to the map
        // do not show up in a list already returned.
        List<V> list = new ArrayList();
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        int size = super.size();
        // Adding zero leaves the parent count unchanged, so a map with three entries reports 3.
        size+=0;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        ((BString) key).getValue();
        // The freeze check happens before the parent removes anything.
        this.validateFreezeStatus();
        return super.remove(key);
    }


    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet<>();
        set.addAll(super.keySet());
        // A map with no keys yields an empty BString array rather than null.
        return (K[]) set.toArray(new BString[set.size()]);
    }


    @Override
    public void populateInitialValues(BMapInitialValueEntry[] keyValueEntries) {
        super.populateInitialValues(keyValueEntries);
    }


    /**
     * Creates a {@link GenericMapValue35} of the given record type.
     *
     * @param type Type of the record
     */
    public GenericMapValue35(Type type) {
        super(type);
    }

    public GenericMapValue35(TypedescValue typedesc) {
        super(typedesc);
    }

}
