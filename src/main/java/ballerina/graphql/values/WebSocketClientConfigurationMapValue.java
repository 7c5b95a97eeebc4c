/*
 * Holds a Ballerina WebSocket client configuration record as a map whose thirteen known fields
 * live in Java fields rather than in the inherited storage. Each public method casts the key to
 * BString and dispatches on its string value, serving known names from the fields and passing
 * other keys to MapValueImpl. Nine fields always count as present. cookies, auth and
 * pingPongHandler are optional: a presence flag set by putValue and cleared by remove decides
 * whether get, containsKey, the listings and size include them. Typed getters read the boolean and
 * int fields without boxing or conversion. Only the optional entries can be removed, and clear is
 * refused.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValue;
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
 * {@link $WebSocketClientConfiguration} value of ballerina.
 *
 */
public final class WebSocketClientConfigurationMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Set by putValue through a cast to MapValueImpl.
     */
    MapValue customHeaders;
    /**
     * readTimeout, writeTimeout and handShakeTimeout are converted with TypeChecker.anyToDecimal
     * when stored.
     */
    DecimalValue readTimeout;
    DecimalValue writeTimeout;
    Object secureSocket;
    /**
     * A primitive long that reads as 0 before any put; putValue converts incoming values with
     * TypeChecker.anyToInt.
     */
    long maxFrameSize;
    /**
     * A primitive boolean that reads as false before any put. Storing null under this name fails
     * on unboxing with NullPointerException, and the same holds for validation.
     */
    boolean webSocketCompressionEnabled;
    DecimalValue handShakeTimeout;
    ArrayValue cookies;
    /**
     * Tracks whether the optional cookies entry exists, separately from whether cookies is null.
     * auth and pingPongHandler follow the same pattern with their own flags.
     */
    boolean $cookies$isPresent;
    Object auth;
    boolean $auth$isPresent;
    BObject pingPongHandler;
    boolean $pingPongHandler$isPresent;
    Object retryConfig;
    boolean validation;

    @Override
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Optional fields return null when their flag is off. A missing optional entry and one stored
     * as null both read as null here; only containsKey tells them apart. Primitive fields come
     * back autoboxed.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "customHeaders":
                return customHeaders;
            case "readTimeout":
                return readTimeout;
            case "writeTimeout":
                return writeTimeout;
            case "secureSocket":
                return secureSocket;
            case "maxFrameSize":
                return maxFrameSize;
            case "webSocketCompressionEnabled":
                return webSocketCompressionEnabled;
            case "handShakeTimeout":
                return handShakeTimeout;
            case "cookies":
                if (!$cookies$isPresent) {
                    return null;
                }
                return cookies;
            case "auth":
                if (!$auth$isPresent) {
                    return null;
                }
                return auth;
            case "pingPongHandler":
                if (!$pingPongHandler$isPresent) {
                    return null;
                }
                return pingPongHandler;
            case "retryConfig":
                return retryConfig;
            case "validation":
                return validation;
        }
        return super.get(key);
    }

    /**
     * Returns the boolean fields boxed without a lookup; any other key goes through get and is
     * cast to Boolean.
     */
    public Boolean getBooleanValue(BString key) {
        switch (key.getValue()) {
            case "webSocketCompressionEnabled":
                return webSocketCompressionEnabled;
            case "validation":
                return validation;
        }
        return (Boolean) get(key);
    }

    /**
     * Returns maxFrameSize boxed; other keys go through get with a Long cast.
     */
    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "maxFrameSize":
                return maxFrameSize;
        }
        return (Long) get(key);
    }

    /**
     * The fallback unboxes the result of get, so a key whose value is null or missing throws
     * NullPointerException.
     */
    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        switch (key.getValue()) {
            case "webSocketCompressionEnabled":
                return webSocketCompressionEnabled;
            case "validation":
                return validation;
        }
        return (Boolean) get(key);
    }

    /**
     * The fallback converts whatever get returns with TypeChecker.anyToInt instead of casting.
     */
    @Override
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "maxFrameSize":
                return maxFrameSize;
        }
        return TypeChecker.anyToInt(get(key));
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Each known name replaces its field and returns the old value. Primitive fields return the
     * old value boxed; for example, the first store to maxFrameSize returns 0L. Storing under an
     * optional name sets its flag even when the value is null, so containsKey turns true.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "customHeaders":
                MapValue oldCustomHeaders = this.customHeaders;
                this.customHeaders = (MapValueImpl) value;
                return oldCustomHeaders;
            case "readTimeout":
                DecimalValue oldReadTimeout = this.readTimeout;
                this.readTimeout = TypeChecker.anyToDecimal(value);
                return oldReadTimeout;
            case "writeTimeout":
                DecimalValue oldWriteTimeout = this.writeTimeout;
                this.writeTimeout = TypeChecker.anyToDecimal(value);
                return oldWriteTimeout;
            case "secureSocket":
                Object oldSecureSocket = this.secureSocket;
                this.secureSocket = value;
                return oldSecureSocket;
            case "maxFrameSize":
                Long oldMaxFrameSize = this.maxFrameSize;
                // anyToInt converts the incoming value to a long before it is stored, so a value
                // of another numeric type can be stored as well as a Long.
                this.maxFrameSize = TypeChecker.anyToInt(value);
                return oldMaxFrameSize;
            case "webSocketCompressionEnabled":
                Boolean oldWebSocketCompressionEnabled = this.webSocketCompressionEnabled;
                this.webSocketCompressionEnabled = (Boolean) value;
                return oldWebSocketCompressionEnabled;
            case "handShakeTimeout":
                DecimalValue oldHandShakeTimeout = this.handShakeTimeout;
                this.handShakeTimeout = TypeChecker.anyToDecimal(value);
                return oldHandShakeTimeout;
            case "cookies":
                ArrayValue oldCookies = this.cookies;
                this.cookies = (ArrayValue) value;
                // The flag is set together with the field; without it, get and the listings would
                // still hide the new value.
                $cookies$isPresent = true;
                return oldCookies;
            case "auth":
                Object oldAuth = this.auth;
                this.auth = value;
                $auth$isPresent = true;
                return oldAuth;
            case "pingPongHandler":
                BObject oldPingPongHandler = this.pingPongHandler;
                this.pingPongHandler = (BObject) value;
                $pingPongHandler$isPresent = true;
                return oldPingPongHandler;
            case "retryConfig":
                Object oldRetryConfig = this.retryConfig;
                this.retryConfig = value;
                return oldRetryConfig;
            case "validation":
                Boolean oldValidation = this.validation;
                this.validation = (Boolean) value;
                return oldValidation;
        }
        return super.putValue((K) key, (V) value);
    }

    /**
     * Entries come out in the fixed field order first, absent optional fields skipped, then the
     * inherited entries. Each fixed entry is a copy, so setValue on it does not update the fields.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entries = new LinkedHashSet<Map.Entry<BString, Object>>();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        entries
                .add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("customHeaders"), customHeaders));
        entries
                .add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("readTimeout"), readTimeout));
        entries
                .add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("writeTimeout"), writeTimeout));
        entries
                .add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("secureSocket"), secureSocket));
        entries
                .add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("maxFrameSize"), maxFrameSize));
        entries.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("webSocketCompressionEnabled"),
                webSocketCompressionEnabled));
        entries
                .add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("handShakeTimeout"), handShakeTimeout));
        // Optional entries appear only while their flag is on, matching containsKey and size.
        if ($cookies$isPresent) {
            entries
                    .add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("cookies"), cookies));
        }
        if ($auth$isPresent) {
            entries
                    .add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("auth"), auth));
        }
        if ($pingPongHandler$isPresent) {
            entries
                    .add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("pingPongHandler"), pingPongHandler));
        }
        entries
                .add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("retryConfig"), retryConfig));
        entries
                .add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("validation"), validation));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * Optional names report their flag; the nine other known names always answer true, even while
     * their field is null.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "customHeaders":
                return true;
            case "readTimeout":
                return true;
            case "writeTimeout":
                return true;
            case "secureSocket":
                return true;
            case "maxFrameSize":
                return true;
            case "webSocketCompressionEnabled":
                return true;
            case "handShakeTimeout":
                return true;
            case "cookies":
                return $cookies$isPresent;
            case "auth":
                return $auth$isPresent;
            case "pingPongHandler":
                return $pingPongHandler$isPresent;
            case "retryConfig":
                return true;
            case "validation":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList<Map.Entry<BString, Object>>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    /**
     * Follows the same order and presence rules as addEntry, so values lines up with entrySet and
     * getKeys.
     */
    private void values(Collection values) {
        values
                .add(customHeaders);
        values
                .add(readTimeout);
        values
                .add(writeTimeout);
        values
                .add(secureSocket);
        values
                .add(maxFrameSize);
        values.add(webSocketCompressionEnabled);
        values
                .add(handShakeTimeout);
        if ($cookies$isPresent) {
            values
                    .add(cookies);
        }
        if ($auth$isPresent) {
            values
                    .add(auth);
        }
        if ($pingPongHandler$isPresent) {
            values
                    .add(pingPongHandler);
        }
        values
                .add(retryConfig);
        values
                .add(validation);
    }

    /**
     * Example: nothing in inherited storage, cookies and auth stored, pingPongHandler absent, so
     * size returns 0 + 1 + 1 + 9 = 11.
     */
    @Override
    public int size() {
        int size = super.size();
        if ($cookies$isPresent) {
            size++;
        }
        if ($auth$isPresent) {
            size++;
        }
        if ($pingPongHandler$isPresent) {
            size++;
        }
        // 9 is the count of known fields that are always present.
        size += 9;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The inherited freeze check runs before any name is examined, so it also covers the optional
     * entries.
     */
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * The nine always-present names throw UnsupportedOperationException. An optional name clears
     * its flag and field and returns the old value, which is null if nothing was stored. It does
     * not fall through to the inherited remove.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "customHeaders":
                throw new UnsupportedOperationException();
            case "readTimeout":
                throw new UnsupportedOperationException();
            case "writeTimeout":
                throw new UnsupportedOperationException();
            case "secureSocket":
                throw new UnsupportedOperationException();
            case "maxFrameSize":
                throw new UnsupportedOperationException();
            case "webSocketCompressionEnabled":
                throw new UnsupportedOperationException();
            case "handShakeTimeout":
                throw new UnsupportedOperationException();
            case "cookies":
                $cookies$isPresent = false;
                ArrayValue oldCookies = this.cookies;
                this.cookies = null;
                return oldCookies;
            case "auth":
                $auth$isPresent = false;
                Object oldAuth = this.auth;
                this.auth = null;
                return oldAuth;
            case "pingPongHandler":
                $pingPongHandler$isPresent = false;
                BObject oldPingPongHandler = this.pingPongHandler;
                this.pingPongHandler = null;
                return oldPingPongHandler;
            case "retryConfig":
                throw new UnsupportedOperationException();
            case "validation":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Key order matches entrySet: the known fields present now, then the keys in inherited
     * storage.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet<BString>();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("customHeaders"));
        keys.add(StringUtils.fromString("readTimeout"));
        keys.add(StringUtils.fromString("writeTimeout"));
        keys.add(StringUtils.fromString("secureSocket"));
        keys.add(StringUtils.fromString("maxFrameSize"));
        keys.add(StringUtils.fromString("webSocketCompressionEnabled"));
        keys.add(StringUtils.fromString("handShakeTimeout"));
        if ($cookies$isPresent) {
            keys.add(StringUtils.fromString("cookies"));
        }
        if ($auth$isPresent) {
            keys.add(StringUtils.fromString("auth"));
        }
        if ($pingPongHandler$isPresent) {
            keys.add(StringUtils.fromString("pingPongHandler"));
        }
        keys.add(StringUtils.fromString("retryConfig"));
        keys.add(StringUtils.fromString("validation"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors leave every presence flag false, so cookies, auth and pingPongHandler
     * start absent while the other known fields hold their Java defaults.
     */
    public WebSocketClientConfigurationMapValue(TypedescValue typeValue) {
        super(typeValue);
    }

    public WebSocketClientConfigurationMapValue(Type type) {
        super(type);
    }
}
