/*
 * Presents a record of two integer fields, line and column, as a Ballerina map. The two named keys
 * live in Java long fields, and any other key goes to the inherited MapValueImpl storage. Every
 * key-based call casts the key to BString, reads its string and switches on it, so reads, writes
 * and presence checks for line and column never touch the inherited map. Listing calls put line
 * and column ahead of the inherited entries. The two names can be neither removed nor cleared.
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
import java.util.Map;
import java.util.Set;

public final class ReadonlyGraphqlParserLocationMapValue<K, V> extends MapValueImpl<K, V>
    implements MapValue<K, V> {
    /**
     * Both fields start at 0 and already count as keys before any put, since containsKey reports
     * them present without a flag.
     */
    long column;
    long line;

    public ReadonlyGraphqlParserLocationMapValue(Type type) {
        super(type);
    }

    public ReadonlyGraphqlParserLocationMapValue(TypedescValue valueFunction) {
        super(valueFunction);
    }

    @Override
    public V get(Object key) {
        // The key must be a BString; any other key type fails this cast with a ClassCastException.
        String fieldName = ((BString) key).getValue();
        return (V) get(fieldName, key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "column":
                // The long is boxed to a Long on return, so get(Object) yields a Long for both
                // named keys.
                return this.column;
            case "line":
                return this.line;
            default:
                return super.get(key);
        }
    }

    public Long getIntValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "column":
                return this.column;
            case "line":
                return this.line;
            default:
                // Other keys come back through get(Object), which falls past the switch to the
                // inherited map; the cast fails if the stored value is not a Long.
                return (Long) get(key);
        }
    }

    @Override
    public long getUnboxedIntValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "column":
                return this.column;
            case "line":
                return this.line;
            default:
                // Values of other keys are read from the inherited map and converted to a
                // primitive long by TypeChecker.anyToInt.
                return TypeChecker.anyToInt(get(key));
        }
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = ((BString) key).getValue();
        return (V) putValue(fieldName, key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "column":
                // The old value is boxed before the write so the caller gets the previous number,
                // as a map put does; on a new object that is 0.
                Long prevColumn = this.column;
                // The incoming Object is converted with TypeChecker.anyToInt and its long result
                // stored; nothing is written to the inherited map for this key.
                this.column = TypeChecker.anyToInt(value);
                return prevColumn;
            case "line":
                Long prevLine = this.line;
                this.line = TypeChecker.anyToInt(value);
                return prevLine;
            default:
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps insertion order, so iteration yields line, then column, then the
        // inherited entries in their own order.
        LinkedHashSet entrySet = new LinkedHashSet<>();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entries) {
        // Keys are built fresh with StringUtils.fromString and values are the boxed current longs,
        // so setValue on a returned entry does not write back to this map.
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("line"), this.line));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("column"), this.column));
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = ((BString) key).getValue();
        return this.containsKey(fieldName, key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "column":
                // Both named keys count as present at all times, whatever their value.
                return true;
            case "line":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        ArrayList values = new ArrayList<>();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.line);
        values.add(this.column);
    }

    @Override
    public int size() {
        // Example: with one extra key stored in the inherited map, size is 1 + 2 = 3.
        int size = super.size();
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would have to drop line and column, which remove refuses, so the whole call is
        // rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The inherited freeze check runs before the name is examined, so it applies to the named
        // keys and other keys alike.
        this.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "column":
                // Neither named key can be removed; only other keys are passed on to the inherited
                // remove.
                throw new UnsupportedOperationException();
            case "line":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        LinkedHashSet keySet = new LinkedHashSet<>();
        this.getKeys(keySet);
        keySet.addAll(super.keySet());
        // The array is typed BString, so every key in the set, inherited ones included, must be a
        // BString or toArray throws ArrayStoreException.
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet keySet) {
        keySet.add(StringUtils.fromString("line"));
        keySet.add(StringUtils.fromString("column"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Initial entries go straight to the inherited population logic with no handling of their
        // own here.
        super.populateInitialValues(initialValues);
    }
}
