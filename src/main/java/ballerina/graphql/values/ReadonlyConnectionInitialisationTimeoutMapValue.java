/*
 * Represents a read-only record value with three declared fields, reason, status and type, held in
 * Java fields, while any other key lives in the inherited MapValueImpl. Each keyed operation casts
 * the key to BString, switches on its string value, serves a declared name from its field and
 * hands anything else to super. The declared fields always count as present, so size adds three,
 * containsKey answers true for them, and entrySet, values and getKeys list them ahead of the
 * inherited entries. Clearing, or removing a declared field, throws UnsupportedOperationException.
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

public final class ReadonlyConnectionInitialisationTimeoutMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    @Override
    public V get(Object key) {
        // The key must be a BString; any other key type fails with ClassCastException before
        // lookup. The original key object is passed along so the fallback can query the inherited
        // map with it.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String name, Object key) {
        switch (name) {
            case "reason":
                return this.reason;
            case "status":
                return this.status;
            case "type":
                return this.type;
            default:
                break;
        }
        // Reached only for names other than the three declared ones, so extra keys never shadow a
        // declared field.
        return super.get(key);
    }

    /**
     * Only reason is typed BString here; any other key goes through the generic get and its result
     * is cast, so a non-string value under that key fails the cast.
     */
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "reason":
                return this.reason;
            default:
                break;
        }
        return (BString) this.get(key);
    }

    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous field value, as a map put does. For reason and type the cast runs
     * before the assignment, so a value of the wrong type throws and leaves the field unchanged.
     */
    protected Object putValue(String name, Object key, Object value) {
        switch (name) {
            case "reason":
                BString previousReason = this.reason;
                this.reason = (BString) value;
                return previousReason;
            case "status":
                Object previousStatus = this.status;
                this.status = value;
                return previousStatus;
            case "type":
                BObject previousType = this.type;
                this.type = (BObject) value;
                return previousType;
            default:
                break;
        }
        return super.putValue((K) key, (V) value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps the order status, reason, type, then the inherited entries, which
        // is the same order that values and getKeys use.
        LinkedHashSet entries = new LinkedHashSet();
        this.addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("status"), this.status));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("reason"), this.reason));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("type"), this.type));
    }

    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String name, Object key) {
        switch (name) {
            case "reason":
                return true;
            case "status":
                return true;
            case "type":
                return true;
            default:
                break;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        List list = new ArrayList();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection<V> collection) {
        ((List<V>) collection).add((V) this.status);
        ((List<V>) collection).add((V) this.reason);
        ((List<V>) collection).add((V) this.type);
    }

    public int size() {
        int size = super.size();
        // Declared fields count even while they hold null; for example, two extra keys in the
        // inherited map give 2 + 3 = 5.
        size += 3;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String name = ((BString) key).getValue();
        // The key cast runs first, so a non-BString key throws ClassCastException before the
        // freeze check, which then applies to declared and extra keys alike.
        this.validateFreezeStatus();
        return (V) this.remove(name, key);
    }

    protected Object remove(String name, Object key) {
        switch (name) {
            case "reason":
                throw new UnsupportedOperationException();
            case "status":
                throw new UnsupportedOperationException();
            case "type":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        // Only extra keys reach the inherited remove; each declared name throws above.
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("status"));
        keys.add(StringUtils.fromString("reason"));
        keys.add(StringUtils.fromString("type"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        super.populateInitialValues(entries);
    }

    /**
     * Field storage starts as null until populated or put, yet containsKey and size still report
     * these as present.
     */
    Object status;
    BString reason;
    BObject type;

    public ReadonlyConnectionInitialisationTimeoutMapValue(TypedescValue typedesc) {
        super(typedesc);
    }

    public ReadonlyConnectionInitialisationTimeoutMapValue(Type type) {
        super(type);
    }
}
