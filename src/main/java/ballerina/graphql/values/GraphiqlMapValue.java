/*
 * Keeps the enabled, path and printUrl fields in Java fields, two of them as primitive booleans,
 * and routes every other key to MapValueImpl after switching on the decoded key name. get boxes
 * the booleans, while getStringValue and getUnboxedBooleanValue return path and the booleans
 * directly without boxing. putValue casts and unboxes the incoming value into the typed field, and
 * remove refuses any declared name. The views list the three declared entries first and then the
 * inherited ones, and size adds the fixed 3 to super.size().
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
 * Value of the record type `Graphiql`. Each declared field is kept in its own Java field and every
 * other key goes to the inherited map. All 3 fields are always present and cannot be removed, so
 * size is super.size() + 3.
 */
public final class GraphiqlMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * A primitive that reads false until a put; get returns it boxed as a Boolean.
     */
    boolean enabled;
    /**
     * Null until a value is put under "path".
     */
    BString path;
    boolean printUrl;

    @Override
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "enabled":
                return this.enabled;
            case "path":
                return this.path;
            case "printUrl":
                return this.printUrl;
        }
        return super.get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        // Only "path" is held as a BString here; every other name, including the two boolean
        // fields, goes to the inherited getter.
        switch (key.getValue()) {
            case "path":
                return this.path;
        }
        return super.getStringValue(key);
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        // Returns the primitive fields without boxing; names other than enabled and printUrl are
        // left to the inherited method.
        switch (key.getValue()) {
            case "enabled":
                return this.enabled;
            case "printUrl":
                return this.printUrl;
        }
        return super.getUnboxedBooleanValue(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value, as a map put does. For an optional field that was absent it is
     * null.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "enabled": {
                // The old primitive is boxed before it is overwritten, e.g. with enabled true,
                // putting false returns Boolean.TRUE.
                Object oldValue = this.enabled;
                // The cast is then unboxed, so a null value throws NullPointerException and a
                // non-Boolean throws ClassCastException.
                this.enabled = (Boolean) value;
                return oldValue;
            }
            case "path": {
                Object oldValue = this.path;
                // A non-BString value throws ClassCastException here; null is accepted and stored.
                this.path = (BString) value;
                return oldValue;
            }
            case "printUrl": {
                Object oldValue = this.printUrl;
                this.printUrl = (Boolean) value;
                return oldValue;
            }
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Declared fields come first, in declaration order, then the inherited map's entries.
        LinkedHashSet valueSet = new LinkedHashSet();
        addEntry(valueSet);
        valueSet.addAll(super.entrySet());
        return valueSet;
    }

    private void addEntry(LinkedHashSet valueSet) {
        // All three entries are added on every call whatever their values, so the path entry can
        // carry null.
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("enabled"), this.enabled));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("path"), this.path));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("printUrl"), this.printUrl));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "enabled":
                // True without looking at the value, since these fields cannot be absent.
                return true;
            case "path":
                return true;
            case "printUrl":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.enabled);
        values.add(this.path);
        values.add(this.printUrl);
    }

    @Override
    public int size() {
        int size = super.size();
        // Worked example: an empty inherited map gives 0 + 3 = 3.
        return size + 3;
    }

    @Override
    public void clear() {
        // The declared fields cannot all be removed, so clearing is rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * A field that is always present cannot be removed. An optional field has its flag cleared.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            // Every declared name throws; remove(Object) has already run validateFreezeStatus
            // before reaching this switch.
            case "enabled":
                throw new UnsupportedOperationException();
            case "path":
                throw new UnsupportedOperationException();
            case "printUrl":
                throw new UnsupportedOperationException();
        }
        // Only undeclared names can be removed, and they come from the inherited map.
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The result always starts with enabled, path and printUrl, followed by the inherited
        // keys.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("enabled"));
        keys.add(StringUtils.fromString("path"));
        keys.add(StringUtils.fromString("printUrl"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        super.populateInitialValues(entries);
    }

    /**
     * enabled and printUrl start false and path starts null until values are put.
     */
    public GraphiqlMapValue(Type type) {
        super(type);
    }

    public GraphiqlMapValue(TypedescValue type) {
        super(type);
    }
}
