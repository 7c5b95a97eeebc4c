/*
 * Stores a secure-socket record as a Ballerina map: eight known keys live in their own Java
 * fields, and every other BString key goes to the inherited MapValueImpl. key, ciphers and
 * shareSession always count as present. mutualSsl, protocol, certValidation, handshakeTimeout and
 * sessionTimeout each pair a value field with an isPresent flag. putValue sets a flag and remove
 * clears it, and get, containsKey, size, entrySet, values and getKeys all read the flags, so an
 * optional field is visible only after it has been put. Each method switches on the key's text and
 * falls back to the inherited map for unknown names.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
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

public final class ListenerSecureSocketMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * key, ciphers and shareSession have no flag and always count as present. Before the first
     * put, key and ciphers read null and shareSession reads false.
     */
    Object key;
    MapValue mutualSsl;
    /**
     * Each isPresent flag is set by putValue and cleared by remove. While a flag is false its
     * paired field is null and is left out of size, entrySet, values and getKeys.
     */
    boolean $mutualSsl$isPresent;
    MapValue protocol;
    boolean $protocol$isPresent;
    MapValue certValidation;
    boolean $certValidation$isPresent;
    ArrayValue ciphers;
    boolean shareSession;
    DecimalValue handshakeTimeout;
    boolean $handshakeTimeout$isPresent;
    DecimalValue sessionTimeout;
    boolean $sessionTimeout$isPresent;

    @Override
    public V get(Object key) {
        // A key that is not a BString fails with ClassCastException here, before any field is
        // read.
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * For an optional name whose flag is false this returns null, which cannot be told apart from
     * a stored null; containsKey makes that distinction.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "key": {
                return this.key;
            }
            case "mutualSsl": {
                if (!$mutualSsl$isPresent) {
                    return null;
                }
                return mutualSsl;
            }
            case "protocol": {
                if (!$protocol$isPresent) {
                    return null;
                }
                return protocol;
            }
            case "certValidation": {
                if (!$certValidation$isPresent) {
                    return null;
                }
                return certValidation;
            }
            case "ciphers": {
                return ciphers;
            }
            case "shareSession": {
                return shareSession;
            }
            case "handshakeTimeout": {
                if (!$handshakeTimeout$isPresent) {
                    return null;
                }
                return handshakeTimeout;
            }
            case "sessionTimeout": {
                if (!$sessionTimeout$isPresent) {
                    return null;
                }
                return sessionTimeout;
            }
        }
        return super.get(key);
    }

    /**
     * shareSession is returned from its primitive field; any other key goes through get and the
     * result is cast to Boolean.
     */
    public Boolean getBooleanValue(BString key) {
        switch (key.getValue()) {
            case "shareSession":
                return shareSession;
        }
        return (Boolean) get(key);
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        // shareSession is read unboxed. Other keys are fetched with get, cast to Boolean and
        // unboxed, so a null result there raises NullPointerException.
        switch (key.getValue()) {
            case "shareSession":
                return shareSession;
        }
        return (Boolean) get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Declared names store into their fields and return the previous field value. For an optional
     * field that was absent this is null, because the fields start null and remove sets them back
     * to null.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "key": {
                Object oldValue = this.key;
                this.key = value;
                return oldValue;
            }
            case "mutualSsl": {
                Object oldValue = this.mutualSsl;
                // The value must be a MapValueImpl or the cast throws ClassCastException. The flag
                // is set even when the value is null, so a stored null counts as present.
                this.mutualSsl = (MapValueImpl) value;
                $mutualSsl$isPresent = true;
                return oldValue;
            }
            case "protocol": {
                Object oldValue = this.protocol;
                this.protocol = (MapValueImpl) value;
                $protocol$isPresent = true;
                return oldValue;
            }
            case "certValidation": {
                Object oldValue = this.certValidation;
                this.certValidation = (MapValueImpl) value;
                $certValidation$isPresent = true;
                return oldValue;
            }
            case "ciphers": {
                Object oldValue = this.ciphers;
                this.ciphers = (ArrayValue) value;
                return oldValue;
            }
            case "shareSession": {
                Object oldValue = shareSession;
                // The Boolean is unboxed into the primitive, so a null value throws
                // NullPointerException and a non-Boolean throws ClassCastException; in both cases
                // shareSession is left unchanged.
                shareSession = (Boolean) value;
                return oldValue;
            }
            case "handshakeTimeout": {
                Object oldValue = handshakeTimeout;
                // TypeChecker.anyToDecimal converts the value before it is stored, and the flag is
                // set only after it returns, so a failing conversion leaves both the field and its
                // flag unchanged.
                handshakeTimeout = TypeChecker.anyToDecimal(value);
                $handshakeTimeout$isPresent = true;
                return oldValue;
            }
            case "sessionTimeout": {
                Object oldValue = sessionTimeout;
                sessionTimeout = TypeChecker.anyToDecimal(value);
                $sessionTimeout$isPresent = true;
                return oldValue;
            }
        }
        // Unknown names are stored in the inherited map and listed after the declared fields.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet valueSet = new LinkedHashSet();
        // Builds a snapshot in declaration order that holds only present optional fields. For
        // example, with only handshakeTimeout set it lists key, ciphers, shareSession,
        // handshakeTimeout, then the inherited entries.
        addEntry(valueSet);
        valueSet.addAll(super.entrySet());
        return valueSet;
    }

    private void addEntry(LinkedHashSet valueSet) {
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("key"), key));
        if ($mutualSsl$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("mutualSsl"), mutualSsl));
        }
        if ($protocol$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("protocol"), protocol));
        }
        if ($certValidation$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("certValidation"), certValidation));
        }
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("ciphers"), ciphers));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("shareSession"), shareSession));
        if ($handshakeTimeout$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("handshakeTimeout"), handshakeTimeout));
        }
        if ($sessionTimeout$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("sessionTimeout"), sessionTimeout));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * The three required names answer true unconditionally, while optional names answer with their
     * flag, so a field put with null is still contained.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "key":
                return true;
            case "mutualSsl":
                return $mutualSsl$isPresent;
            case "protocol":
                return $protocol$isPresent;
            case "certValidation":
                return $certValidation$isPresent;
            case "ciphers":
                return true;
            case "shareSession":
                return true;
            case "handshakeTimeout":
                return $handshakeTimeout$isPresent;
            case "sessionTimeout":
                return $sessionTimeout$isPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        // The list omits absent optional fields but includes present ones that hold null, and
        // shareSession is added boxed.
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(key);
        if ($mutualSsl$isPresent) {
            values.add(mutualSsl);
        }
        if ($protocol$isPresent) {
            values.add(protocol);
        }
        if ($certValidation$isPresent) {
            values.add(certValidation);
        }
        values.add(ciphers);
        values.add(shareSession);
        if ($handshakeTimeout$isPresent) {
            values.add(handshakeTimeout);
        }
        if ($sessionTimeout$isPresent) {
            values.add(sessionTimeout);
        }
    }

    @Override
    public int size() {
        // For example, with mutualSsl and sessionTimeout present and one extra key in the
        // inherited map, the result is 1 + 2 + 3 = 6.
        int size = super.size();
        if ($mutualSsl$isPresent) {
            size++;
        }
        if ($protocol$isPresent) {
            size++;
        }
        if ($certValidation$isPresent) {
            size++;
        }
        if ($handshakeTimeout$isPresent) {
            size++;
        }
        if ($sessionTimeout$isPresent) {
            size++;
        }
        // The added 3 counts key, ciphers and shareSession, which are always present.
        return size + 3;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before dispatch, so it covers the required names, which then
        // throw, as well as the optional ones.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            // key, ciphers and shareSession throw UnsupportedOperationException and stay
            // unchanged.
            case "key":
                throw new UnsupportedOperationException();
            // Clearing the flag and nulling the field restores the never-set state, so a later put
            // reports null as the old value. Removing an optional field that is already absent
            // returns null without error.
            case "mutualSsl": {
                $mutualSsl$isPresent = false;
                Object oldValue = mutualSsl;
                mutualSsl = null;
                return oldValue;
            }
            case "protocol": {
                $protocol$isPresent = false;
                Object oldValue = protocol;
                protocol = null;
                return oldValue;
            }
            case "certValidation": {
                $certValidation$isPresent = false;
                Object oldValue = certValidation;
                certValidation = null;
                return oldValue;
            }
            case "ciphers":
                throw new UnsupportedOperationException();
            case "shareSession":
                throw new UnsupportedOperationException();
            case "handshakeTimeout": {
                $handshakeTimeout$isPresent = false;
                Object oldValue = handshakeTimeout;
                handshakeTimeout = null;
                return oldValue;
            }
            case "sessionTimeout": {
                $sessionTimeout$isPresent = false;
                Object oldValue = sessionTimeout;
                sessionTimeout = null;
                return oldValue;
            }
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    /**
     * Follows the same order and presence rules as addEntry and values, so the three listings stay
     * aligned.
     */
    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("key"));
        if ($mutualSsl$isPresent) {
            keys.add(StringUtils.fromString("mutualSsl"));
        }
        if ($protocol$isPresent) {
            keys.add(StringUtils.fromString("protocol"));
        }
        if ($certValidation$isPresent) {
            keys.add(StringUtils.fromString("certValidation"));
        }
        keys.add(StringUtils.fromString("ciphers"));
        keys.add(StringUtils.fromString("shareSession"));
        if ($handshakeTimeout$isPresent) {
            keys.add(StringUtils.fromString("handshakeTimeout"));
        }
        if ($sessionTimeout$isPresent) {
            keys.add(StringUtils.fromString("sessionTimeout"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        // Delegates to the inherited implementation with no handling specific to the declared
        // fields.
        super.populateInitialValues(entries);
    }

    /**
     * Both constructors only hand the type to the inherited map. Every optional flag starts false,
     * so a new value reports a size of super.size() + 3.
     */
    public ListenerSecureSocketMapValue(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

    public ListenerSecureSocketMapValue(TypedescValue type) {
        super(type);
    }
}
