/*
 * Implements a Ballerina map with two fixed fields, result and closeConnection, kept in Java
 * fields instead of the inherited MapValueImpl storage. Every other key goes to that storage. Each
 * public operation takes a BString key, unwraps it to a Java String and uses a switch to pick a
 * fixed field or the superclass, passing the original key on for the fallback. The views list the
 * two fixed fields first and then the superclass entries, and size adds two to the superclass
 * count. Both fixed keys are always reported present, they can't be removed, and clear is refused.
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

public final class SubscribeCompletionMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Backing value for "result"; it stays null until a put, yet containsKey still reports the key
     * present.
     */
    Object result;

    /**
     * Primitive backing for "closeConnection"; it reads as false until a put assigns it.
     */
    boolean closeConnection;

    /**
     * The key must be a BString, otherwise a ClassCastException is raised before dispatch. Its
     * text picks the branch, and the original key object is kept for the superclass lookup.
     */
    @Override
    public V get(Object key) {
        return (V) this.get(((BString) key).getValue(), key);
    }

    /**
     * Names are matched exactly, so "Result" misses the field and falls through to the superclass
     * map.
     */
    public Object get(String key, Object accessKey) {
        switch (key) {
            case "result":
                return this.result;
            case "closeConnection":
                return this.closeConnection;
            default:
                return super.get(accessKey);
        }
    }

    /**
     * Fast path for the boolean field. Other names go through the generic get and are cast to
     * Boolean, so an absent key yields null and a non-Boolean value raises ClassCastException.
     */
    public Boolean getBooleanValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "closeConnection":
                return this.closeConnection;
            default:
                return (Boolean) this.get((Object) fieldName);
        }
    }

    /**
     * Same dispatch as getBooleanValue but returns a primitive, so for another name an absent
     * entry fails when the null Boolean is unboxed.
     */
    @Override
    public boolean getUnboxedBooleanValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "closeConnection":
                return this.closeConnection;
            default:
                return (Boolean) this.get((Object) fieldName);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Writes to the fixed fields bypass the superclass storage entirely; only unknown keys reach
     * MapValueImpl.putValue. Like Map.put, it returns the previous value.
     */
    protected Object putValue(String key, Object accessKey, Object value) {
        switch (key) {
            case "result": {
                Object oldValue = this.result;
                this.result = value;
                return oldValue;
            }
            case "closeConnection": {
                Boolean oldValue = (Boolean) this.closeConnection;
                // A non-Boolean value raises ClassCastException and null fails on unboxing, in
                // both cases before the field changes.
                this.closeConnection = (Boolean) value;
                return oldValue;
            }
            default:
                return super.putValue((K) accessKey, (V) value);
        }
    }

    /**
     * The LinkedHashSet keeps insertion order, so the fixed fields come before the superclass
     * entries. The set is new on each call, so adding to it or removing from it doesn't change
     * this map.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Keys are new BString instances made from literals, and each entry carries the field's
        // current value, including null.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("result"), this.result));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("closeConnection"),
                                     this.closeConnection));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * Presence of the fixed fields is structural: result reports true even while it holds null.
     */
    public boolean containsKey(String key, Object accessKey) {
        switch (key) {
            case "result":
                return true;
            case "closeConnection":
                return true;
            default:
                return super.containsKey(accessKey);
        }
    }

    /**
     * Same order as entrySet (result, closeConnection, then superclass values), in a new list.
     */
    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.result);
        values.add(this.closeConnection);
    }

    @Override
    public int size() {
        // The two fixed fields always count. For example, one extra key in the superclass storage
        // gives 1 + 2 = 3.
        int count = super.size();
        ++count;
        ++count;
        return count;
    }

    /**
     * Clearing would drop the mandatory fields, so the operation is refused.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The superclass freeze check runs before any key-specific handling.
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    /**
     * Only keys outside the fixed fields can be removed; those go through the superclass.
     */
    protected Object remove(String key, Object accessKey) {
        switch (key) {
            case "result":
                throw new UnsupportedOperationException();
            case "closeConnection":
                throw new UnsupportedOperationException();
            default:
                return super.remove(accessKey);
        }
    }

    /**
     * Keys come in the same order as entrySet. The array's runtime type is BString[], whatever K
     * is.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) (keys.toArray(new BString[keys.size()]));
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("result"));
        keys.add(StringUtils.fromString("closeConnection"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors leave the fixed fields at Java defaults: result null and closeConnection
     * false.
     */
    public SubscribeCompletionMapValue(TypedescValue type) {
        super(type);
    }

    public SubscribeCompletionMapValue(Type type) {
        super(type);
    }
}
