/*
 * Stores a record with two declared fields, "enabled" (boolean) and "maxSize" (int), in plain Java
 * fields, while any other key falls through to the inherited map storage. Every map operation
 * first turns the BString key into a Java string and switches on it, so the declared names are
 * served from the fields and all other names from the superclass. The entry, value and key views
 * list the two declared fields first, in declaration order, then the backing map's contents. The
 * declared fields can be read and overwritten but never removed, so they always count toward the
 * size and always appear as keys.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

// Record value that keeps its declared fields in typed Java fields; other keys go to the backing map.
public final class DocumentCacheConfigValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Java sets this to false and maxSize to zero until a put changes them, and both report as
     * present from construction.
     */
    boolean enabled;
    long maxSize;

    @Override
    public V get(Object key) {
        // Keys must be BString; any other key type fails this cast with a ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String name, Object key) {
        switch (name) {
            case "enabled":
                return this.enabled;
            case "maxSize":
                return this.maxSize;
        }
        // Names that match no declared field are read from the inherited map with the original key
        // object, not the extracted string.
        return super.get(key);
    }

    public Boolean getBooleanValue(BString key) {
        switch ((key).getValue()) {
            case "enabled":
                return this.enabled;
        }
        // Keys other than "enabled" go through get, so a non-Boolean value stored there fails this
        // cast.
        return (Boolean) get(key);
    }

    public Long getIntValue(BString key) {
        switch ((key).getValue()) {
            case "maxSize":
                return this.maxSize;
        }
        return (Long) get(key);
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        switch ((key).getValue()) {
            case "enabled":
                return this.enabled;
        }
        return (Boolean) get(key);
    }

    @Override
    public long getUnboxedIntValue(BString key) {
        switch ((key).getValue()) {
            case "maxSize":
                return this.maxSize;
        }
        // Other keys are fetched through get and converted to a long by the runtime's anyToInt
        // rather than cast.
        return TypeChecker.anyToInt(get(key));
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String name, Object key, Object value) {
        switch (name) {
            case "enabled":
                // The old value is boxed before the overwrite so the caller gets what was stored;
                // the cast below then unboxes, so a null value throws NullPointerException.
                Boolean oldEnabled = this.enabled;
                this.enabled = (Boolean) value;
                return oldEnabled;
            case "maxSize":
                Long oldMaxSize = this.maxSize;
                // Integer input is normalised through anyToInt instead of being cast, unlike the
                // boolean field above.
                this.maxSize = TypeChecker.anyToInt(value);
                return oldMaxSize;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps insertion order, so the declared fields lead and the backing
        // entries follow.
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Each entry is a fresh SimpleEntry snapshot; calling setValue on it changes only the
        // entry, not this record.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("enabled"), this.enabled));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxSize"), this.maxSize));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String name, Object key) {
        switch (name) {
            case "enabled":
                // Declared fields exist from construction, so this is true even before any put.
                return true;
            case "maxSize":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList<>();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.enabled);
        values.add(this.maxSize);
    }

    @Override
    public int size() {
        int size = super.size();
        // Adds the two declared fields to the backing map's count; for example, three extra keys
        // give 3 + 2 = 5.
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The superclass freeze check runs before the name switch, for declared and other keys
        // alike.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String name, Object key) {
        switch (name) {
            case "enabled":
                throw new UnsupportedOperationException();
            case "maxSize":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The BString array sizes the result exactly, and its runtime type is BString[] whatever K
        // is.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("enabled"));
        keys.add(StringUtils.fromString("maxSize"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public DocumentCacheConfigValue(TypedescValue type) {
        super(type);
    }

    public DocumentCacheConfigValue(Type type) {
        super(type);
    }
}
