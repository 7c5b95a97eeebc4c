/*
 * Stores a record value with three always-present declared fields, reason, status and type, in
 * their own Java fields, with other keys in the inherited map. Each operation switches on the
 * key's string value and falls back to the superclass for undeclared names. The views entrySet,
 * values and getKeys list status, reason and type in that order before the inherited entries,
 * which differs from the switch order but matches across all three views. Removing a declared
 * field or clearing throws, so size is always the inherited count plus three.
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

public final class ConnectionInitialisationTimeoutMapValue<K, V> extends MapValueImpl<K, V>  implements MapValue<K, V>  {

    /**
     * reason is typed BString so getStringValue can return it with no cast; type holds an object
     * value.
     */
    BString reason;
    Object status;
    BObject type;

    public V get(Object object) {
        return (V) get(((BString) object).getValue(), object);
    }

    public Object get(String fieldName , Object object) {
        switch (fieldName) {

            case "reason":
                return this.reason;

            case "status":
                return this.status;

            case "type":
                return this.type;
        }

        return super.get(object);
    }

    /**
     * reason is read straight from its field; any other name goes through get(Object) and is cast
     * to BString, so a non-string value there fails with ClassCastException.
     */
    public BString getStringValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "reason":
                return this.reason;
            default:
                return (BString) get(fieldName);
        }
    }
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the prior value; the casts for reason and type run before assignment, so a wrongly
     * typed value throws and leaves the field unchanged.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {

            case "reason":
                BString oldReasonValue = this.reason;
                this.reason = (BString)value;
                return oldReasonValue;

            case "status":
                Object oldStatusValue = this.status;
                this.status = value;
                return oldStatusValue;

            case "type":
                BObject oldTypeValue = this.type;
                this.type = (BObject)value;
                return oldTypeValue;
        }

        return super.putValue((K) key, (V) value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet set = new LinkedHashSet();
        addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    /**
     * status precedes reason here and in values and getKeys, so the three views line up position
     * by position.
     */
    private void addEntry(LinkedHashSet set) {
        set.add( new AbstractMap.SimpleEntry(StringUtils.fromString("status"), this.status));
        set.add( new AbstractMap.SimpleEntry(StringUtils.fromString("reason"), this.reason));
        set.add( new AbstractMap.SimpleEntry(StringUtils.fromString("type"), this.type));
    }

    public boolean containsKey(Object object) {
        return containsKey(((BString) object).getValue(), object);
    }

    public boolean containsKey(String fieldName, Object object) {
        switch (fieldName) {

            case "reason":
                return true;

            case "status":
                return true;

            case "type":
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
        collection.add(status);
        collection.add(reason);
        collection.add(type);
    }

    /**
     * With no extra keys the size is 0 + 3 = 3; declared fields are never subtracted because they
     * cannot be removed.
     */
    public int size() {
        int size = super.size();
        size += 3;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze status is checked before the field switch, so it applies to declared and
     * inherited keys alike.
     */
    public V remove(Object object) {
        String fieldName = ((BString) object).getValue();
        super.validateFreezeStatus();
        return (V) remove(fieldName, object);
    }

    protected Object remove(String fieldName, Object object) {
        switch (fieldName) {

            case "reason":
                throw new UnsupportedOperationException();

            case "status":
                throw new UnsupportedOperationException();

            case "type":
                throw new UnsupportedOperationException();
        }

        return super.remove(object);
    }

    /**
     * Returns a BString array ordered status, reason, type, then the inherited keys.
     */
    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        getKeys(set);
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("status"));
        set.add(StringUtils.fromString("reason"));
        set.add(StringUtils.fromString("type"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public ConnectionInitialisationTimeoutMapValue(TypedescValue type) {
        super(type);
    }

    public ConnectionInitialisationTimeoutMapValue(Type type) {
        super(type);
    }
}
