/*
 * Holds a read-only certificate record value whose eight declared fields live in typed Java
 * fields, while any other key is stored in the inherited MapValueImpl. Each keyed operation casts
 * the key to BString and switches on its string: declared names read or write their field, and
 * anything else delegates to super. version0 and serial are kept as unboxed long and converted on
 * write through TypeChecker.anyToInt, while getUnboxedIntValue and getStringValue give typed reads
 * without going through the generic Object path. Enumeration via entrySet, values and getKeys
 * lists the declared fields first in one fixed order, then the inherited contents.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Value of the record type `(ballerina/crypto:2:Certificate & readonly)`. Each declared field is
 * kept in its own Java field and every other key goes to the inherited map. All 8 fields are always
 * present and cannot be removed, so size is super.size() + 8.
 */
public final class ReadonlyCryptoCertificateMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Unboxed storage: get boxes these into Long, and before any value is put they read as 0
     * rather than null.
     */
    long version0;
    long serial;
    BString issuer;
    BString subject;
    /**
     * Held as Object because putValue stores these values without any cast or conversion.
     */
    Object notBefore;
    Object notAfter;
    Object signature;
    BString signingAlgorithm;

    @Override
    public V get(Object key) {
        // A non-BString key fails with ClassCastException here; the original key is kept for the
        // inherited lookup in the fallback.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "version0":
                return this.version0;
            case "serial":
                return this.serial;
            case "issuer":
                return this.issuer;
            case "subject":
                return this.subject;
            case "notBefore":
                return this.notBefore;
            case "notAfter":
                return this.notAfter;
            case "signature":
                return this.signature;
            case "signingAlgorithm":
                return this.signingAlgorithm;
        }
        // Only names outside the eight declared fields reach the inherited map, so an extra key
        // can never shadow a declared one.
        return super.get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        // Only the three BString-typed fields are answered directly; other names, including the
        // long fields, go to the inherited getStringValue.
        switch (key.getValue()) {
            case "issuer":
                return this.issuer;
            case "subject":
                return this.subject;
            case "signingAlgorithm":
                return this.signingAlgorithm;
        }
        return super.getStringValue(key);
    }

    @Override
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "version0":
                return this.version0;
            case "serial":
                return this.serial;
        }
        return super.getUnboxedIntValue(key);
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
            case "version0": {
                Object oldValue = this.version0;
                // The previous long is captured first and returned boxed as Long; anyToInt then
                // converts the incoming value before it is stored.
                this.version0 = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "serial": {
                Object oldValue = this.serial;
                this.serial = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "issuer": {
                Object oldValue = this.issuer;
                // The cast runs before the assignment, so a non-BString value throws and the field
                // keeps its old value.
                this.issuer = (BString) value;
                return oldValue;
            }
            case "subject": {
                Object oldValue = this.subject;
                this.subject = (BString) value;
                return oldValue;
            }
            case "notBefore": {
                Object oldValue = this.notBefore;
                this.notBefore = value;
                return oldValue;
            }
            case "notAfter": {
                Object oldValue = this.notAfter;
                this.notAfter = value;
                return oldValue;
            }
            case "signature": {
                Object oldValue = this.signature;
                this.signature = value;
                return oldValue;
            }
            case "signingAlgorithm": {
                Object oldValue = this.signingAlgorithm;
                this.signingAlgorithm = (BString) value;
                return oldValue;
            }
        }
        // Keys that are not declared field names are stored in the inherited map.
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
        // Keys are built fresh with StringUtils.fromString, and the long fields are autoboxed into
        // Long inside each entry.
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("version0"), this.version0));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("serial"), this.serial));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("issuer"), this.issuer));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("subject"), this.subject));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("notBefore"), this.notBefore));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("notAfter"), this.notAfter));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("signature"), this.signature));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("signingAlgorithm"), this.signingAlgorithm));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "version0":
                return true;
            case "serial":
                return true;
            case "issuer":
                return true;
            case "subject":
                return true;
            case "notBefore":
                return true;
            case "notAfter":
                return true;
            case "signature":
                return true;
            case "signingAlgorithm":
                return true;
        }
        // Declared names answer true even while the field still holds null or 0.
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
        // Same order as addEntry and getKeys, so positions in values line up with the key order.
        values.add(this.version0);
        values.add(this.serial);
        values.add(this.issuer);
        values.add(this.subject);
        values.add(this.notBefore);
        values.add(this.notAfter);
        values.add(this.signature);
        values.add(this.signingAlgorithm);
    }

    @Override
    public int size() {
        int size = super.size();
        // Example: three extra keys in the inherited map give 3 + 8 = 11.
        return size + 8;
    }

    @Override
    public void clear() {
        // The declared fields cannot all be removed, so clearing is rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The key is cast before the freeze check, so a non-BString key fails with
        // ClassCastException first; the freeze check then applies to declared and extra keys
        // alike.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * A field that is always present cannot be removed. An optional field has its flag cleared.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "version0":
                throw new UnsupportedOperationException();
            case "serial":
                throw new UnsupportedOperationException();
            case "issuer":
                throw new UnsupportedOperationException();
            case "subject":
                throw new UnsupportedOperationException();
            case "notBefore":
                throw new UnsupportedOperationException();
            case "notAfter":
                throw new UnsupportedOperationException();
            case "signature":
                throw new UnsupportedOperationException();
            case "signingAlgorithm":
                throw new UnsupportedOperationException();
        }
        // Only extra keys reach the inherited remove; every declared name throws above.
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Declared names come first, then the inherited keys; the array is typed BString to match
        // the keys added.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("version0"));
        keys.add(StringUtils.fromString("serial"));
        keys.add(StringUtils.fromString("issuer"));
        keys.add(StringUtils.fromString("subject"));
        keys.add(StringUtils.fromString("notBefore"));
        keys.add(StringUtils.fromString("notAfter"));
        keys.add(StringUtils.fromString("signature"));
        keys.add(StringUtils.fromString("signingAlgorithm"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        super.populateInitialValues(entries);
    }

    public ReadonlyCryptoCertificateMapValue(Type type) {
        super(type);
    }

    public ReadonlyCryptoCertificateMapValue(TypedescValue type) {
        super(type);
    }
}
