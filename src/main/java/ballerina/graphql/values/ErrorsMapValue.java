/*
 * Gives a Ballerina map whose "errors" entry is held in a dedicated Java field, with all other
 * keys delegated to MapValueImpl. Lookups, writes, membership tests and removals unwrap the
 * BString key and branch on its string value. The listing methods prepend the field to the
 * superclass content, and size adds one for it, so "errors" is always reported as present even
 * when null, and it can be neither removed nor cleared.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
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

public final class ErrorsMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    Object errors;

    @Override
    public V get(Object o) {
        // A key that is not a BString fails this cast with ClassCastException before any lookup
        // happens.
        return (V) this.get(((BString) o).getValue(), o);
    }

    public Object get(String s, Object o) {
        switch (s) {
            case "errors":
                return this.errors;
        }
        return super.get(o);
    }

    @Override
    protected V putValue(K k, V v) {
        return (V) this.putValue(((BString) k).getValue(), k, v);
    }

    /**
     * Writing "errors" replaces the field and returns the previous value; the superclass is
     * bypassed, so its storage never contains this key.
     */
    protected Object putValue(String s, Object o, Object o2) {
        Object tempVal;
        switch (s) {
            case "errors":
                tempVal = this.errors;
                this.errors = o2;
                return tempVal;
        }
        return super.putValue((K) o, (V) o2);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The errors entry is added first and the backing entries after it; for example, backing
        // keys "x" and "y" iterate as errors, x, y.
        LinkedHashSet set = new LinkedHashSet();
        addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet set) {
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("errors"), errors));
    }

    @Override
    public boolean containsKey(Object o) {
        return this.containsKey(((BString) o).getValue(), o);
    }

    public boolean containsKey(String s, Object o) {
        switch (s) {
            case "errors":
                // This holds even when the field is still null, so membership does not depend on a
                // value having been stored.
                return true;
        }
        return super.containsKey(o);
    }

    @Override
    public Collection<V> values() {
        Collection values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        ((List) values).add(errors);
    }

    @Override
    public int size() {
        // One is added for the errors field in every case: an otherwise empty map reports a size
        // of 1.
        int size = super.size();
        size = size + 1;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object o) {
        String varName = ((BString) o).getValue();
        // Because the freeze check precedes the key branch, it covers the errors key as well as
        // ordinary keys.
        super.validateFreezeStatus();
        return (V) this.remove(varName, o);
    }

    protected Object remove(String s, Object o) {
        switch (s) {
            case "errors":
                throw new UnsupportedOperationException();
        }
        return super.remove(o);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The resulting array starts with errors; since the set keeps each key once, a backing key
        // equal to it is not listed twice.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("errors"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }


    public ErrorsMapValue(TypedescValue type) {
        super(type);
    }

    public ErrorsMapValue(Type type) {
        super(type);
    }
}
