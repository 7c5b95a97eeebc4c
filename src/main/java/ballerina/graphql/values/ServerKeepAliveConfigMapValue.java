/*
 * Stores a three-field record, with one boolean and two decimals, in Java fields while keeping
 * MapValueImpl's map behaviour for all other keys. Each operation unwraps the BString key and
 * switches on its string: enabled, pingInterval and pongTimeout are served from their fields, and
 * other names reach the inherited storage. The three fields are always reported present and cannot
 * be removed, so size adds three and clear is rejected. Writes coerce the decimals with
 * TypeChecker. The entry, value and key views list enabled, pingInterval and pongTimeout before
 * the inherited entries.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.DecimalValue;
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
 * Each public override casts the key to BString and passes both its string form and the original
 * key to a String-keyed overload, which holds the switch.
 */
public final class ServerKeepAliveConfigMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Holds false until a value is put, yet containsKey and size always count it.
     */
    boolean enabled;
    /**
     * Both decimals stay null until a value is put, and the entry and value views then carry that
     * null.
     */
    DecimalValue pingInterval;
    DecimalValue pongTimeout;
    
    @Override
    public V get(final Object fieldName) {
        return (V) this.get(((BString)fieldName).getValue(), fieldName);
    }
    
    /**
     * The original key object is used only in the default branch, because the inherited map looks
     * entries up by the BString, not by the string.
     */
    public Object get(final String fieldName, final Object fieldNameObj) {
        switch (fieldName) {
            case "enabled":
                return enabled;
            case "pongTimeout":
                return pongTimeout;
            case "pingInterval":
                return pingInterval;
            default:
                return super.get(fieldNameObj);
        }
    }

    /**
     * enabled is autoboxed; for any other name the result of get is cast to Boolean, so a value of
     * another type throws ClassCastException.
     */
    public Boolean getBooleanValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "enabled":
                return enabled;
            default:
                return (Boolean) this.get(fieldName);
        }
    }

    @Override
    public boolean getUnboxedBooleanValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "enabled":
                return enabled;
            default:
                return (Boolean) this.get(fieldName);
        }
    }
    
    @Override
    protected V putValue(final K fieldName, final V newValue) {
        return (V) this.putValue(((BString)fieldName).getValue(), fieldName, newValue);
    }
    
    protected Object putValue(final String fieldName, final Object fieldNameObj, final Object newValue) {
        switch (fieldName) {
            case "enabled":
                // The previous primitive is boxed so it can be returned as the old map value.
                final Boolean oldEnabled = enabled;
                // The cast requires a Boolean; any other type throws ClassCastException before the
                // field changes.
                enabled = (Boolean) newValue;
                return oldEnabled;
            case "pongTimeout": {
                final DecimalValue oldPongTimeout = pongTimeout;
                // anyToDecimal converts the incoming value so the field keeps its DecimalValue
                // type; pingInterval below is handled the same way.
                pongTimeout = TypeChecker.anyToDecimal(newValue);
                return oldPongTimeout;
            }
            case "pingInterval": {
                final DecimalValue oldPingInterval = pingInterval;
                pingInterval = TypeChecker.anyToDecimal(newValue);
                return oldPingInterval;
            }
            default:
                return super.putValue((K) fieldNameObj, (V) newValue);
        }
    }
    
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        final LinkedHashSet set = new LinkedHashSet();
        // The cast only narrows the raw set's generic type for addEntry; the same set object then
        // receives the inherited entries.
        this.addEntry((LinkedHashSet<AbstractMap.SimpleEntry<BString, Object>>)set);
        set.addAll(super.entrySet());
        return (Set<Map.Entry<K, V>>)set;
    }
    
    /**
     * The entries are snapshots of the current field values; calling setValue on one does not
     * write back to the field.
     */
    private void addEntry(final LinkedHashSet<AbstractMap.SimpleEntry<BString, Object>> set) {
        set.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("enabled"), enabled));
        set.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("pingInterval"), pingInterval));
        set.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("pongTimeout"), pongTimeout));
    }
    
    @Override
    public boolean containsKey(final Object fieldName) {
        return this.containsKey(((BString)fieldName).getValue(), fieldName);
    }
    
    public boolean containsKey(final String fieldName, final Object fieldNameObj) {
        // Declared names return true whether or not a value was ever put.
        switch (fieldName) {
            case "enabled":
                return true;
            case "pongTimeout":
                return true;
            case "pingInterval":
                return true;
            default:
                return super.containsKey(fieldNameObj);
        }
    }
    
    @Override
    public Collection<V> values() {
        final List<V> list = new ArrayList<V>();
        this.values(list);
        list.addAll(super.values());
        return list;
    }
    
    /**
     * Uses the same order as addEntry and getKeys, so the views line up; the differing case order
     * in the switches has no effect on results.
     */
    private void values(final Collection list) {
        list.add(enabled);
        list.add(pingInterval);
        list.add(pongTimeout);
    }
    
    @Override
    public int size() {
        int size = super.size();
        // Counts the three always-present fields; for example, one inherited key gives a size of
        // 4.
        size+=3;
        return size;
    }
    
    @Override
    public void clear() {
        // Clearing would have to drop fields that cannot be removed, so it always throws.
        throw new UnsupportedOperationException();
    }
    
    @Override
    public V remove(final Object fieldName) {
        final String fName = ((BString)fieldName).getValue();
        // The freeze check runs before the switch, covering the declared fields and inherited keys
        // alike.
        super.validateFreezeStatus();
        return (V) this.remove(fName, fieldName);
    }
    
    protected Object remove(final String fieldName, final Object fieldNameObj) {
        // All three declared names throw, so only inherited keys are removable.
        switch (fieldName) {
            case "enabled":
                throw new UnsupportedOperationException();
            case "pongTimeout":
                throw new UnsupportedOperationException();
            case "pingInterval":
                throw new UnsupportedOperationException();
            default:
                return super.remove(fieldNameObj);
        }
    }
    
    public K[] getKeys() {
        final LinkedHashSet set = new LinkedHashSet();
        this.getKeys((LinkedHashSet<BString>)set);
        set.addAll(super.keySet());
        // The BString[] array type means toArray throws ArrayStoreException if an inherited key is
        // not a BString.
        return (K[]) set.toArray(new BString[set.size()]);
    }
    
    private void getKeys(final LinkedHashSet<BString> set) {
        set.add(StringUtils.fromString("enabled"));
        set.add(StringUtils.fromString("pingInterval"));
        set.add(StringUtils.fromString("pongTimeout"));
    }
    
    @Override
    public void populateInitialValues(final BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type to MapValueImpl; the fields keep their Java defaults
     * until a value is put.
     */
    public ServerKeepAliveConfigMapValue(final TypedescValue type) {
        super(type);
    }
    
    public ServerKeepAliveConfigMapValue(final Type type) {
        super(type);
    }
}
