/*
 * Stores a readonly query-complexity configuration record as a Ballerina map: the three declared
 * keys, maxComplexity, defaultFieldComplexity and warnOnly, live in primitive Java fields, and
 * other keys fall through to the inherited MapValueImpl storage. All three are treated as
 * required: containsKey always reports them, size adds a fixed 3, and both remove and clear refuse
 * them. Each keyed method casts the key to BString and switches on its string value. The typed
 * getters read the primitives directly, and putValue converts the two integer fields through
 * TypeChecker.anyToInt.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ReadonlyQueryComplexityConfigMapValue<K, V> extends MapValueImpl<K, V>
    implements MapValue<K, V> {
    /**
     * Being primitive longs, these fields start at 0 and can never hold null.
     */
    long maxComplexity;
    long defaultFieldComplexity;
    /**
     * Starts as false until a put sets it.
     */
    boolean warnOnly;

    public ReadonlyQueryComplexityConfigMapValue(Type type) {
        super(type);
    }

    public ReadonlyQueryComplexityConfigMapValue(TypedescValue valueFunction) {
        super(valueFunction);
    }

    @Override
    public V get(Object key) {
        String fieldName = ((BString) key).getValue();
        return (V) get(fieldName, key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "maxComplexity":
                // The primitive is boxed to a Long here, because get returns Object.
                return this.maxComplexity;
            case "defaultFieldComplexity":
                return this.defaultFieldComplexity;
            case "warnOnly":
                return this.warnOnly;
            default:
                return super.get(key);
        }
    }

    /**
     * Serves warnOnly from the field. Any other name goes through get, so a missing key returns
     * null, and an undeclared key holding a non-Boolean value throws ClassCastException.
     */
    public Boolean getBooleanValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "warnOnly":
                return this.warnOnly;
            default:
                return (Boolean) get(key);
        }
    }

    public Long getIntValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "maxComplexity":
                return this.maxComplexity;
            case "defaultFieldComplexity":
                return this.defaultFieldComplexity;
            default:
                // Undeclared names take the same route as in getBooleanValue, with a cast to Long
                // instead of Boolean.
                return (Long) get(key);
        }
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "warnOnly":
                return this.warnOnly;
            default:
                // Unlike getBooleanValue, this result is unboxed, so a missing undeclared key
                // throws NullPointerException here.
                return (Boolean) get(key);
        }
    }

    @Override
    public long getUnboxedIntValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "maxComplexity":
                return this.maxComplexity;
            case "defaultFieldComplexity":
                return this.defaultFieldComplexity;
            default:
                // Undeclared keys are converted through TypeChecker.anyToInt instead of a plain
                // cast.
                return TypeChecker.anyToInt(get(key));
        }
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = ((BString) key).getValue();
        return (V) putValue(fieldName, key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "maxComplexity":
                // The old primitive is boxed before the field is overwritten. The new value is
                // whatever long TypeChecker.anyToInt returns for the given object.
                Long prevMaxComplexity = this.maxComplexity;
                this.maxComplexity = TypeChecker.anyToInt(value);
                return prevMaxComplexity;
            case "defaultFieldComplexity":
                Long prevDefaultFieldComplexity = this.defaultFieldComplexity;
                this.defaultFieldComplexity = TypeChecker.anyToInt(value);
                return prevDefaultFieldComplexity;
            case "warnOnly":
                Boolean prevWarnOnly = this.warnOnly;
                // warnOnly uses a plain cast instead: a non-Boolean value throws
                // ClassCastException, and a null throws NullPointerException when it is unboxed.
                this.warnOnly = (Boolean) value;
                return prevWarnOnly;
            default:
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet<>();
        this.addEntry(entrySet);
        // The three declared entries come first, because LinkedHashSet keeps insertion order.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entries) {
        // Each SimpleEntry copies the field value at the time of the call, so later puts do not
        // change an entry already handed out.
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("maxComplexity"), this.maxComplexity));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("defaultFieldComplexity"),
                this.defaultFieldComplexity));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("warnOnly"), this.warnOnly));
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = ((BString) key).getValue();
        return this.containsKey(fieldName, key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "maxComplexity":
                // Required fields always exist, even while they still hold their 0 or false
                // defaults.
                return true;
            case "defaultFieldComplexity":
                return true;
            case "warnOnly":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        ArrayList values = new ArrayList<>();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.maxComplexity);
        values.add(this.defaultFieldComplexity);
        values.add(this.warnOnly);
    }

    @Override
    public int size() {
        int size = super.size();
        // Worked example: with no extra keys the size is 0 + 3 = 3, and with two extra keys it is
        // 5.
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would have to drop the three required fields, so it is refused.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze status is checked before the switch, so a frozen value fails that check
        // before any field is considered.
        this.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "maxComplexity":
                // None of the required fields can be removed, so only undeclared keys reach
                // super.remove.
                throw new UnsupportedOperationException();
            case "defaultFieldComplexity":
                throw new UnsupportedOperationException();
            case "warnOnly":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    /**
     * Returns a new BString array: the three declared names in fixed order, followed by the
     * inherited keys.
     */
    public K[] getKeys() {
        LinkedHashSet keySet = new LinkedHashSet<>();
        this.getKeys(keySet);
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet keySet) {
        keySet.add(StringUtils.fromString("maxComplexity"));
        keySet.add(StringUtils.fromString("defaultFieldComplexity"));
        keySet.add(StringUtils.fromString("warnOnly"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
}
