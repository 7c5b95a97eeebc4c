/*
 * Keeps a map value whose keys keepAlive, chunking and proxy are held in Java fields, while every
 * other key goes to the inherited map storage. Each public map operation casts the key to BString
 * and switches on its string. A matched name reads or writes the field, and any other name is
 * passed, with the original key object, to the superclass. The three fields always count as
 * present: containsKey reports them, size adds three, and the listing methods put them first, as
 * keepAlive, chunking, proxy, ahead of the inherited entries. Clearing the map, or removing any of
 * the three, throws UnsupportedOperationException.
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

public final class ClientHttp1SettingsMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * These fields start as null until a put sets them; get then returns that null, and the
     * listings still include these fields.
     */
    Object keepAlive;
    Object chunking;
    Object proxy;

    public ClientHttp1SettingsMapValue(TypedescValue type) {
        super(type);
    }

    public ClientHttp1SettingsMapValue(Type type) {
        super(type);

    }

    @Override
    public V get(Object key) {
        // Any key that is not a BString fails this cast with ClassCastException. The original key
        // object is passed along so the default branch can give it to the superclass unchanged.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "keepAlive": {
                return this.keepAlive;
            }
            case "proxy": {
                return this.proxy;
            }
            case "chunking": {
                return this.chunking;
            }
            default: {
                return super.get(key);
            }
        }
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value, as a map put does. The three fields store newValue as given,
     * with no type check or conversion.
     */
    protected Object putValue(String fieldName, Object key, Object newValue) {
        switch (fieldName) {
            case "keepAlive": {
                Object oldVal = this.keepAlive;
                this.keepAlive = newValue;
                return oldVal;
            }
            case "proxy": {
                Object oldVal = this.proxy;
                this.proxy = newValue;
                return oldVal;
            }
            case "chunking": {
                Object oldVal = this.chunking;
                this.chunking = newValue;
                return oldVal;
            }
            default: {
                return super.putValue((K) key, (V) newValue);
            }
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the three field entries come first and are
        // followed by the inherited ones.
        LinkedHashSet entrySet = new LinkedHashSet<>();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Keys are built with StringUtils.fromString so they are BString values, like the keys
        // held by the inherited map.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("keepAlive"), this.keepAlive));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("chunking"), this.chunking));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("proxy"), this.proxy));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "keepAlive": {
                return true;
            }
            case "proxy": {
                return true;
            }
            case "chunking": {
                return true;
            }
            default: {
                return super.containsKey(key);
            }
        }
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        ((List) values).add(this.keepAlive);
        ((List) values).add(this.chunking);
        ((List) values).add(this.proxy);
    }

    @Override
    public int size() {
        int size = super.size();
        // The three fields are always counted, so an empty inherited map gives a size of 0 + 3 =
        // 3.
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the field name is matched, so on a frozen value its outcome
        // comes before any UnsupportedOperationException for the three fields.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "keepAlive": {
                throw new UnsupportedOperationException();
            }
            case "proxy": {
                throw new UnsupportedOperationException();
            }
            case "chunking": {
                throw new UnsupportedOperationException();
            }
            default: {
                return super.remove(key);
            }
        }
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet<>();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // The array's element type is BString, matching the keys added above; the cast to K[] is
        // unchecked.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("keepAlive"));
        keys.add(StringUtils.fromString("chunking"));
        keys.add(StringUtils.fromString("proxy"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
}
