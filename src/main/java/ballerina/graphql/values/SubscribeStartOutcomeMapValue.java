/*
 * Implements a Ballerina map with two fixed fields, mustConnect (a boolean) and result (any
 * value), held in Java fields, while other keys use the inherited MapValueImpl storage. Each
 * operation unwraps the BString key and switches on its text, sending fixed names to the fields
 * and everything else, with the original key object, to the superclass. The views list
 * mustConnect, then result, then the extras, and size adds two to the superclass count. Both fixed
 * keys are always reported present, can't be removed, and clear is refused.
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

public final class SubscribeStartOutcomeMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Primitive backing for "mustConnect"; it reads as false until a put assigns it.
     */
    boolean mustConnect;

    /**
     * Backing value for "result"; it stays null until written but is still reported present.
     */
    Object result;

    @Override
    public V get(Object key) {
        return (V) this.get(((BString) key).getValue(), key);
    }

    /**
     * Exact-match dispatch: result and mustConnect come from the fields (mustConnect boxed) and
     * other names go to the superclass.
     */
    public Object get(String key, Object accessKey) {
        switch (key) {
            case "result":
                return this.result;
            case "mustConnect":
                return this.mustConnect;
            default:
                return super.get(accessKey);
        }
    }

    /**
     * Fast path for mustConnect. Other names use the generic get cast to Boolean, which yields
     * null when the key is absent.
     */
    public Boolean getBooleanValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "mustConnect":
                return this.mustConnect;
            default:
                return (Boolean) this.get((Object) fieldName);
        }
    }

    /**
     * Primitive variant; for other names a missing entry fails when the null Boolean is unboxed.
     */
    @Override
    public boolean getUnboxedBooleanValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "mustConnect":
                return this.mustConnect;
            default:
                return (Boolean) this.get((Object) fieldName);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value as Map.put does. Only unknown keys reach the superclass storage.
     */
    protected Object putValue(String key, Object accessKey, Object value) {
        switch (key) {
            case "result": {
                Object oldValue = this.result;
                this.result = value;
                return oldValue;
            }
            case "mustConnect": {
                Boolean oldValue = (Boolean) this.mustConnect;
                // A non-Boolean value raises ClassCastException and null fails on unboxing,
                // leaving mustConnect unchanged.
                this.mustConnect = (Boolean) value;
                return oldValue;
            }
            default:
                return super.putValue((K) accessKey, (V) value);
        }
    }

    /**
     * The set is new on each call; the fixed entries come first because of its insertion order.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // mustConnect comes before result here, matching values() and getKeys() but not the order
        // of the get switch.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("mustConnect"),
                this.mustConnect));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("result"), this.result));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * Both fixed keys report true whatever their value, including a null result.
     */
    public boolean containsKey(String key, Object accessKey) {
        switch (key) {
            case "result":
                return true;
            case "mustConnect":
                return true;
            default:
                return super.containsKey(accessKey);
        }
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.mustConnect);
        values.add(this.result);
    }

    @Override
    public int size() {
        // For example, no extra keys gives 0 + 2 = 2.
        int count = super.size();
        ++count;
        ++count;
        return count;
    }

    @Override
    public void clear() {
        // Clearing would drop the fixed fields, so it is refused.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The superclass freeze check runs before dispatch.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    /**
     * Only keys outside the fixed fields can be removed, through the superclass.
     */
    protected Object remove(String key, Object accessKey) {
        switch (key) {
            case "result":
                throw new UnsupportedOperationException();
            case "mustConnect":
                throw new UnsupportedOperationException();
            default:
                return super.remove(accessKey);
        }
    }

    /**
     * Keys follow the entrySet order, and the array's runtime type is BString[].
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) (keys.toArray(new BString[keys.size()]));
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("mustConnect"));
        keys.add(StringUtils.fromString("result"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors leave mustConnect false and result null.
     */
    public SubscribeStartOutcomeMapValue(TypedescValue type) {
        super(type);
    }

    public SubscribeStartOutcomeMapValue(Type type) {
        super(type);
    }
}
