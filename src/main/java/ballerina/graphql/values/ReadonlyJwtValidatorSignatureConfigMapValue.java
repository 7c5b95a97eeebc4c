/*
 * Backs a Ballerina record value with four optional slots and routes every map operation by key
 * name. Each public map method casts its key to BString, takes the key's text and switches on it.
 * A declared name reads or writes the matching Java field and its presence flag. Any other name
 * falls through to the inherited MapValueImpl storage. The presence flags are the shared state
 * that get, containsKey, size, entrySet, values and getKeys all read, so a slot counts as a key
 * from the putValue that sets its flag until the remove that clears it.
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
 * Value of the record type `(ballerina/jwt:2:ValidatorSignatureConfig & readonly)`. Each declared
 * field is kept in its own Java field and every other key goes to the inherited map. Optional
 * fields (jwksConfig, certFile, trustStoreConfig, secret) pair with an isPresent flag, so a field
 * set to nil and an absent field stay distinct; there is no always-present field.
 */
public final class ReadonlyJwtValidatorSignatureConfigMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Held as Object, so putValue stores any value here without a cast; the flag, not a null
     * check, decides whether the key exists, so a nil value still counts as present.
     */
    Object jwksConfig;
    boolean $jwksConfig$isPresent;
    Object certFile;
    boolean $certFile$isPresent;
    Object trustStoreConfig;
    boolean $trustStoreConfig$isPresent;
    /**
     * Typed as BString, so putValue casts on write; a value of another class fails at the cast
     * with a ClassCastException before the flag is set.
     */
    BString secret;
    boolean $secret$isPresent;

    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast; the key object itself is passed on so the
        // fallback can use it for the inherited lookup.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "jwksConfig":
                // Gives null both when the field is absent and when it holds nil, so callers that
                // must tell the two apart use containsKey.
                return $jwksConfig$isPresent ? this.jwksConfig : null;
            case "certFile":
                return $certFile$isPresent ? this.certFile : null;
            case "trustStoreConfig":
                return $trustStoreConfig$isPresent ? this.trustStoreConfig : null;
            case "secret":
                return $secret$isPresent ? this.secret : null;
        }
        // Only names that match no declared field reach the inherited map.
        return super.get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "secret":
                // Reads the field without checking its flag; before any put and after remove the
                // field holds null.
                return this.secret;
        }
        return super.getStringValue(key);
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
            case "jwksConfig": {
                // The old value is read through the flag, so the first put of a field returns
                // null, as a map put on a new key does.
                Object oldValue = $jwksConfig$isPresent ? this.jwksConfig : null;
                this.jwksConfig = value;
                $jwksConfig$isPresent = true;
                return oldValue;
            }
            case "certFile": {
                Object oldValue = $certFile$isPresent ? this.certFile : null;
                this.certFile = value;
                $certFile$isPresent = true;
                return oldValue;
            }
            case "trustStoreConfig": {
                Object oldValue = $trustStoreConfig$isPresent ? this.trustStoreConfig : null;
                this.trustStoreConfig = value;
                $trustStoreConfig$isPresent = true;
                return oldValue;
            }
            case "secret": {
                Object oldValue = $secret$isPresent ? this.secret : null;
                this.secret = (BString) value;
                $secret$isPresent = true;
                return oldValue;
            }
        }
        // Undeclared keys are stored in the inherited map, which is where size, entrySet, values
        // and getKeys read them back.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Declared fields come first, in declaration order, then the inherited map's entries.
        LinkedHashSet valueSet = new LinkedHashSet();
        // Keys here are new BStrings made by StringUtils.fromString on each call, not shared
        // instances.
        addEntry(valueSet);
        valueSet.addAll(super.entrySet());
        return valueSet;
    }

    private void addEntry(LinkedHashSet valueSet) {
        if ($jwksConfig$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("jwksConfig"), this.jwksConfig));
        }
        if ($certFile$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("certFile"), this.certFile));
        }
        if ($trustStoreConfig$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("trustStoreConfig"), this.trustStoreConfig));
        }
        if ($secret$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("secret"), this.secret));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "jwksConfig":
                // Checks only the flag, so a field that was put as nil still reports the key as
                // present.
                return $jwksConfig$isPresent;
            case "certFile":
                return $certFile$isPresent;
            case "trustStoreConfig":
                return $trustStoreConfig$isPresent;
            case "secret":
                return $secret$isPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // An ArrayList keeps the declared values first and, unlike the set in entrySet, keeps
        // equal values as separate items.
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        if ($jwksConfig$isPresent) {
            values.add(this.jwksConfig);
        }
        if ($certFile$isPresent) {
            values.add(this.certFile);
        }
        if ($trustStoreConfig$isPresent) {
            values.add(this.trustStoreConfig);
        }
        if ($secret$isPresent) {
            values.add(this.secret);
        }
    }

    @Override
    public int size() {
        // Example: with certFile and secret put and one undeclared key in the inherited map, this
        // starts at 1 and ends at 3.
        int size = super.size();
        if ($jwksConfig$isPresent) {
            size++;
        }
        if ($certFile$isPresent) {
            size++;
        }
        if ($trustStoreConfig$isPresent) {
            size++;
        }
        if ($secret$isPresent) {
            size++;
        }
        // The added constant is the count of always-present fields, which is zero here.
        return size + 0;
    }

    @Override
    public void clear() {
        // The declared fields cannot all be removed, so clearing is rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the dispatch, so if it throws, no flag or field has been
        // changed.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * A field that is always present cannot be removed. An optional field has its flag cleared.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "jwksConfig": {
                // Removing an absent field returns null and leaves its flag false; the field is
                // nulled in every case, so no removed value stays referenced.
                Object oldValue = $jwksConfig$isPresent ? this.jwksConfig : null;
                $jwksConfig$isPresent = false;
                this.jwksConfig = null;
                return oldValue;
            }
            case "certFile": {
                Object oldValue = $certFile$isPresent ? this.certFile : null;
                $certFile$isPresent = false;
                this.certFile = null;
                return oldValue;
            }
            case "trustStoreConfig": {
                Object oldValue = $trustStoreConfig$isPresent ? this.trustStoreConfig : null;
                $trustStoreConfig$isPresent = false;
                this.trustStoreConfig = null;
                return oldValue;
            }
            case "secret": {
                Object oldValue = $secret$isPresent ? this.secret : null;
                $secret$isPresent = false;
                this.secret = null;
                return oldValue;
            }
        }
        // Undeclared keys are removed from the inherited map.
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The set is copied into a BString array sized to it and then cast to the generic key
        // array type.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        if ($jwksConfig$isPresent) {
            keys.add(StringUtils.fromString("jwksConfig"));
        }
        if ($certFile$isPresent) {
            keys.add(StringUtils.fromString("certFile"));
        }
        if ($trustStoreConfig$isPresent) {
            keys.add(StringUtils.fromString("trustStoreConfig"));
        }
        if ($secret$isPresent) {
            keys.add(StringUtils.fromString("secret"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        // Initial entries go straight to the inherited setup with nothing done here first.
        super.populateInitialValues(entries);
    }

    /**
     * Both constructors pass their argument to MapValueImpl unchanged; all four flags start false,
     * so a new value has no declared keys until a put.
     */
    public ReadonlyJwtValidatorSignatureConfigMapValue(Type type) {
        super(type);
    }

    public ReadonlyJwtValidatorSignatureConfigMapValue(TypedescValue type) {
        super(type);
    }
}
