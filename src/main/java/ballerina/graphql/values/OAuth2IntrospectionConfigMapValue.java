/*
 * Keeps a map value whose declared keys (scopeKey, url, tokenTypeHint, optionalParams,
 * cacheConfig, defaultTokenExpTime, clientConfig) live in Java fields, while any other key is
 * stored by the inherited MapValueImpl. Each map operation takes a BString key and switches on its
 * string value. It then either acts on the matching field or falls through to the superclass, so
 * lookups, writes, removals and listings agree on which keys exist. The three optional fields each
 * pair with a presence flag that putValue sets and remove clears. get, containsKey, size and the
 * listing methods read these flags, so an optional field that was never put, or was removed, reads
 * as absent rather than as a stored null.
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

public final class OAuth2IntrospectionConfigMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * scopeKey, url, defaultTokenExpTime and clientConfig have no presence flag, so they are
     * always listed, counted and reported by containsKey, even while their field is still null.
     */
    BString scopeKey;
    BString url;
    BString tokenTypeHint;
    /**
     * Set only by putValue and cleared only by remove; while it is false, get returns null and the
     * listings leave out tokenTypeHint whatever the field holds.
     */
    boolean tokenTypeHintPresent;
    MapValue optionalParams;
    boolean optionalParamsPresent;
    MapValue cacheConfig;
    boolean cacheConfigPresent;
    DecimalValue defaultTokenExpTime;
    MapValue clientConfig;

    /**
     * The key is cast to BString, so a key of any other type raises ClassCastException; its string
     * form selects the field in the two-argument overload.
     */
    public V get(Object key) {
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    /**
     * Optional names return their field only when their flag is set; a name not declared here
     * falls through to the inherited map using the original key object, not the string.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "clientConfig":
                return clientConfig;
            case "tokenTypeHint":
                if (!tokenTypeHintPresent) {
                    return null;
                }
                return tokenTypeHint;
            case "optionalParams":
                if (!optionalParamsPresent) {
                    return null;
                }
                return optionalParams;
            case "scopeKey":
                return scopeKey;
            case "url":
                return url;
            case "cacheConfig":
                if (!cacheConfigPresent) {
                    return null;
                }
                return cacheConfig;
            case "defaultTokenExpTime":
                return defaultTokenExpTime;
        }
        return super.get(key);
    }

    /**
     * scopeKey and url are read straight from their fields; any other key goes through get and the
     * result is cast to BString.
     */
    public BString getStringValue(BString key) {
        BString fieldName = key;
        switch (fieldName.getValue()) {
            case "scopeKey":
                return scopeKey;
            case "url":
                return url;
        }
        return (BString) get(key);
    }

    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    /**
     * Returns the previous field value, as Map.put does. Optional fields get their flag set even
     * when value is null, so putting nil makes the key present with a nil value. The map-typed
     * fields cast the value to MapValueImpl.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "clientConfig":
                MapValue oldValue0 = clientConfig;
                clientConfig = (MapValueImpl)value;
                return oldValue0;
            case "tokenTypeHint":
                BString oldValue1 = tokenTypeHint;
                tokenTypeHint = (BString)value;
                tokenTypeHintPresent = true;
                return oldValue1;
            case "optionalParams":
                MapValue oldValue2 = optionalParams;
                optionalParams = (MapValueImpl)value;
                optionalParamsPresent = true;
                return oldValue2;
            case "scopeKey":
                BString oldValue3 = scopeKey;
                scopeKey = (BString)value;
                return oldValue3;
            case "url":
                BString oldValue4 = url;
                url = (BString)value;
                return oldValue4;
            case "cacheConfig":
                MapValue oldValue5 = cacheConfig;
                cacheConfig = (MapValueImpl)value;
                cacheConfigPresent = true;
                return oldValue5;
            case "defaultTokenExpTime":
                DecimalValue oldValue6 = defaultTokenExpTime;
                // anyToDecimal turns the incoming value into a DecimalValue, so the field holds
                // that type whichever numeric form the caller passes.
                defaultTokenExpTime = TypeChecker.anyToDecimal(value);
                return oldValue6;
        }
        // Keys not declared here are stored in the inherited map.
        return super.putValue((K) key, (V) value);
    }

    /**
     * LinkedHashSet keeps insertion order, so the declared fields come first in addEntry's order,
     * followed by the inherited entries. Each entry is a new SimpleEntry, so setValue on it does
     * not write back into this map.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry<K,V>((K)StringUtils.fromString("scopeKey"), (V)scopeKey));
        entrySet.add(new AbstractMap.SimpleEntry<K,V>((K)StringUtils.fromString("url"), (V)url));
        if (tokenTypeHintPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<K,V>((K)StringUtils.fromString("tokenTypeHint"), (V)tokenTypeHint));
        }
        if (optionalParamsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<K,V>((K)StringUtils.fromString("optionalParams"), (V)optionalParams));
        }
        if (cacheConfigPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<K,V>((K)StringUtils.fromString("cacheConfig"), (V)cacheConfig));
        }
        entrySet.add(new AbstractMap.SimpleEntry<K,V>((K)StringUtils.fromString("defaultTokenExpTime"), (V)defaultTokenExpTime));
        entrySet.add(new AbstractMap.SimpleEntry<K,V>((K)StringUtils.fromString("clientConfig"), (V)clientConfig));
    }

    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    /**
     * The four always-present names report true even when their field is null; optional names
     * report their flag; other names ask the inherited map.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "clientConfig":
                return true;
            case "tokenTypeHint":
                return tokenTypeHintPresent;
            case "optionalParams":
                return optionalParamsPresent;
            case "scopeKey":
                return true;
            case "url":
                return true;
            case "cacheConfig":
                return cacheConfigPresent;
            case "defaultTokenExpTime":
                return true;
        }
        return super.containsKey(key);
    }

    /**
     * The declared values come in the same order as in entrySet and getKeys, with unflagged
     * optional fields skipped, followed by the inherited values.
     */
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(scopeKey);
        values.add(url);
        if (tokenTypeHintPresent) {
            values.add(tokenTypeHint);
        }
        if (optionalParamsPresent) {
            values.add(optionalParams);
        }
        if (cacheConfigPresent) {
            values.add(cacheConfig);
        }
        values.add(defaultTokenExpTime);
        values.add(clientConfig);
    }

    /**
     * Adds the four always-present fields, plus one for each optional field whose flag is set, to
     * the inherited entry count. Example: with only tokenTypeHint put and no other keys, the
     * result is 0 + 1 + 4 = 5.
     */
    public int size() {
        int size = super.size();
    if (tokenTypeHintPresent) {
        ++size;
    }
    if (optionalParamsPresent) {
        ++size;
    }
    if (cacheConfigPresent) {
        ++size;
    }
        size += 4;
        return size;
    }

    /**
     * Clearing is rejected because four declared fields cannot be removed.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze status is checked before the field switch, so it runs before any flag or field is
     * changed.
     */
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Optional fields clear their flag, null the field and return the old value. The four
     * always-present names throw UnsupportedOperationException. Other names are removed from the
     * inherited map.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "clientConfig":
                throw new UnsupportedOperationException();
            case "tokenTypeHint":
                tokenTypeHintPresent = false;
                BString value0 = tokenTypeHint;
                tokenTypeHint = null;
                return value0;
            case "optionalParams":
                optionalParamsPresent = false;
                MapValue value1 = optionalParams;
                optionalParams = null;
                return value1;
            case "scopeKey":
                throw new UnsupportedOperationException();
            case "url":
                throw new UnsupportedOperationException();
            case "cacheConfig":
                cacheConfigPresent = false;
                MapValue value2 = cacheConfig;
                cacheConfig = null;
                return value2;
            case "defaultTokenExpTime":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Declared names come first, in the order the helper adds them, then the inherited keys; the
     * array is created as BString[] before the unchecked cast to K[].
     */
    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        getKeys(set);

        set.addAll(super.keySet());
        BString[] keys = new BString[set.size()];
        return (K[])set.toArray(keys);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("scopeKey"));
        set.add(StringUtils.fromString("url"));
        if (tokenTypeHintPresent) {
            set.add(StringUtils.fromString("tokenTypeHint"));
        }
        if (optionalParamsPresent) {
            set.add(StringUtils.fromString("optionalParams"));
        }
        if (cacheConfigPresent) {
            set.add(StringUtils.fromString("cacheConfig"));
        }
        set.add(StringUtils.fromString("defaultTokenExpTime"));
        set.add(StringUtils.fromString("clientConfig"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only hand the type to the superclass; every field starts null and every
     * flag false, so the optional fields read as absent until they are put.
     */
    public OAuth2IntrospectionConfigMapValue(TypedescValue type) {
        super(type);
    }

    public OAuth2IntrospectionConfigMapValue(Type type) {
        super(type);
    }
}
