/*
 * Stores a read-only record value whose three declared keys, disable, cert and key, live in Java
 * fields, while any other key falls through to the inherited map. Each map operation casts the key
 * to BString, takes its text and switches on it. It handles the declared names itself and passes
 * the rest to super. The isPresent flags for cert and key are the shared state: putValue sets them
 * and remove clears them. get, containsKey, entrySet, values, size and getKeys all consult these
 * flags, so an absent optional field stays hidden.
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
 * Value of the record type `(ballerina/jwt:2:SecureSocket & readonly)`. Each declared field is kept
 * in its own Java field and every other key goes to the inherited map. Optional fields (cert, key)
 * pair with an isPresent flag, so a field set to nil and an absent field stay distinct; the others
 * (disable) are always present and cannot be removed.
 */
public final class ReadonlyJwtSecureSocketMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Always present; it starts false until a put assigns it.
     */
    boolean disable;
    Object cert;
    /**
     * Any put of cert sets this true, including a put of nil, and remove sets it false. The stored
     * cert is reported only while this is true.
     */
    boolean $cert$isPresent;
    Object key;
    boolean $key$isPresent;

    @Override
    public V get(Object key) {
        // A key that is not a BString throws ClassCastException here. The original key object is
        // passed on, so an unknown name reaches the inherited map unchanged.
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Returns null both for an absent optional field and for one set to nil; containsKey tells the
     * two apart.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "disable":
                return this.disable;
            case "cert":
                return $cert$isPresent ? this.cert : null;
            case "key":
                return $key$isPresent ? this.key : null;
        }
        // Any name outside the three declared fields is looked up in the inherited map.
        return super.get(key);
    }

    /**
     * Returns the primitive directly for disable, so no Boolean is boxed; other keys go to the
     * inherited lookup.
     */
    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        switch (key.getValue()) {
            case "disable":
                return this.disable;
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
            case "disable": {
                Object oldValue = this.disable;
                // A null value throws NullPointerException on unboxing, and a value that is not a
                // Boolean throws ClassCastException.
                this.disable = (Boolean) value;
                return oldValue;
            }
            case "cert": {
                // The old value is read before the flag is raised, so the first put of cert
                // returns null.
                Object oldValue = $cert$isPresent ? this.cert : null;
                this.cert = value;
                // The flag is raised even when the value is nil, so containsKey then reports cert
                // as present.
                $cert$isPresent = true;
                return oldValue;
            }
            case "key": {
                Object oldValue = $key$isPresent ? this.key : null;
                this.key = value;
                $key$isPresent = true;
                return oldValue;
            }
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Declared fields come first, in declaration order, then the inherited map's entries.
        LinkedHashSet valueSet = new LinkedHashSet();
        // Adding the declared entries first puts them at the front of the LinkedHashSet's
        // iteration order.
        addEntry(valueSet);
        valueSet.addAll(super.entrySet());
        return valueSet;
    }

    /**
     * disable is always added; cert and key are added only when their flags are set.
     */
    private void addEntry(LinkedHashSet valueSet) {
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("disable"), this.disable));
        if ($cert$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("cert"), this.cert));
        }
        if ($key$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("key"), this.key));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "disable":
                // disable counts as present even before any put, because the field always holds a
                // value.
                return true;
            case "cert":
                return $cert$isPresent;
            case "key":
                return $key$isPresent;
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
        values.add(this.disable);
        if ($cert$isPresent) {
            values.add(this.cert);
        }
        if ($key$isPresent) {
            values.add(this.key);
        }
    }

    @Override
    public int size() {
        int size = super.size();
        if ($cert$isPresent) {
            size++;
        }
        if ($key$isPresent) {
            size++;
        }
        // The 1 counts disable. Example: cert present, key absent and two extra keys in the
        // inherited map gives 2 + 1 + 1 = 4.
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
        // The inherited freeze-status check runs before the switch, ahead of any change to a field
        // or flag.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * A field that is always present cannot be removed. An optional field has its flag cleared.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "disable":
                // Removing disable always throws, whatever the freeze status.
                throw new UnsupportedOperationException();
            case "cert": {
                Object oldValue = $cert$isPresent ? this.cert : null;
                // Clearing the flag hides cert from every view, and nulling the field drops the
                // stored reference.
                $cert$isPresent = false;
                this.cert = null;
                return oldValue;
            }
            case "key": {
                Object oldValue = $key$isPresent ? this.key : null;
                $key$isPresent = false;
                this.key = null;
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
        // The array's runtime type is BString[] whatever K is.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("disable"));
        if ($cert$isPresent) {
            keys.add(StringUtils.fromString("cert"));
        }
        if ($key$isPresent) {
            keys.add(StringUtils.fromString("key"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        super.populateInitialValues(entries);
    }

    /**
     * A new instance holds disable false and both flags false until values are put.
     */
    public ReadonlyJwtSecureSocketMapValue(Type type) {
        super(type);
    }

    public ReadonlyJwtSecureSocketMapValue(TypedescValue type) {
        super(type);
    }
}
