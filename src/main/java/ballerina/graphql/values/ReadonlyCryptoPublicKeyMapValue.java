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
 * Value of the record type `(ballerina/crypto:2:PublicKey & readonly)`. Each declared field is kept
 * in its own Java field and every other key goes to the inherited map. Optional fields
 * (certificate) pair with an isPresent flag, so a field set to nil and an absent field stay
 * distinct; the others (algorithm) are always present and cannot be removed.
 */
public final class ReadonlyCryptoPublicKeyMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    Object algorithm;
    Object certificate;
    boolean $certificate$isPresent;

    @Override
    public V get(Object key) {
        // Keys must be BString; any other key type fails this cast with ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "algorithm":
                return this.algorithm;
            case "certificate":
                // An absent certificate reads as null, the same as one put as nil; only
                // containsKey tells the two apart.
                return $certificate$isPresent ? this.certificate : null;
        }
        // Keys other than the declared fields are read from the inherited map.
        return super.get(key);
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
            case "algorithm": {
                Object oldValue = this.algorithm;
                this.algorithm = value;
                return oldValue;
            }
            case "certificate": {
                // For an absent certificate the stored field is not returned, so a put reports
                // null as the previous value.
                Object oldValue = $certificate$isPresent ? this.certificate : null;
                this.certificate = value;
                // Any put, including one with a nil value, marks the field present.
                $certificate$isPresent = true;
                return oldValue;
            }
        }
        // Keys other than algorithm and certificate are stored in the inherited map.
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
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("algorithm"), this.algorithm));
        // An absent certificate gives no entry, while one put as nil gives an entry whose value is
        // null.
        if ($certificate$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("certificate"), this.certificate));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "algorithm":
                return true;
            case "certificate":
                return $certificate$isPresent;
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
        values.add(this.algorithm);
        if ($certificate$isPresent) {
            values.add(this.certificate);
        }
    }

    @Override
    public int size() {
        int size = super.size();
        if ($certificate$isPresent) {
            size++;
        }
        // The 1 is the always-present algorithm. For example, a set certificate and 2 extra keys
        // give 2 + 1 + 1 = 4.
        return size + 1;
    }

    @Override
    public void clear() {
        // The declared fields cannot all be removed, so clearing is rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before field dispatch, so a frozen map fails here even for
        // algorithm.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * A field that is always present cannot be removed. An optional field has its flag cleared.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "algorithm":
                throw new UnsupportedOperationException();
            case "certificate": {
                Object oldValue = $certificate$isPresent ? this.certificate : null;
                // Clearing the flag is what makes the key absent. Nulling the field only drops the
                // old reference.
                $certificate$isPresent = false;
                this.certificate = null;
                return oldValue;
            }
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array is sized from the set after duplicate keys have collapsed.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("algorithm"));
        if ($certificate$isPresent) {
            keys.add(StringUtils.fromString("certificate"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        super.populateInitialValues(entries);
    }

    public ReadonlyCryptoPublicKeyMapValue(Type type) {
        super(type);
    }

    public ReadonlyCryptoPublicKeyMapValue(TypedescValue type) {
        super(type);
    }
}
