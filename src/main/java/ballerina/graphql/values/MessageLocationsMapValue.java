/*
 * Holds a record value whose message and locations keys are kept in a BString field and an
 * ArrayValue field, with all other keys routed to the inherited map. Every operation casts its key
 * to BString, switches on the key text, and either serves a declared field or delegates to the
 * superclass with the original key object. Listings put message and then locations ahead of
 * inherited content, and size adds two for them. Both fields can be overwritten but not removed,
 * and clear is refused.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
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

/**
 * {@code MessageLocationsMapValue} represents a specific map used in Ballerina.
 */
public final class MessageLocationsMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Both start null, yet containsKey reports them as present from the start, and get then
     * returns null for them.
     */
    BString message;
    ArrayValue locations;

    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast with ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String key, Object originalKey) {
        switch (key) {
            case "locations":
                return locations;
            case "message":
                return message;
        }
        // The original key object, not the extracted text, is passed on, because the inherited map
        // is keyed by BString.
        return super.get(originalKey);
    }

    @Override
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "message":
                return message;
        }
        // Any other key is read through get, and the result is cast to BString here.
        return (BString) get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String key, Object originalKey, Object value) {
        switch (key) {
            case "locations":
                ArrayValue locations = this.locations;
                // The cast runs before the assignment, so a value that is not an ArrayValue throws
                // ClassCastException and leaves the old locations in place.
                this.locations = (ArrayValue) value;
                return locations;
            case "message":
                BString message = this.message;
                // As with locations, a non-BString value fails the cast before the field is
                // touched.
                this.message = (BString) value;
                return message;
        }
        return super.putValue((K) originalKey, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> set = new LinkedHashSet();
        addEntry(set);
        // LinkedHashSet keeps insertion order, so message and locations come first, followed by
        // the inherited entries.
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> set) {
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("message"), this.message));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("locations"), this.locations));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String key, Object originalKey) {
        switch (key) {
            case "locations":
                return true;
            case "message":
                return true;
        }
        return super.containsKey(originalKey);
    }

    @Override
    public Collection<V> values() {
        List<V> list = new ArrayList();
        values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection list) {
        list.add(this.message);
        list.add(this.locations);
    }

    @Override
    public int size() {
        int size = super.size();
        // Both declared fields are counted whether or not they were set, so an empty inherited map
        // gives 2.
        size+=2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze status is validated before dispatch, so it applies to declared and inherited
        // keys alike.
        this.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String key, Object originalKey) {
        switch (key) {
            case "locations":
                // Neither declared field can be removed, even from a map that passed the freeze
                // check.
                throw new UnsupportedOperationException();
            case "message":
                throw new UnsupportedOperationException();
        }
        return super.remove(originalKey);
    }

    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet<>();
        getKeys(set);
        set.addAll(super.keySet());
        // The BString array is sized to the set, so it holds the two declared keys followed by the
        // inherited ones.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet<BString> set) {
        set.add(StringUtils.fromString("message"));
        set.add(StringUtils.fromString("locations"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] keyValueEntries) {
        super.populateInitialValues(keyValueEntries);
    }

    /**
     * Creates a {@link MessageLocationsMapValue} of the given record type.
     *
     * @param type Type of the record
     */
    public MessageLocationsMapValue(Type type) {
        super(type);
    }

    public MessageLocationsMapValue(TypedescValue typedesc) {
        super(typedesc);
    }
}
