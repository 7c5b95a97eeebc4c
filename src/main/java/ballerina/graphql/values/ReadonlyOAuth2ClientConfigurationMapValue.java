/*
 * Holds a read-only record value whose seven declared keys live in Java fields, while any other
 * key falls through to the inherited map. Each map operation casts the key to BString, takes its
 * string and dispatches on it in a switch; names that match no case are passed to MapValueImpl
 * with the original key. httpVersion is always counted as present. The six other declared fields
 * each pair with a presence flag that putValue sets and remove clears, and get, containsKey,
 * entrySet, values, getKeys and size all read those flags. Views list the declared fields first,
 * in a fixed order, followed by the inherited entries.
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
 * The type parameters are unchecked: get, putValue, containsKey and remove cast the key to
 * BString, so a key of any other class fails with ClassCastException.
 */
public final class ReadonlyOAuth2ClientConfigurationMapValue<K, V> extends io.ballerina.runtime.internal.values.MapValueImpl<K, V>
        implements MapValue<K, V> {

    /**
     * httpVersion has no flag. It is reported present from construction onward, and get returns
     * the field as it stands, which is null until the first put.
     */
    Object httpVersion;
    MapValue customHeaders;
    /**
     * Each IsPresent flag separates an absent field from one stored as nil. A flag is true only
     * between a putValue and the next remove of that name.
     */
    boolean customHeadersIsPresent;
    BString customPayload;
    boolean customPayloadIsPresent;
    Object auth;
    boolean authIsPresent;
    MapValue secureSocket;
    boolean secureSocketIsPresent;
    /**
     * Both timeouts are held as DecimalValue, and putValue fills them through
     * TypeChecker.anyToDecimal rather than a cast.
     */
    DecimalValue connectTimeout;
    boolean connectTimeoutIsPresent;
    DecimalValue reqTimeout;
    boolean reqTimeoutIsPresent;

    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    /**
     * An optional field is returned only while its flag is set, so an absent field and one holding
     * nil both read as null; containsKey is what tells them apart.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
        case "connectTimeout":
            if (connectTimeoutIsPresent) {
                return connectTimeout;
            } else {
                return null;
            }
        case "auth":
            if (authIsPresent) {
                return auth;
            } else {
                return null;
            }
        case "customPayload":
            if (customPayloadIsPresent) {
                return customPayload;
            } else {
                return null;
            }
        case "secureSocket":
            if (secureSocketIsPresent) {
                return secureSocket;
            } else {
                return null;
            }
        case "reqTimeout":
            if (reqTimeoutIsPresent) {
                return reqTimeout;
            } else {
                return null;
            }
        case "httpVersion":
            return httpVersion;
        case "customHeaders":
            if (customHeadersIsPresent) {
                return customHeaders;
            } else {
                return null;
            }
        default:
            break;
        }
        // Names outside the seven declared fields are looked up in the inherited map with the
        // original BString key.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), (Object) key, value);
    }

    /**
     * Stores the value in the matching field, sets its flag and returns the previous content. The
     * previous content is returned even when the flag was clear, but after construction or a
     * remove that field is null, so an absent field still yields null.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
        case "connectTimeout":
            DecimalValue connectTimeout = this.connectTimeout;
            this.connectTimeout = TypeChecker.anyToDecimal(value);
            this.connectTimeoutIsPresent = true;
            return connectTimeout;
        case "auth":
            Object auth = this.auth;
            this.auth = value;
            this.authIsPresent = true;
            return auth;
        case "customPayload":
            BString customPayload = this.customPayload;
            // The cast runs before the assignment. A value that is not a BString therefore throws
            // ClassCastException, and the old value and the flag stay as they were.
            this.customPayload = (BString) value;
            this.customPayloadIsPresent = true;
            return customPayload;
        case "secureSocket":
            MapValue secureSocket = this.secureSocket;
            // The value is cast to MapValueImpl, so a map of another implementation class is
            // rejected with ClassCastException before the field or the flag changes.
            this.secureSocket = (MapValueImpl) value;
            this.secureSocketIsPresent = true;
            return secureSocket;
        case "reqTimeout":
            DecimalValue reqTimeout = this.reqTimeout;
            this.reqTimeout = TypeChecker.anyToDecimal(value);
            this.reqTimeoutIsPresent = true;
            return reqTimeout;
        case "httpVersion":
            Object httpVersion = this.httpVersion;
            // httpVersion has no flag to set because it is always present.
            this.httpVersion = value;
            return httpVersion;
        case "customHeaders":
            MapValue customHeaders = this.customHeaders;
            this.customHeaders = (MapValueImpl) value;
            this.customHeadersIsPresent = true;
            return customHeaders;
        default:
            break;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the declared entries come before the inherited
        // ones.
        LinkedHashSet entrySet_entry_set = new LinkedHashSet();
        addEntry(entrySet_entry_set);
        entrySet_entry_set.addAll(super.entrySet());
        return (LinkedHashSet<Map.Entry<K, V>>) entrySet_entry_set;
    }

    private void addEntry(LinkedHashSet entrySet_entry_set) {
        // httpVersion is added unconditionally. The rest appear only when flagged, in the order
        // customHeaders, customPayload, auth, secureSocket, connectTimeout, reqTimeout; with only
        // auth set and no extra keys, the set holds httpVersion and then auth. Each entry is a new
        // SimpleEntry, so calling setValue on it changes only that entry object.
        entrySet_entry_set
                .add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("httpVersion"), (V) httpVersion));
        if (customHeadersIsPresent) {
            entrySet_entry_set.add(
                    new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("customHeaders"), (V) customHeaders));
        }
        if (customPayloadIsPresent) {
            entrySet_entry_set.add(
                    new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("customPayload"), (V) customPayload));
        }
        if (authIsPresent) {
            entrySet_entry_set.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("auth"), (V) auth));
        }
        if (secureSocketIsPresent) {
            entrySet_entry_set.add(
                    new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("secureSocket"), (V) secureSocket));
        }
        if (connectTimeoutIsPresent) {
            entrySet_entry_set.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("connectTimeout"),
                    (V) connectTimeout));
        }
        if (reqTimeoutIsPresent) {
            entrySet_entry_set.add(
                    new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("reqTimeout"), (V) reqTimeout));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    /**
     * Declared names are answered from the flags, with httpVersion always true. Any other name is
     * checked in the inherited map.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
        case "connectTimeout":
            return connectTimeoutIsPresent;
        case "auth":
            return authIsPresent;
        case "customPayload":
            return customPayloadIsPresent;
        case "secureSocket":
            return secureSocketIsPresent;
        case "reqTimeout":
            return reqTimeoutIsPresent;
        case "httpVersion":
            return true;
        case "customHeaders":
            return customHeadersIsPresent;
        default:
            break;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // This is a List rather than a set, so equal values from different fields are all kept.
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return (Collection<V>) values;
    }

    private void values(Collection values) {
        ((List) values).add(httpVersion);
        if (customHeadersIsPresent) {
            ((List) values).add(customHeaders);
        }
        if (customPayloadIsPresent) {
            ((List) values).add(customPayload);
        }
        if (authIsPresent) {
            ((List) values).add(auth);
        }
        if (secureSocketIsPresent) {
            ((List) values).add(secureSocket);
        }
        if (connectTimeoutIsPresent) {
            ((List) values).add(connectTimeout);
        }
        if (reqTimeoutIsPresent) {
            ((List) values).add(reqTimeout);
        }
    }

    @Override
    public int size() {
        // Starts from the inherited count, adds one for each set flag and one for httpVersion.
        // With no extra keys and customHeaders and connectTimeout set, the result is 0 + 2 + 1 =
        // 3.
        int size = super.size();
        if (customHeadersIsPresent) {
            size += 1;
        }
        if (customPayloadIsPresent) {
            size += 1;
        }
        if (authIsPresent) {
            size += 1;
        }
        if (secureSocketIsPresent) {
            size += 1;
        }
        if (connectTimeoutIsPresent) {
            size += 1;
        }
        if (reqTimeoutIsPresent) {
            size += 1;
        }
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would have to drop httpVersion, which remove refuses, so the whole operation is
        // rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The inherited freeze check runs before the switch. If it throws, no flag or field has
        // been changed.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Clears the flag, nulls the field and returns its former content. Removing an absent optional
     * field returns null and leaves it absent.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
        case "connectTimeout":
            connectTimeoutIsPresent = false;
            DecimalValue connectTimeout = this.connectTimeout;
            this.connectTimeout = null;
            return connectTimeout;
        case "auth":
            authIsPresent = false;
            Object auth = this.auth;
            this.auth = null;
            return auth;
        case "customPayload":
            customPayloadIsPresent = false;
            BString customPayload = this.customPayload;
            this.customPayload = null;
            return customPayload;
        case "secureSocket":
            secureSocketIsPresent = false;
            MapValue secureSocket = this.secureSocket;
            this.secureSocket = null;
            return secureSocket;
        case "reqTimeout":
            reqTimeoutIsPresent = false;
            DecimalValue reqTimeout = this.reqTimeout;
            this.reqTimeout = null;
            return reqTimeout;
        case "httpVersion":
            // httpVersion can never be removed, so it stays in every view.
            throw new UnsupportedOperationException();
        case "customHeaders":
            customHeadersIsPresent = false;
            MapValue customHeaders = this.customHeaders;
            this.customHeaders = null;
            return customHeaders;
        default:
            break;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keySet = new LinkedHashSet();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        // toArray is given a BString array of the set's size, and that BString[] is then cast to
        // K[].
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet keySet) {
        // The keys follow the same order as entrySet and values.
        keySet.add(StringUtils.fromString("httpVersion"));
        if (customHeadersIsPresent) {
            keySet.add(StringUtils.fromString("customHeaders"));
        }
        if (customPayloadIsPresent) {
            keySet.add(StringUtils.fromString("customPayload"));
        }
        if (authIsPresent) {
            keySet.add(StringUtils.fromString("auth"));
        }
        if (secureSocketIsPresent) {
            keySet.add(StringUtils.fromString("secureSocket"));
        }
        if (connectTimeoutIsPresent) {
            keySet.add(StringUtils.fromString("connectTimeout"));
        }
        if (reqTimeoutIsPresent) {
            keySet.add(StringUtils.fromString("reqTimeout"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type on to the inherited map. Every declared field starts as
     * null with its flag clear.
     */
    public ReadonlyOAuth2ClientConfigurationMapValue(TypedescValue type) {
        super(type);
    }

    public ReadonlyOAuth2ClientConfigurationMapValue(Type type) {
        super(type);
    }
}
