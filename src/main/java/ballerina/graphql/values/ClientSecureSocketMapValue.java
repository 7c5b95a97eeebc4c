/*
 * Keeps a ClientSecureSocket record value by routing each map operation through a switch on the
 * key's string. Matched names use the typed fields and their presence flags, and every other name
 * falls through to the inherited map. getStringValue and getUnboxedBooleanValue read the typed
 * fields directly, so serverName and the three booleans need no boxing. putValue converts or casts
 * each incoming value to its field's Java type; for example, the timeouts go through
 * TypeChecker.anyToDecimal. entrySet, values and getKeys walk the fields in declaration order,
 * skipping absent optional ones, and size uses the same presence rules, so all four agree on which
 * keys exist.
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
 * Value of the record type `ClientSecureSocket`. Each declared field is kept in its own Java field
 * and every other key goes to the inherited map. Optional fields (cert, key, protocol,
 * certValidation, ciphers, handshakeTimeout, sessionTimeout, serverName) pair with an isPresent
 * flag, so a field set to nil and an absent field stay distinct; the others (enable,
 * verifyHostName, shareSession) are always present and cannot be removed.
 */
public final class ClientSecureSocketMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * A primitive boolean defaults to false, so before any put, get returns Boolean.FALSE for this
     * field rather than null.
     */
    boolean enable;
    Object cert;
    /**
     * Each flag is set only by putValue and cleared only by remove. get, containsKey, size and the
     * listings consult it before using the paired field.
     */
    boolean $cert$isPresent;
    Object key;
    boolean $key$isPresent;
    Object protocol;
    boolean $protocol$isPresent;
    Object certValidation;
    boolean $certValidation$isPresent;
    Object ciphers;
    boolean $ciphers$isPresent;
    boolean verifyHostName;
    boolean shareSession;
    /**
     * Typed as DecimalValue because putValue converts incoming values with
     * TypeChecker.anyToDecimal before storing them.
     */
    DecimalValue handshakeTimeout;
    boolean $handshakeTimeout$isPresent;
    DecimalValue sessionTimeout;
    boolean $sessionTimeout$isPresent;
    /**
     * Typed as BString so getStringValue can return it without a cast; putValue casts the incoming
     * value to BString.
     */
    BString serverName;
    boolean $serverName$isPresent;

    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast with ClassCastException. The original key
        // object is kept for the superclass fallback.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "enable":
                return this.enable;
            case "cert":
                // An absent optional field reads as null, the same as one stored as nil; only
                // containsKey tells the two apart.
                return $cert$isPresent ? this.cert : null;
            case "key":
                return $key$isPresent ? this.key : null;
            case "protocol":
                return $protocol$isPresent ? this.protocol : null;
            case "certValidation":
                return $certValidation$isPresent ? this.certValidation : null;
            case "ciphers":
                return $ciphers$isPresent ? this.ciphers : null;
            case "verifyHostName":
                return this.verifyHostName;
            case "shareSession":
                return this.shareSession;
            case "handshakeTimeout":
                return $handshakeTimeout$isPresent ? this.handshakeTimeout : null;
            case "sessionTimeout":
                return $sessionTimeout$isPresent ? this.sessionTimeout : null;
            case "serverName":
                return $serverName$isPresent ? this.serverName : null;
        }
        // Reached only when no case matched, so names that are not declared fields are looked up
        // in the inherited map.
        return super.get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        // Reads the field without checking its flag. remove nulls the field when it clears the
        // flag, so an absent serverName still yields null here.
        switch (key.getValue()) {
            case "serverName":
                return this.serverName;
        }
        return super.getStringValue(key);
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        // Returns primitive booleans with no boxing. Names other than these three are left to the
        // superclass.
        switch (key.getValue()) {
            case "enable":
                return this.enable;
            case "verifyHostName":
                return this.verifyHostName;
            case "shareSession":
                return this.shareSession;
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
            case "enable": {
                Object oldValue = this.enable;
                // Casting to Boolean and unboxing throws NullPointerException for a null value and
                // ClassCastException for a value of any other type, so the field is left
                // unchanged.
                this.enable = (Boolean) value;
                return oldValue;
            }
            case "cert": {
                // The old value is read before the flag is set, so the first put of an optional
                // field returns null, as a put of a new key does.
                Object oldValue = $cert$isPresent ? this.cert : null;
                this.cert = value;
                $cert$isPresent = true;
                return oldValue;
            }
            case "key": {
                Object oldValue = $key$isPresent ? this.key : null;
                this.key = value;
                $key$isPresent = true;
                return oldValue;
            }
            case "protocol": {
                Object oldValue = $protocol$isPresent ? this.protocol : null;
                this.protocol = value;
                $protocol$isPresent = true;
                return oldValue;
            }
            case "certValidation": {
                Object oldValue = $certValidation$isPresent ? this.certValidation : null;
                this.certValidation = value;
                $certValidation$isPresent = true;
                return oldValue;
            }
            case "ciphers": {
                Object oldValue = $ciphers$isPresent ? this.ciphers : null;
                this.ciphers = value;
                $ciphers$isPresent = true;
                return oldValue;
            }
            case "verifyHostName": {
                Object oldValue = this.verifyHostName;
                this.verifyHostName = (Boolean) value;
                return oldValue;
            }
            case "shareSession": {
                Object oldValue = this.shareSession;
                this.shareSession = (Boolean) value;
                return oldValue;
            }
            case "handshakeTimeout": {
                Object oldValue = $handshakeTimeout$isPresent ? this.handshakeTimeout : null;
                // The field holds the result of TypeChecker.anyToDecimal on the incoming value,
                // not the value as passed in. If the conversion fails, the flag is not set.
                this.handshakeTimeout = TypeChecker.anyToDecimal(value);
                $handshakeTimeout$isPresent = true;
                return oldValue;
            }
            case "sessionTimeout": {
                Object oldValue = $sessionTimeout$isPresent ? this.sessionTimeout : null;
                this.sessionTimeout = TypeChecker.anyToDecimal(value);
                $sessionTimeout$isPresent = true;
                return oldValue;
            }
            case "serverName": {
                Object oldValue = $serverName$isPresent ? this.serverName : null;
                // A value that is not a BString fails this cast, and both the field and its flag
                // are left unchanged.
                this.serverName = (BString) value;
                $serverName$isPresent = true;
                return oldValue;
            }
        }
        // Names that are not declared fields are stored as ordinary map entries in the inherited
        // storage.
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
        // enable, verifyHostName and shareSession are added without a flag check, because these
        // fields always count as present.
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("enable"), this.enable));
        if ($cert$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("cert"), this.cert));
        }
        if ($key$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("key"), this.key));
        }
        if ($protocol$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("protocol"), this.protocol));
        }
        if ($certValidation$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("certValidation"), this.certValidation));
        }
        if ($ciphers$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("ciphers"), this.ciphers));
        }
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("verifyHostName"), this.verifyHostName));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("shareSession"), this.shareSession));
        if ($handshakeTimeout$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("handshakeTimeout"), this.handshakeTimeout));
        }
        if ($sessionTimeout$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("sessionTimeout"), this.sessionTimeout));
        }
        if ($serverName$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("serverName"), this.serverName));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "enable":
                // The three boolean fields always report true, whatever value they hold, matching
                // size and the listings.
                return true;
            case "cert":
                return $cert$isPresent;
            case "key":
                return $key$isPresent;
            case "protocol":
                return $protocol$isPresent;
            case "certValidation":
                return $certValidation$isPresent;
            case "ciphers":
                return $ciphers$isPresent;
            case "verifyHostName":
                return true;
            case "shareSession":
                return true;
            case "handshakeTimeout":
                return $handshakeTimeout$isPresent;
            case "sessionTimeout":
                return $sessionTimeout$isPresent;
            case "serverName":
                return $serverName$isPresent;
        }
        // Only names that are not declared fields reach the inherited map's own key check.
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
        // The order here matches addEntry and getKeys, so the value at a given position lines up
        // with the key at the same position in those listings.
        values.add(this.enable);
        if ($cert$isPresent) {
            values.add(this.cert);
        }
        if ($key$isPresent) {
            values.add(this.key);
        }
        if ($protocol$isPresent) {
            values.add(this.protocol);
        }
        if ($certValidation$isPresent) {
            values.add(this.certValidation);
        }
        if ($ciphers$isPresent) {
            values.add(this.ciphers);
        }
        values.add(this.verifyHostName);
        values.add(this.shareSession);
        if ($handshakeTimeout$isPresent) {
            values.add(this.handshakeTimeout);
        }
        if ($sessionTimeout$isPresent) {
            values.add(this.sessionTimeout);
        }
        if ($serverName$isPresent) {
            values.add(this.serverName);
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
        if ($protocol$isPresent) {
            size++;
        }
        if ($certValidation$isPresent) {
            size++;
        }
        if ($ciphers$isPresent) {
            size++;
        }
        if ($handshakeTimeout$isPresent) {
            size++;
        }
        if ($sessionTimeout$isPresent) {
            size++;
        }
        if ($serverName$isPresent) {
            size++;
        }
        // The three always-present booleans add 3. For example, with cert and serverName set and
        // an empty inherited map, the size is 0 + 2 + 3 = 5.
        return size + 3;
    }

    @Override
    public void clear() {
        // The declared fields cannot all be removed, so clearing is rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the field name is matched, so on a frozen value its outcome
        // comes before both the UnsupportedOperationException for the boolean fields and any
        // change to a flag.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * A field that is always present cannot be removed. An optional field has its flag cleared.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "enable":
                throw new UnsupportedOperationException();
            case "cert": {
                // As in putValue, an optional field that was already absent returns null, so
                // removing it twice yields null the second time.
                Object oldValue = $cert$isPresent ? this.cert : null;
                $cert$isPresent = false;
                // Nulling the field as well as clearing the flag makes the absent field read as
                // null through getStringValue, which does not check the flag.
                this.cert = null;
                return oldValue;
            }
            case "key": {
                Object oldValue = $key$isPresent ? this.key : null;
                $key$isPresent = false;
                this.key = null;
                return oldValue;
            }
            case "protocol": {
                Object oldValue = $protocol$isPresent ? this.protocol : null;
                $protocol$isPresent = false;
                this.protocol = null;
                return oldValue;
            }
            case "certValidation": {
                Object oldValue = $certValidation$isPresent ? this.certValidation : null;
                $certValidation$isPresent = false;
                this.certValidation = null;
                return oldValue;
            }
            case "ciphers": {
                Object oldValue = $ciphers$isPresent ? this.ciphers : null;
                $ciphers$isPresent = false;
                this.ciphers = null;
                return oldValue;
            }
            case "verifyHostName":
                throw new UnsupportedOperationException();
            case "shareSession":
                throw new UnsupportedOperationException();
            case "handshakeTimeout": {
                Object oldValue = $handshakeTimeout$isPresent ? this.handshakeTimeout : null;
                $handshakeTimeout$isPresent = false;
                this.handshakeTimeout = null;
                return oldValue;
            }
            case "sessionTimeout": {
                Object oldValue = $sessionTimeout$isPresent ? this.sessionTimeout : null;
                $sessionTimeout$isPresent = false;
                this.sessionTimeout = null;
                return oldValue;
            }
            case "serverName": {
                Object oldValue = $serverName$isPresent ? this.serverName : null;
                $serverName$isPresent = false;
                this.serverName = null;
                return oldValue;
            }
        }
        // Only names that are not declared fields are removed from the inherited map.
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // LinkedHashSet keeps the declared-field keys ahead of the inherited ones; the BString
        // array matches the keys built above, and the cast to K[] is unchecked.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("enable"));
        if ($cert$isPresent) {
            keys.add(StringUtils.fromString("cert"));
        }
        if ($key$isPresent) {
            keys.add(StringUtils.fromString("key"));
        }
        if ($protocol$isPresent) {
            keys.add(StringUtils.fromString("protocol"));
        }
        if ($certValidation$isPresent) {
            keys.add(StringUtils.fromString("certValidation"));
        }
        if ($ciphers$isPresent) {
            keys.add(StringUtils.fromString("ciphers"));
        }
        keys.add(StringUtils.fromString("verifyHostName"));
        keys.add(StringUtils.fromString("shareSession"));
        if ($handshakeTimeout$isPresent) {
            keys.add(StringUtils.fromString("handshakeTimeout"));
        }
        if ($sessionTimeout$isPresent) {
            keys.add(StringUtils.fromString("sessionTimeout"));
        }
        if ($serverName$isPresent) {
            keys.add(StringUtils.fromString("serverName"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        super.populateInitialValues(entries);
    }

    /**
     * Both constructors only pass the type to the superclass, so every optional field starts
     * absent and every boolean starts false.
     */
    public ClientSecureSocketMapValue(Type type) {
        super(type);
    }

    public ClientSecureSocketMapValue(TypedescValue type) {
        super(type);
    }
}
