/*
 * Backs a Ballerina record map whose "status", "reason" and "type" entries are held in Java fields
 * rather than in the inherited map storage. Public map methods cast the key to BString and route
 * its string value to overloads. Those overloads serve the three names from the fields and pass
 * any other key, as the original object, to MapValueImpl. Entry, value and key listings put the
 * three fixed entries first, in the order status, reason, type, and size adds 3. None of the three
 * can be removed, and clear is refused.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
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

public final class UnauthorizedMapValue<K,V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    @Override
    public V get(Object key) {
        return (V)get(((BString)key).getValue(), key);
    }

    /**
     * The default branch passes the original key so the inherited lookup uses the caller's BString
     * object. The (K) casts are unchecked generic casts and change nothing at run time.
     */
    public Object get(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "reason":
                return (K) this.reason;
            case "status":
                return (K) this.status;
            case "type":
                return (K) this.type;
            default:
                return super.get(key);
        }
    }

    /**
     * Only "reason" is returned straight from its field. "status", "type" and any other key go
     * through get, and the result is cast to BString.
     */
    @Override
    public BString getStringValue(BString key) {
        java.lang.String fieldName = key.getValue();
        switch (fieldName) {
            case "reason":
                return reason;
            default:
                return (BString)get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        return (V)putValue(((BString)key).getValue(), key, value);
    }

    /**
     * Returns the prior field value, null the first time. Values for "reason" and "type" are cast
     * to BString and BObject, so a value of another type throws ClassCastException. "status"
     * accepts any object.
     */
    protected Object putValue(java.lang.String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "reason":
                V $oldValue$ = (V) this.reason;
                this.reason = (BString) value;
                return (K) $oldValue$;
            case "status":
                $oldValue$ = (V) this.status;
                this.status = value;
                return (K) $oldValue$;
            case "type":
                $oldValue$ = (V) this.type;
                this.type = (BObject) value;
                return (K) $oldValue$;
            default:
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K,V>> entrySet() {
        LinkedHashSet valueSet = new LinkedHashSet();
        addEntry(valueSet);
        valueSet.addAll(super.entrySet());
        return valueSet;
    }

    /**
     * The order of these adds fixes the iteration order: status, reason, type, then the inherited
     * entries. The SimpleEntry objects are copies, so setValue on them does not write back to the
     * fields.
     */
    private void addEntry(LinkedHashSet valueSet) {
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("status"), (K) this.status));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("reason"), (K) this.reason));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("type"), (K) this.type));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString)key).getValue(), key);
    }

    /**
     * The three fixed names answer true whether or not a value has been stored.
     */
    public boolean containsKey(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "reason":
                return true;
            case "status":
                return true;
            case "type":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.status);
        values.add(this.reason);
        values.add(this.type);
    }

    /**
     * Example: with two extra keys in inherited storage, size returns 2 + 3 = 5.
     */
    @Override
    public int size() {
        int size = super.size();
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The inherited freeze check runs before the name dispatch, so it covers the fixed names as
     * well as other keys.
     */
    @Override
    public V remove(Object key) {
        java.lang.String fieldName = ((BString)key).getValue();
        validateFreezeStatus();
        return (V)remove(fieldName, key);
    }

    protected Object remove(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "reason":
                throw new UnsupportedOperationException();
            case "status":
                throw new UnsupportedOperationException();
            case "type":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    /**
     * The returned BString array lists status, reason and type ahead of the inherited keys, in the
     * same order as entrySet.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[])keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("status"));
        keys.add(StringUtils.fromString("reason"));
        keys.add(StringUtils.fromString("type"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    // Fields of the record are inserted into the map with the values provided
    // at the initialization of the map.
    Object status; 
    /**
     * Written by putValue under "reason" and read directly by getStringValue; null until then.
     */
    BString reason; 
    /**
     * Written by putValue under "type" after a cast to BObject.
     */
    BObject type; 
    /**
     * Neither constructor sets the three fields, so they stay null until values are put.
     */
    public UnauthorizedMapValue(TypedescValue type) {
        super(type);
    }

    public UnauthorizedMapValue(Type type) {
        super(type);
    }
}
