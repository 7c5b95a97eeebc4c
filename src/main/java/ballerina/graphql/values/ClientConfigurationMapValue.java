/*
 * Represents a record-shaped map value with sixteen declared fields held as Java fields, and any
 * other key kept in the inherited map. Keyed methods cast the key to BString and switch on its
 * string. Declared names read, write or refuse removal of their field, and every other name goes
 * to the superclass. Puts cast or convert the value to the field's Java type: timeout through
 * TypeChecker.anyToDecimal, validation by unboxing a Boolean, and the nested-map fields through
 * MapValueImpl. Iteration (entrySet, values, getKeys) lists the declared fields in one fixed
 * order, beginning with http1Settings and ending with subscription, and then appends the parent's
 * contents. size adds sixteen to the parent's count, and clear is refused.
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

public final class ClientConfigurationMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * http1Settings, cache and responseLimits are typed MapValue, but putValue only stores
     * MapValueImpl instances (or null) in them.
     */
    MapValue http1Settings;
    /**
     * Holds the value produced by TypeChecker.anyToDecimal on put, not necessarily the object that
     * was passed in.
     */
    DecimalValue timeout;
    BString forwarded;
    /**
     * Fields typed Object accept any value on put, with no cast or conversion.
     */
    Object followRedirects;
    Object poolConfig;
    MapValue cache;
    Object compression;
    Object auth;
    Object circuitBreaker;
    Object retryConfig;
    Object cookieConfig;
    MapValue responseLimits;
    Object secureSocket;
    Object proxy;
    /**
     * The only primitive field. It reads as false until a put assigns it, and it cannot hold null.
     */
    boolean validation;
    Object subscription;

    /**
     * The type descriptor passes straight to MapValueImpl. Declared fields keep their Java
     * defaults until values are put.
     */
    public ClientConfigurationMapValue(TypedescValue type) {
        super(type);
    }

    public ClientConfigurationMapValue(Type type) {
        super(type);

    }

    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast with ClassCastException rather than
        // returning null.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        // The case order here differs from the iteration order used by addEntry, values and
        // getKeys. Lookup does not depend on it.
        switch (fieldName) {
            case "followRedirects": {
                return this.followRedirects;
            }
            case "retryConfig": {
                return this.retryConfig;
            }
            case "timeout": {
                return this.timeout;
            }
            case "responseLimits": {
                return this.responseLimits;
            }
            case "validation": {
                // The primitive field is autoboxed to a Boolean on return.
                return this.validation;
            }
            case "poolConfig": {
                return this.poolConfig;
            }
            case "auth": {
                return this.auth;
            }
            case "cache": {
                return this.cache;
            }
            case "proxy": {
                return this.proxy;
            }
            case "subscription": {
                return this.subscription;
            }
            case "circuitBreaker": {
                return this.circuitBreaker;
            }
            case "secureSocket": {
                return this.secureSocket;
            }
            case "compression": {
                return this.compression;
            }
            case "cookieConfig": {
                return this.cookieConfig;
            }
            case "http1Settings": {
                return this.http1Settings;
            }
            case "forwarded": {
                return this.forwarded;
            }
            // Names that are not declared fields are looked up in the inherited map.
            default: {
                return super.get(key);
            }
        }
    }

    public Boolean getBooleanValue(BString key) {
        // Only validation is served directly. Any other key goes through get and is cast to
        // Boolean.
        String fieldName = (key).getValue();
        switch (fieldName) {
            case "validation": {
                return this.validation;
            }
            default: {
                return (Boolean) this.get(key);
            }
        }
    }

    @Override
    public BString getStringValue(BString key) {
        String fieldName = (key).getValue();
        switch (fieldName) {
            case "forwarded": {
                return this.forwarded;
            }
            default: {
                // Any key other than forwarded must hold a BString or null, otherwise the cast
                // throws.
                return (BString) this.get(key);
            }
        }
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        String fieldName = (key).getValue();
        switch (fieldName) {
            case "validation": {
                return this.validation;
            }
            default: {
                // Other keys are cast to Boolean and then auto-unboxed, so a null or non-Boolean
                // value under them throws.
                return (Boolean) this.get(key);
            }
        }
    }

    @Override
    protected V putValue(K key, V value) {
        // Casting the key to BString before dispatch means a key of any other type fails here.
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object newValue) {
        switch (fieldName) {
            case "followRedirects": {
                Object oldVal = this.followRedirects;
                this.followRedirects = newValue;
                return oldVal;
            }
            case "retryConfig": {
                Object oldVal = this.retryConfig;
                this.retryConfig = newValue;
                return oldVal;
            }
            case "timeout": {
                DecimalValue oldVal = this.timeout;
                // Example: with a previous timeout t1, putting t2 stores anyToDecimal(t2) and
                // returns t1 unchanged.
                this.timeout = TypeChecker.anyToDecimal(newValue);
                return oldVal;
            }
            case "responseLimits": {
                MapValue oldVal = this.responseLimits;
                // The cast targets MapValueImpl rather than the field's MapValue type, so other
                // MapValue implementations fail here.
                this.responseLimits = (MapValueImpl) newValue;
                return oldVal;
            }
            case "validation": {
                Boolean oldVal = this.validation;
                // Auto-unboxing makes a null value throw NullPointerException, and a non-Boolean
                // value fails the cast. The old value is returned boxed.
                this.validation = (Boolean) newValue;
                return oldVal;
            }
            case "poolConfig": {
                Object oldVal = this.poolConfig;
                this.poolConfig = newValue;
                return oldVal;
            }
            case "auth": {
                Object oldVal = this.auth;
                this.auth = newValue;
                return oldVal;
            }
            case "cache": {
                MapValue oldVal = this.cache;
                this.cache = (MapValueImpl) newValue;
                return oldVal;
            }
            case "proxy": {
                Object oldVal = this.proxy;
                this.proxy = newValue;
                return oldVal;
            }
            case "subscription": {
                Object oldVal = this.subscription;
                this.subscription = newValue;
                return oldVal;
            }
            case "circuitBreaker": {
                Object oldVal = this.circuitBreaker;
                this.circuitBreaker = newValue;
                return oldVal;
            }
            case "secureSocket": {
                Object oldVal = this.secureSocket;
                this.secureSocket = newValue;
                return oldVal;
            }
            case "compression": {
                Object oldVal = this.compression;
                this.compression = newValue;
                return oldVal;
            }
            case "cookieConfig": {
                Object oldVal = this.cookieConfig;
                this.cookieConfig = newValue;
                return oldVal;
            }
            case "http1Settings": {
                MapValue oldVal = this.http1Settings;
                this.http1Settings = (MapValueImpl) newValue;
                return oldVal;
            }
            case "forwarded": {
                BString oldVal = this.forwarded;
                // The value must be a BString or null.
                this.forwarded = (BString) newValue;
                return oldVal;
            }
            default: {
                // Any name outside the sixteen declared fields is stored in the inherited map.
                return super.putValue((K) key, (V) newValue);
            }
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A raw LinkedHashSet holds the entries, so insertion order is kept and the declared
        // fields precede the parent's entries.
        LinkedHashSet entrySet = new LinkedHashSet<>();
        this.addEntry(entrySet);
        // The parent's entries are appended after the declared ones, so callers see the declared
        // fields first.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Each entry copies the field's value at this moment. Setting a value on the entry does
        // not write back to the field.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("http1Settings"), this.http1Settings));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("timeout"), this.timeout));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("forwarded"), this.forwarded));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("followRedirects"), this.followRedirects));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("poolConfig"), this.poolConfig));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("cache"), this.cache));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("compression"), this.compression));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("auth"), this.auth));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("circuitBreaker"), this.circuitBreaker));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("retryConfig"), this.retryConfig));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("cookieConfig"), this.cookieConfig));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("responseLimits"), this.responseLimits));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("secureSocket"), this.secureSocket));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("proxy"), this.proxy));
        // The boolean is autoboxed into the entry.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("validation"), this.validation));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("subscription"), this.subscription));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        // Each of the sixteen declared names reports true whatever its value, even null or false.
        switch (fieldName) {
            case "followRedirects": {
                return true;
            }
            case "retryConfig": {
                return true;
            }
            case "timeout": {
                return true;
            }
            case "responseLimits": {
                return true;
            }
            case "validation": {
                return true;
            }
            case "poolConfig": {
                return true;
            }
            case "auth": {
                return true;
            }
            case "cache": {
                return true;
            }
            case "proxy": {
                return true;
            }
            case "subscription": {
                return true;
            }
            case "circuitBreaker": {
                return true;
            }
            case "secureSocket": {
                return true;
            }
            case "compression": {
                return true;
            }
            case "cookieConfig": {
                return true;
            }
            case "http1Settings": {
                return true;
            }
            case "forwarded": {
                return true;
            }
            // Any name that is not a declared field is answered by the inherited map.
            default: {
                return super.containsKey(key);
            }
        }
    }

    @Override
    public Collection<V> values() {
        // A list, not a set, so repeated values from different keys are all kept.
        List<V> values = new ArrayList<>();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    /**
     * Adds the declared values in the same order as addEntry and getKeys, so positions in values
     * line up with those key lists.
     */
    private void values(Collection values) {
        ((List) values).add(this.http1Settings);
        ((List) values).add(this.timeout);
        ((List) values).add(this.forwarded);
        ((List) values).add(this.followRedirects);
        ((List) values).add(this.poolConfig);
        ((List) values).add(this.cache);
        ((List) values).add(this.compression);
        ((List) values).add(this.auth);
        ((List) values).add(this.circuitBreaker);
        ((List) values).add(this.retryConfig);
        ((List) values).add(this.cookieConfig);
        ((List) values).add(this.responseLimits);
        ((List) values).add(this.secureSocket);
        ((List) values).add(this.proxy);
        ((List) values).add(this.validation);
        ((List) values).add(this.subscription);
    }

    @Override
    public int size() {
        int size = super.size();
        // Example: with two extra keys in the parent map, size is 2 + 16 = 18, which matches
        // entrySet's count.
        size += 16;
        return size;
    }

    @Override
    public void clear() {
        // Refused outright, because the declared fields cannot be dropped.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze-status check runs before the declared-field switch, so it applies to every
        // key.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    /**
     * Every declared field throws on removal. Only extra keys are removed from the inherited map.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "followRedirects": {
                throw new UnsupportedOperationException();
            }
            case "retryConfig": {
                throw new UnsupportedOperationException();
            }
            case "timeout": {
                throw new UnsupportedOperationException();
            }
            case "responseLimits": {
                throw new UnsupportedOperationException();
            }
            case "validation": {
                throw new UnsupportedOperationException();
            }
            case "poolConfig": {
                throw new UnsupportedOperationException();
            }
            case "auth": {
                throw new UnsupportedOperationException();
            }
            case "cache": {
                throw new UnsupportedOperationException();
            }
            case "proxy": {
                throw new UnsupportedOperationException();
            }
            case "subscription": {
                throw new UnsupportedOperationException();
            }
            case "circuitBreaker": {
                throw new UnsupportedOperationException();
            }
            case "secureSocket": {
                throw new UnsupportedOperationException();
            }
            case "compression": {
                throw new UnsupportedOperationException();
            }
            case "cookieConfig": {
                throw new UnsupportedOperationException();
            }
            case "http1Settings": {
                throw new UnsupportedOperationException();
            }
            case "forwarded": {
                throw new UnsupportedOperationException();
            }
            default: {
                return super.remove(key);
            }
        }
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet<>();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // Passing a BString array gives the result that runtime element type. The declared keys
        // come first.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("http1Settings"));
        keys.add(StringUtils.fromString("timeout"));
        keys.add(StringUtils.fromString("forwarded"));
        keys.add(StringUtils.fromString("followRedirects"));
        keys.add(StringUtils.fromString("poolConfig"));
        keys.add(StringUtils.fromString("cache"));
        keys.add(StringUtils.fromString("compression"));
        keys.add(StringUtils.fromString("auth"));
        keys.add(StringUtils.fromString("circuitBreaker"));
        keys.add(StringUtils.fromString("retryConfig"));
        keys.add(StringUtils.fromString("cookieConfig"));
        keys.add(StringUtils.fromString("responseLimits"));
        keys.add(StringUtils.fromString("secureSocket"));
        keys.add(StringUtils.fromString("proxy"));
        keys.add(StringUtils.fromString("validation"));
        keys.add(StringUtils.fromString("subscription"));
    }

    /**
     * Adds no per-field handling of its own. Initial entries are handled entirely by the
     * superclass.
     */
    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
}
