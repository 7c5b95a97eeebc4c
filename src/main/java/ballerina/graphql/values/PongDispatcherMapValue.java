/*
 * Stores a record value in which the key "dispatcherValue" is held in a dedicated Java field and
 * all other keys live in the inherited map. Every public entry point casts the key to BString,
 * takes its text and passes both forms to a helper that switches on the text, handling the
 * declared key locally and handing others to the superclass. The declared key is reported as
 * always present: it leads every key, value and entry listing, is counted in size and cannot be
 * removed, and clearing is refused outright.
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

/**
 * {@code PongDispatcherMapValue} represents a specific map used in Ballerina.
 */
public final class PongDispatcherMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    Object dispatcherValue;

    @Override
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Only the declared key is matched here; any other text, including a missing key, is looked up
     * in the inherited map by the original BString.
     */
    public Object get(String key, Object originalKey) {
        switch (key) {
            case "dispatcherValue":
                return dispatcherValue;
        }
        return super.get(originalKey);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String key, Object originalKey, Object value) {
        switch (key) {
            case "dispatcherValue":
                // The local copy shares the field's name, so the field is reached through this;
                // the copy is the previous value that is returned.
                Object dispatcherValue = this.dispatcherValue;
                this.dispatcherValue = value;
                return dispatcherValue;
        }
        return super.putValue((K) originalKey, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order puts the declared entry ahead of the inherited entries.
        LinkedHashSet<Map.Entry<K, V>> set = new LinkedHashSet();
        addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> set) {
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("dispatcherValue"), this.dispatcherValue));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * Always true for the declared key, whatever its value, including null.
     */
    public boolean containsKey(String key, Object originalKey) {
        switch (key) {
            case "dispatcherValue":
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
        list.add(this.dispatcherValue);
    }

    @Override
    public int size() {
        // Adds one for the declared key; an empty inherited map gives 1.
        int size = super.size();
        size+=1;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check comes before dispatch, so a frozen value is checked even when the key
        // is the declared one.
        this.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String key, Object originalKey) {
        switch (key) {
            case "dispatcherValue":
                // Removing the declared key would break the always-present rule that size and
                // containsKey rely on.
                throw new UnsupportedOperationException();
        }
        return super.remove(originalKey);
    }

    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet<>();
        getKeys(set);
        set.addAll(super.keySet());
        // Keys stored in the inherited map follow the declared key; the array is sized to the set
        // so no slots are left empty.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet<BString> set) {
        set.add(StringUtils.fromString("dispatcherValue"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] keyValueEntries) {
        super.populateInitialValues(keyValueEntries);
    }

    /**
     * Creates a {@link PongDispatcherMapValue} of the given record type.
     *
     * @param type Type of the record
     */
    public PongDispatcherMapValue(Type type) {
        super(type);
    }

    public PongDispatcherMapValue(TypedescValue typedesc) {
        super(typedesc);
    }
}
