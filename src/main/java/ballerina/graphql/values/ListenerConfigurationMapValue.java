/*
 * Stores a configuration record as a Ballerina map: twelve known keys live in their own Java
 * fields, and any other BString key goes to the inherited MapValueImpl storage. Each map operation
 * first unwraps the BString key to a Java String and switches on it. get, put, containsKey and
 * remove handle the twelve names locally and pass every other name to the inherited map. entrySet,
 * values and getKeys list the twelve fields in declaration order, then append the inherited
 * contents. The switch labels in each method must stay in step with the field list, the name lists
 * and the constant 12 in size.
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
 * Value of the record type `ListenerConfiguration`. Each declared field is kept in its own Java
 * field and every other key goes to the inherited map. All 12 fields are always present and cannot
 * be removed, so size is super.size() + 12.
 */
public final class ListenerConfigurationMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Only putValue changes the declared fields. Until a field is first put it holds its Java
     * default: null, or 0 for the long field. containsKey still reports every field as present
     * from the start.
     */
    BString host;
    Object http1Settings;
    Object secureSocket;
    Object httpVersion;
    DecimalValue timeout;
    Object server;
    Object requestLimits;
    DecimalValue gracefulStopTimeout;
    Object socketConfig;
    /**
     * Kept as a primitive, so get, values and entrySet return it boxed as a Long.
     */
    long http2InitialWindowSize;
    DecimalValue minIdleTimeInStaleState;
    DecimalValue timeBetweenStaleEviction;

    @Override
    public V get(Object key) {
        // A key that is not a BString fails here with ClassCastException, and a null key fails
        // with NullPointerException. The original key is passed along with its text so the
        // fallback can still use the BString.
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Returns a declared field by name even if it was never set, in which case the result is null,
     * or 0L for http2InitialWindowSize. Any other name is looked up in the inherited map with the
     * original key.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "host":
                return this.host;
            case "http1Settings":
                return this.http1Settings;
            case "secureSocket":
                return this.secureSocket;
            case "httpVersion":
                return this.httpVersion;
            case "timeout":
                return this.timeout;
            case "server":
                return this.server;
            case "requestLimits":
                return this.requestLimits;
            case "gracefulStopTimeout":
                return this.gracefulStopTimeout;
            case "socketConfig":
                return this.socketConfig;
            case "http2InitialWindowSize":
                return this.http2InitialWindowSize;
            case "minIdleTimeInStaleState":
                return this.minIdleTimeInStaleState;
            case "timeBetweenStaleEviction":
                return this.timeBetweenStaleEviction;
        }
        return super.get(key);
    }

    /**
     * Only host has a typed shortcut here. Every other key, including the other declared names,
     * goes to the inherited getStringValue.
     */
    @Override
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "host":
                return this.host;
        }
        return super.getStringValue(key);
    }

    /**
     * Reads http2InitialWindowSize without boxing; other keys use the inherited
     * getUnboxedIntValue.
     */
    @Override
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "http2InitialWindowSize":
                return this.http2InitialWindowSize;
        }
        return super.getUnboxedIntValue(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Routes by the key's text, so the same name always lands in the same field whichever
        // BString instance carries it.
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value, as a map put does. For an optional field that was absent it is
     * null.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        // Each declared case saves the old value before overwriting it; for http2InitialWindowSize
        // the old long is boxed into a Long.
        switch (fieldName) {
            case "host": {
                Object oldValue = this.host;
                // A value that is not a BString fails this cast with ClassCastException, and host
                // keeps its old value.
                this.host = (BString) value;
                return oldValue;
            }
            case "http1Settings": {
                Object oldValue = this.http1Settings;
                this.http1Settings = value;
                return oldValue;
            }
            case "secureSocket": {
                Object oldValue = this.secureSocket;
                this.secureSocket = value;
                return oldValue;
            }
            case "httpVersion": {
                Object oldValue = this.httpVersion;
                this.httpVersion = value;
                return oldValue;
            }
            case "timeout": {
                Object oldValue = this.timeout;
                // The input goes through TypeChecker.anyToDecimal so the field keeps its
                // DecimalValue type. The same conversion is used for gracefulStopTimeout and the
                // two stale-state fields.
                this.timeout = TypeChecker.anyToDecimal(value);
                return oldValue;
            }
            case "server": {
                Object oldValue = this.server;
                this.server = value;
                return oldValue;
            }
            case "requestLimits": {
                Object oldValue = this.requestLimits;
                this.requestLimits = value;
                return oldValue;
            }
            case "gracefulStopTimeout": {
                Object oldValue = this.gracefulStopTimeout;
                this.gracefulStopTimeout = TypeChecker.anyToDecimal(value);
                return oldValue;
            }
            case "socketConfig": {
                Object oldValue = this.socketConfig;
                this.socketConfig = value;
                return oldValue;
            }
            case "http2InitialWindowSize": {
                Object oldValue = this.http2InitialWindowSize;
                // TypeChecker.anyToInt yields the long stored here. For example, putting a value
                // that converts to 65535 makes a later get return Long 65535 and
                // getUnboxedIntValue return 65535.
                this.http2InitialWindowSize = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "minIdleTimeInStaleState": {
                Object oldValue = this.minIdleTimeInStaleState;
                this.minIdleTimeInStaleState = TypeChecker.anyToDecimal(value);
                return oldValue;
            }
            case "timeBetweenStaleEviction": {
                Object oldValue = this.timeBetweenStaleEviction;
                this.timeBetweenStaleEviction = TypeChecker.anyToDecimal(value);
                return oldValue;
            }
        }
        // Names outside the twelve go to the inherited store. They then count in super.size() and
        // appear after the declared entries in entrySet, values and getKeys.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Declared fields come first, in declaration order, then the inherited map's entries.
        LinkedHashSet valueSet = new LinkedHashSet();
        // Entries are built from the fields at call time. Calling setValue on one of these
        // SimpleEntry objects changes only the entry, not the field.
        addEntry(valueSet);
        valueSet.addAll(super.entrySet());
        return valueSet;
    }

    /**
     * Adds all twelve entries unconditionally, because every declared field counts as present; a
     * field never set appears with its default value.
     */
    private void addEntry(LinkedHashSet valueSet) {
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("host"), this.host));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("http1Settings"), this.http1Settings));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("secureSocket"), this.secureSocket));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("httpVersion"), this.httpVersion));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timeout"), this.timeout));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("server"), this.server));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("requestLimits"), this.requestLimits));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("gracefulStopTimeout"), this.gracefulStopTimeout));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("socketConfig"), this.socketConfig));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("http2InitialWindowSize"), this.http2InitialWindowSize));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("minIdleTimeInStaleState"), this.minIdleTimeInStaleState));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timeBetweenStaleEviction"), this.timeBetweenStaleEviction));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * Every declared name answers true whether or not it was ever put, which matches size and
     * getKeys.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "host":
                return true;
            case "http1Settings":
                return true;
            case "secureSocket":
                return true;
            case "httpVersion":
                return true;
            case "timeout":
                return true;
            case "server":
                return true;
            case "requestLimits":
                return true;
            case "gracefulStopTimeout":
                return true;
            case "socketConfig":
                return true;
            case "http2InitialWindowSize":
                return true;
            case "minIdleTimeInStaleState":
                return true;
            case "timeBetweenStaleEviction":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Builds a new list from the twelve field values in declaration order plus the inherited
        // values, so changing the list does not change this map.
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.host);
        values.add(this.http1Settings);
        values.add(this.secureSocket);
        values.add(this.httpVersion);
        values.add(this.timeout);
        values.add(this.server);
        values.add(this.requestLimits);
        values.add(this.gracefulStopTimeout);
        values.add(this.socketConfig);
        values.add(this.http2InitialWindowSize);
        values.add(this.minIdleTimeInStaleState);
        values.add(this.timeBetweenStaleEviction);
    }

    @Override
    public int size() {
        // For example, with two extra keys in the inherited map this returns 2 + 12 = 14, even
        // before any declared field has been assigned.
        int size = super.size();
        return size + 12;
    }

    @Override
    public void clear() {
        // The declared fields cannot all be removed, so clearing is rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The key is cast and unwrapped before the freeze check, so a non-BString key fails with
        // ClassCastException first.
        String fieldName = ((BString) key).getValue();
        // Runs before dispatch, so the inherited freeze check applies to declared and extra keys
        // alike.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * A field that is always present cannot be removed. An optional field has its flag cleared.
     */
    protected Object remove(String fieldName, Object key) {
        // All twelve cases throw UnsupportedOperationException and leave the field unchanged; only
        // names held in the inherited map can actually be removed.
        switch (fieldName) {
            case "host":
                throw new UnsupportedOperationException();
            case "http1Settings":
                throw new UnsupportedOperationException();
            case "secureSocket":
                throw new UnsupportedOperationException();
            case "httpVersion":
                throw new UnsupportedOperationException();
            case "timeout":
                throw new UnsupportedOperationException();
            case "server":
                throw new UnsupportedOperationException();
            case "requestLimits":
                throw new UnsupportedOperationException();
            case "gracefulStopTimeout":
                throw new UnsupportedOperationException();
            case "socketConfig":
                throw new UnsupportedOperationException();
            case "http2InitialWindowSize":
                throw new UnsupportedOperationException();
            case "minIdleTimeInStaleState":
                throw new UnsupportedOperationException();
            case "timeBetweenStaleEviction":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Returns a BString array with the declared names first, in declaration order, followed by
        // the inherited keys.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    /**
     * Lists all twelve names unconditionally, in the same order as addEntry and values.
     */
    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("host"));
        keys.add(StringUtils.fromString("http1Settings"));
        keys.add(StringUtils.fromString("secureSocket"));
        keys.add(StringUtils.fromString("httpVersion"));
        keys.add(StringUtils.fromString("timeout"));
        keys.add(StringUtils.fromString("server"));
        keys.add(StringUtils.fromString("requestLimits"));
        keys.add(StringUtils.fromString("gracefulStopTimeout"));
        keys.add(StringUtils.fromString("socketConfig"));
        keys.add(StringUtils.fromString("http2InitialWindowSize"));
        keys.add(StringUtils.fromString("minIdleTimeInStaleState"));
        keys.add(StringUtils.fromString("timeBetweenStaleEviction"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        // Delegates to the inherited implementation with no handling specific to the declared
        // fields.
        super.populateInitialValues(entries);
    }

    /**
     * Both constructors only pass the type on to the inherited map.
     */
    public ListenerConfigurationMapValue(Type type) {
        super(type);
    }

    public ListenerConfigurationMapValue(TypedescValue type) {
        super(type);
    }
}
