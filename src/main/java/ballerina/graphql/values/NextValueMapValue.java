/*
 * Stores a record value whose single declared key, value, lives in one Java field, while any other
 * key goes to the inherited map. Each operation casts the key to BString, checks whether its text
 * is value, and otherwise passes the original key object to the superclass. Listings put the value
 * entry ahead of the inherited content, and size adds one for it. The field can be overwritten but
 * not removed, and clear is refused.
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

public final class NextValueMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Holds whatever was last put under the value key, with no conversion, and is null until then.
     */
    Object value;

    @Override
    @SuppressWarnings("ignore")
    public V get(Object key) {
        // The key must be a BString, or this cast throws ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * bStringKey is the original key object, handed to the superclass unchanged because the
     * inherited map is keyed by BString.
     */
    public Object get(String key, Object bStringKey) {
        switch (key) {
            case "value" : {
                return value;
            }
        }
         return super.get(bStringKey);
    }

    @Override
    @SuppressWarnings("ignore")
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String key, Object bStringKey, Object value) {
        switch (key) {
            case "value" : {
                Object oldValue =  this.value;
                // Any object, null included, is stored without a cast, and the previous content is
                // returned, as a map put does.
                this.value = value;
                return oldValue;
            }
        }
        return super.putValue((K) bStringKey, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entries = new LinkedHashSet();
        addEntry(entries);
        // LinkedHashSet keeps insertion order, so the declared entry comes first, followed by the
        // inherited entries.
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("value"), value));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String key, Object bStringKey) {
        switch (key) {
            case "value" : {
                return true;
            }
        }
        return super.containsKey(bStringKey);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values){
        values.add(value);
    }

    @Override
    public int size() {
        int count = super.size();
		// The declared field is counted even if it was never set, so an empty inherited map gives
		// 1.
		count++;
        return count;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("ignore")
    public V remove(Object key) {
        String key$ = ((BString) key).getValue();
        // validateFreezeStatus runs before dispatch, so it covers the declared key and inherited
        // keys alike.
        super.validateFreezeStatus();
        return (V) remove(key$, key);
    }

    protected Object remove(String key, Object bStringKey) {
        switch (key) {
            case "value" : {
                // The declared field cannot be removed, even from a map that passed the freeze
                // check.
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(bStringKey);
    }

    @SuppressWarnings("ignore")
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array is sized to the set, so it holds value followed by the inherited keys.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("value"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public NextValueMapValue(TypedescValue type) {
        super(type);
    }

    public NextValueMapValue(Type type) {
        super(type);
    }
}
