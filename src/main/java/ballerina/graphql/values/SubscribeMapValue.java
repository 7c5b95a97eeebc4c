/*
 * Implements a Ballerina map for a subscribe message with three fixed fields, type, id and
 * payload, held in Java fields, while any other key lives in the inherited MapValueImpl storage.
 * Every operation unwraps the BString key and switches on its text: fixed names hit the fields and
 * the rest go to the superclass together with the original key object. Entry, value and key views
 * list type, id and payload first and then the extras, and size adds three to the superclass
 * count. The fixed fields are always reported present, removing them or clearing the map throws,
 * and they read as null until written.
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

public final class SubscribeMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Untyped holder for "type"; any value is accepted on write.
     */
    Object type;
    /**
     * Backing for "id"; writes go through a BString cast.
     */
    BString id;
    /**
     * Declared as MapValue, but writes cast the new value to MapValueImpl, so a put with another
     * kind of value fails before the field changes.
     */
    MapValue payload;
    
    @Override
    public V get(final Object fieldName) {
        return (V) this.get(((BString)fieldName).getValue(), fieldName);
    }
    
    /**
     * Fixed fields are returned as stored, null before the first write; an unmatched name falls to
     * the superclass lookup with the original key object.
     */
    public Object get(final String fieldName, final Object fieldNameObj) {
        switch (fieldName) {
            case "payload":
                return payload;
            case "id":
                return id;
            case "type":
                return type;
            default:
                return super.get(fieldNameObj);
        }
    }

    /**
     * Returns id directly. Other names take the generic get and are cast to BString, so a
     * non-string value raises ClassCastException and an absent key gives null.
     */
    @Override
    public BString getStringValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "id":
                return id;
            default:
                return (BString) this.get(fieldName);
        }
    }

    @Override
    protected V putValue(final K fieldName, final V newValue) {
        return (V) this.putValue(((BString)fieldName).getValue(), fieldName, newValue);
    }
    
    /**
     * Each fixed case saves the old value, replaces the field and returns the old value. A failing
     * cast stops the write with the field unchanged.
     */
    protected Object putValue(final String fieldName, final Object fieldNameObj, final Object newValue) {
        switch (fieldName) {
            case "payload": {
                final MapValue oldPayload = payload;
                payload = (MapValueImpl) newValue;
                return oldPayload;
            }
            case "id": {
                final BString oldId = id;
                id = (BString) newValue;
                return oldId;
            }
            case "type": {
                final Object oldType = type;
                type = newValue;
                return oldType;
            }
            default:
                return super.putValue((K) fieldNameObj, (V) newValue);
        }
    }
    
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A raw set lets the typed fixed-field entries and the superclass entries share one
        // insertion-ordered collection, which is new on each call.
        final LinkedHashSet set = new LinkedHashSet();
        this.addEntry((LinkedHashSet<AbstractMap.SimpleEntry<BString, Object>>)set);
        set.addAll(super.entrySet());
        return (Set<Map.Entry<K, V>>)set;
    }
    
    private void addEntry(final LinkedHashSet<AbstractMap.SimpleEntry<BString, Object>> set) {
        // Order type, id, payload matches values() and getKeys().
        set.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("type"), type));
        set.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("id"), id));
        set.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("payload"), payload));
    }
    
    @Override
    public boolean containsKey(final Object fieldName) {
        return this.containsKey(((BString)fieldName).getValue(), fieldName);
    }
    
    /**
     * The fixed names report true whatever their value, so id is present even while null.
     */
    public boolean containsKey(final String fieldName, final Object fieldNameObj) {
        switch (fieldName) {
            case "payload":
                return true;
            case "id":
                return true;
            case "type":
                return true;
            default:
                return super.containsKey(fieldNameObj);
        }
    }
    
    @Override
    public Collection<V> values() {
        // Values come in the order type, id, payload and then superclass values, in a new list.
        final List<V> list = new ArrayList<V>();
        this.values(list);
        list.addAll(super.values());
        return list;
    }
    
    private void values(final Collection list) {
        list.add(type);
        list.add(id);
        list.add(payload);
    }
    
    @Override
    public int size() {
        // For example, two extra keys in the superclass storage give 2 + 3 = 5.
        int size = super.size();
        size+=3;
        return size;
    }
    
    @Override
    public void clear() {
        // Clearing would drop the mandatory fields, so it is refused.
        throw new UnsupportedOperationException();
    }
    
    @Override
    public V remove(final Object fieldName) {
        final String fName = ((BString)fieldName).getValue();
        // The superclass freeze check comes before dispatch, for fixed and extra keys alike.
        super.validateFreezeStatus();
        return (V) this.remove(fName, fieldName);
    }
    
    /**
     * Only keys outside type, id and payload can be removed, through the superclass.
     */
    protected Object remove(final String fieldName, final Object fieldNameObj) {
        switch (fieldName) {
            case "payload":
                throw new UnsupportedOperationException();
            case "id":
                throw new UnsupportedOperationException();
            case "type":
                throw new UnsupportedOperationException();
            default:
                return super.remove(fieldNameObj);
        }
    }
    
    /**
     * The key array follows entrySet order, and its runtime type is BString[].
     */
    public K[] getKeys() {
        final LinkedHashSet set = new LinkedHashSet();
        this.getKeys((LinkedHashSet<BString>)set);
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }
    
    private void getKeys(final LinkedHashSet<BString> set) {
        set.add(StringUtils.fromString("type"));
        set.add(StringUtils.fromString("id"));
        set.add(StringUtils.fromString("payload"));
    }
    
    @Override
    public void populateInitialValues(final BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors leave type, id and payload null.
     */
    public SubscribeMapValue(final TypedescValue type) {
        super(type);
    }
    
    public SubscribeMapValue(final Type type) {
        super(type);
    }
}
