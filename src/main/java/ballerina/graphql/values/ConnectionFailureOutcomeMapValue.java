/*
 * Stores a record value with two declared fields, action and reconnectConfig, in their own Java
 * fields and sends every other key to the inherited map. Each map operation takes the key's string
 * value, switches on it for the declared names and falls back to the superclass for the rest, so
 * reads, writes and views agree on where a key lives. Both declared fields count as always
 * present: containsKey reports them, size adds two, and removing either of them or clearing
 * throws.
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

public final class ConnectionFailureOutcomeMapValue<K, V> extends MapValueImpl<K, V>  implements MapValue<K, V>  {

    Object action;
    MapValue reconnectConfig;

    /**
     * The key must be a BString; its string value picks the declared field, and the original key
     * object is kept for the inherited-map fallback.
     */
    public V get(Object object) {
        return (V) get(((BString) object).getValue(), object);
    }

    public Object get(String fieldName , Object object) {
        switch (fieldName) {

            case "action":
                return this.action;

            case "reconnectConfig":
                return this.reconnectConfig;
        }

        return super.get(object);
    }

    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value of the declared field or inherited entry, as a map put does.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {

            case "action":
                Object oldActionValue = this.action;
                this.action = value;
                return oldActionValue;

            case "reconnectConfig":
                MapValue oldReconnectConfigValue = this.reconnectConfig;
                // reconnectConfig takes only map values; anything else fails the MapValueImpl cast
                // with ClassCastException before the field is changed.
                this.reconnectConfig = (MapValueImpl)value;
                return oldReconnectConfigValue;
        }

        return super.putValue((K) key, (V) value);
    }

    /**
     * Entries for action and reconnectConfig come first, then the inherited entries; the
     * LinkedHashSet keeps that insertion order.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet set = new LinkedHashSet();
        addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet set) {
        set.add( new AbstractMap.SimpleEntry(StringUtils.fromString("action"), this.action));
        set.add( new AbstractMap.SimpleEntry(StringUtils.fromString("reconnectConfig"), this.reconnectConfig));
    }

    public boolean containsKey(Object object) {
        return containsKey(((BString) object).getValue(), object);
    }

    public boolean containsKey(String fieldName, Object object) {
        switch (fieldName) {

            case "action":
                return true;

            case "reconnectConfig":
                return true;
        }

        return super.containsKey(object);
    }

    public Collection<V> values() {
        List list = new ArrayList();
        values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection collection) {
        collection.add(action);
        collection.add(reconnectConfig);
    }

    /**
     * Declared fields are never absent, so the count is the inherited size plus two; with one
     * extra key it is 1 + 2 = 3.
     */
    public int size() {
        int size = super.size();
        size += 2;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze status is checked before the field switch, so the check applies to declared and
     * inherited keys alike.
     */
    public V remove(Object object) {
        String fieldName = ((BString) object).getValue();
        super.validateFreezeStatus();
        return (V) remove(fieldName, object);
    }

    protected Object remove(String fieldName, Object object) {
        switch (fieldName) {

            case "action":
                throw new UnsupportedOperationException();

            case "reconnectConfig":
                throw new UnsupportedOperationException();
        }

        return super.remove(object);
    }

    /**
     * Keys come back as a BString array in the same order as entrySet: action, reconnectConfig,
     * then the inherited keys, with duplicates dropped by the set.
     */
    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        getKeys(set);
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("action"));
        set.add(StringUtils.fromString("reconnectConfig"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public ConnectionFailureOutcomeMapValue(TypedescValue type) {
        super(type);
    }

    public ConnectionFailureOutcomeMapValue(Type type) {
        super(type);
    }
}
