/*
 * Stores a record value whose type field is always present and whose payload field is optional,
 * each in its own Java field, with all other keys in the inherited map. The payloadPresent flag is
 * what makes payload exist: putValue sets it, remove clears it, and get, containsKey, entrySet,
 * values, getKeys and size all consult it, so a payload put as nil still counts as present. Every
 * lookup switches on the key's string value and falls back to the superclass for undeclared names.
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

public final class ConnectionInitMapValue<K, V> extends MapValueImpl<K, V>  implements MapValue<K, V>  {

    Object type;
    /**
     * True only after payload is put and until it is removed; this flag, not whether payload is
     * null, decides whether the key exists.
     */
    boolean payloadPresent;
    MapValue payload;

    public V get(Object object) {
        return (V) get(((BString) object).getValue(), object);
    }

    public Object get(String fieldName , Object object) {
        switch (fieldName) {

            case "type":
                return this.type;

            case "payload":
                // An absent payload reads as null, the same as a key missing from the inherited
                // map.
                return (!payloadPresent ? null : payload);
        }

        return super.get(object);
    }

    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {

            case "type":
                Object oldTypeValue = this.type;
                this.type = value;
                return oldTypeValue;

            case "payload":
                // The old value is read without checking the flag; it is null when payload was
                // never put or was removed, because remove also nulls the field.
                MapValue oldPayloadValue = this.payload;
                // payload takes only map values; anything else fails the cast before the field or
                // the flag changes.
                this.payload = (MapValueImpl)value;
                payloadPresent = true;
                return oldPayloadValue;
        }

        return super.putValue((K) key, (V) value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet set = new LinkedHashSet();
        addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet set) {
        set.add( new AbstractMap.SimpleEntry(StringUtils.fromString("type"), this.type));
        if (payloadPresent) {
            set.add( new AbstractMap.SimpleEntry(StringUtils.fromString("payload"), this.payload));
        }
    }

    public boolean containsKey(Object object) {
        return containsKey(((BString) object).getValue(), object);
    }

    public boolean containsKey(String fieldName, Object object) {
        switch (fieldName) {

            case "type":
                return true;

            case "payload":
                return payloadPresent;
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
        collection.add(type);
        if (payloadPresent) {
            collection.add(payload);
        }
    }

    /**
     * One is added for type and one more when payload is present: with payload set and two extra
     * keys the size is 2 + 1 + 1 = 4.
     */
    public int size() {
        int size = super.size();
        if (payloadPresent) {
            size++;
        }
        size += 1;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object object) {
        String fieldName = ((BString) object).getValue();
        super.validateFreezeStatus();
        return (V) remove(fieldName, object);
    }

    protected Object remove(String fieldName, Object object) {
        switch (fieldName) {

            case "type":
                throw new UnsupportedOperationException();

            case "payload":
                // Clearing the flag hides the key from containsKey, size and the views, and
                // nulling the field keeps a later putValue from returning the removed value.
                payloadPresent = false;
                MapValue oldPayloadValue = this.payload;
                this.payload = null;
                return oldPayloadValue;
        }

        return super.remove(object);
    }

    /**
     * Key order matches entrySet: type, then payload if present, then the inherited keys as a
     * BString array.
     */
    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        getKeys(set);
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("type"));
        if (payloadPresent) {
            set.add(StringUtils.fromString("payload"));
        }
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public ConnectionInitMapValue(TypedescValue type) {
        super(type);
    }

    public ConnectionInitMapValue(Type type) {
        super(type);
    }
}
