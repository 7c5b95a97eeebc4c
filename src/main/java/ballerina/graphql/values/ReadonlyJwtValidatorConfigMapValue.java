/*
 * Stores a read-only record value with ten declared keys in Java fields and sends any other key to
 * the inherited map. scopeKey and clockSkew are always present. The other eight each pair with an
 * isPresent flag that putValue sets and remove clears. Every operation switches on the key's text.
 * get, containsKey, entrySet, values, getKeys and size consult the flags, so absent optional
 * fields stay hidden, while getStringValue reads the five string fields directly. clockSkew is the
 * one field converted on write, through TypeChecker.anyToDecimal, so it holds a DecimalValue.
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
 * Value of the record type `(ballerina/graphql:1:JwtValidatorConfig & readonly)`. Each declared
 * field is kept in its own Java field and every other key goes to the inherited map. Optional
 * fields (issuer, username, audience, jwtId, keyId, customClaims, signatureConfig, cacheConfig)
 * pair with an isPresent flag, so a field set to nil and an absent field stay distinct; the others
 * (scopeKey, clockSkew) are always present and cannot be removed.
 */
public final class ReadonlyJwtValidatorConfigMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Always present; it holds null until a put assigns it.
     */
    BString scopeKey;
    BString issuer;
    /**
     * Set true by any put of issuer, nil included; it is false at first and again after remove.
     */
    boolean $issuer$isPresent;
    BString username;
    boolean $username$isPresent;
    /**
     * Typed Object, unlike the string fields, so any value is stored without a cast.
     */
    Object audience;
    boolean $audience$isPresent;
    BString jwtId;
    boolean $jwtId$isPresent;
    BString keyId;
    boolean $keyId$isPresent;
    Object customClaims;
    boolean $customClaims$isPresent;
    /**
     * Always present; it is written only through the decimal conversion in putValue.
     */
    DecimalValue clockSkew;
    Object signatureConfig;
    boolean $signatureConfig$isPresent;
    Object cacheConfig;
    boolean $cacheConfig$isPresent;

    @Override
    public V get(Object key) {
        // The key must be a BString; any other type throws ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "scopeKey":
                return this.scopeKey;
            case "issuer":
                // Absent and nil both read as null; containsKey distinguishes them.
                return $issuer$isPresent ? this.issuer : null;
            case "username":
                return $username$isPresent ? this.username : null;
            case "audience":
                return $audience$isPresent ? this.audience : null;
            case "jwtId":
                return $jwtId$isPresent ? this.jwtId : null;
            case "keyId":
                return $keyId$isPresent ? this.keyId : null;
            case "customClaims":
                return $customClaims$isPresent ? this.customClaims : null;
            case "clockSkew":
                // Returned without a flag check, so it is null until the first put.
                return this.clockSkew;
            case "signatureConfig":
                return $signatureConfig$isPresent ? this.signatureConfig : null;
            case "cacheConfig":
                return $cacheConfig$isPresent ? this.cacheConfig : null;
        }
        // Names outside the ten declared fields fall through to the inherited map.
        return super.get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        // Reads the five BString fields without checking their flags. An absent optional field
        // still yields null here, because the field starts null and remove resets it to null, so
        // the result matches get.
        switch (key.getValue()) {
            case "scopeKey":
                return this.scopeKey;
            case "issuer":
                return this.issuer;
            case "username":
                return this.username;
            case "jwtId":
                return this.jwtId;
            case "keyId":
                return this.keyId;
        }
        // audience, customClaims, signatureConfig, cacheConfig and clockSkew are not BString
        // fields, so they go to the inherited lookup.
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
            case "scopeKey": {
                Object oldValue = this.scopeKey;
                // A value that is not a BString throws ClassCastException before the assignment,
                // leaving scopeKey unchanged.
                this.scopeKey = (BString) value;
                return oldValue;
            }
            case "issuer": {
                // The old value is captured before the flag is raised, so the first put of issuer
                // returns null.
                Object oldValue = $issuer$isPresent ? this.issuer : null;
                this.issuer = (BString) value;
                // The flag is raised even for a nil value, so containsKey then reports issuer as
                // present.
                $issuer$isPresent = true;
                return oldValue;
            }
            case "username": {
                Object oldValue = $username$isPresent ? this.username : null;
                this.username = (BString) value;
                $username$isPresent = true;
                return oldValue;
            }
            case "audience": {
                Object oldValue = $audience$isPresent ? this.audience : null;
                this.audience = value;
                $audience$isPresent = true;
                return oldValue;
            }
            case "jwtId": {
                Object oldValue = $jwtId$isPresent ? this.jwtId : null;
                this.jwtId = (BString) value;
                $jwtId$isPresent = true;
                return oldValue;
            }
            case "keyId": {
                Object oldValue = $keyId$isPresent ? this.keyId : null;
                this.keyId = (BString) value;
                $keyId$isPresent = true;
                return oldValue;
            }
            case "customClaims": {
                Object oldValue = $customClaims$isPresent ? this.customClaims : null;
                this.customClaims = value;
                $customClaims$isPresent = true;
                return oldValue;
            }
            case "clockSkew": {
                Object oldValue = this.clockSkew;
                // The conversion runs before the assignment, so if it throws, the previous decimal
                // stays in place.
                this.clockSkew = TypeChecker.anyToDecimal(value);
                return oldValue;
            }
            case "signatureConfig": {
                Object oldValue = $signatureConfig$isPresent ? this.signatureConfig : null;
                this.signatureConfig = value;
                $signatureConfig$isPresent = true;
                return oldValue;
            }
            case "cacheConfig": {
                Object oldValue = $cacheConfig$isPresent ? this.cacheConfig : null;
                this.cacheConfig = value;
                $cacheConfig$isPresent = true;
                return oldValue;
            }
        }
        // Only names not matched above reach the inherited map.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Declared fields come first, in declaration order, then the inherited map's entries.
        LinkedHashSet valueSet = new LinkedHashSet();
        // Declared fields go in before inherited entries, which fixes their place at the front of
        // the iteration order.
        addEntry(valueSet);
        valueSet.addAll(super.entrySet());
        return valueSet;
    }

    /**
     * Entries follow field declaration order: scopeKey first and clockSkew between customClaims
     * and signatureConfig. Each optional entry is added only when its flag is set.
     */
    private void addEntry(LinkedHashSet valueSet) {
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("scopeKey"), this.scopeKey));
        if ($issuer$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("issuer"), this.issuer));
        }
        if ($username$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("username"), this.username));
        }
        if ($audience$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("audience"), this.audience));
        }
        if ($jwtId$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("jwtId"), this.jwtId));
        }
        if ($keyId$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("keyId"), this.keyId));
        }
        if ($customClaims$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("customClaims"), this.customClaims));
        }
        // clockSkew is added unconditionally, even while it is still null before any put.
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("clockSkew"), this.clockSkew));
        if ($signatureConfig$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("signatureConfig"), this.signatureConfig));
        }
        if ($cacheConfig$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("cacheConfig"), this.cacheConfig));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            // scopeKey and clockSkew report true whether or not they were ever put.
            case "scopeKey":
                return true;
            case "issuer":
                return $issuer$isPresent;
            case "username":
                return $username$isPresent;
            case "audience":
                return $audience$isPresent;
            case "jwtId":
                return $jwtId$isPresent;
            case "keyId":
                return $keyId$isPresent;
            case "customClaims":
                return $customClaims$isPresent;
            case "clockSkew":
                return true;
            case "signatureConfig":
                return $signatureConfig$isPresent;
            case "cacheConfig":
                return $cacheConfig$isPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values(values);
        // Inherited values follow the declared ones, in the same order as entrySet and getKeys.
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.scopeKey);
        if ($issuer$isPresent) {
            values.add(this.issuer);
        }
        if ($username$isPresent) {
            values.add(this.username);
        }
        if ($audience$isPresent) {
            values.add(this.audience);
        }
        if ($jwtId$isPresent) {
            values.add(this.jwtId);
        }
        if ($keyId$isPresent) {
            values.add(this.keyId);
        }
        if ($customClaims$isPresent) {
            values.add(this.customClaims);
        }
        values.add(this.clockSkew);
        if ($signatureConfig$isPresent) {
            values.add(this.signatureConfig);
        }
        if ($cacheConfig$isPresent) {
            values.add(this.cacheConfig);
        }
    }

    @Override
    public int size() {
        int size = super.size();
        if ($issuer$isPresent) {
            size++;
        }
        if ($username$isPresent) {
            size++;
        }
        if ($audience$isPresent) {
            size++;
        }
        if ($jwtId$isPresent) {
            size++;
        }
        if ($keyId$isPresent) {
            size++;
        }
        if ($customClaims$isPresent) {
            size++;
        }
        if ($signatureConfig$isPresent) {
            size++;
        }
        if ($cacheConfig$isPresent) {
            size++;
        }
        // The 2 counts scopeKey and clockSkew. Example: issuer and audience present, every other
        // flag false and an empty inherited map gives 0 + 2 + 2 = 4.
        return size + 2;
    }

    @Override
    public void clear() {
        // The declared fields cannot all be removed, so clearing is rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before any flag or field changes.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * A field that is always present cannot be removed. An optional field has its flag cleared.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "scopeKey":
                // scopeKey and clockSkew always throw, so only optional fields and inherited keys
                // can be removed.
                throw new UnsupportedOperationException();
            case "issuer": {
                // The old value is captured before clearing, so removing an absent issuer returns
                // null, and so does a second remove.
                Object oldValue = $issuer$isPresent ? this.issuer : null;
                // Clearing the flag hides issuer from every view. Nulling the field keeps
                // getStringValue in step with get.
                $issuer$isPresent = false;
                this.issuer = null;
                return oldValue;
            }
            case "username": {
                Object oldValue = $username$isPresent ? this.username : null;
                $username$isPresent = false;
                this.username = null;
                return oldValue;
            }
            case "audience": {
                Object oldValue = $audience$isPresent ? this.audience : null;
                $audience$isPresent = false;
                this.audience = null;
                return oldValue;
            }
            case "jwtId": {
                Object oldValue = $jwtId$isPresent ? this.jwtId : null;
                $jwtId$isPresent = false;
                this.jwtId = null;
                return oldValue;
            }
            case "keyId": {
                Object oldValue = $keyId$isPresent ? this.keyId : null;
                $keyId$isPresent = false;
                this.keyId = null;
                return oldValue;
            }
            case "customClaims": {
                Object oldValue = $customClaims$isPresent ? this.customClaims : null;
                $customClaims$isPresent = false;
                this.customClaims = null;
                return oldValue;
            }
            case "clockSkew":
                throw new UnsupportedOperationException();
            case "signatureConfig": {
                Object oldValue = $signatureConfig$isPresent ? this.signatureConfig : null;
                $signatureConfig$isPresent = false;
                this.signatureConfig = null;
                return oldValue;
            }
            case "cacheConfig": {
                Object oldValue = $cacheConfig$isPresent ? this.cacheConfig : null;
                $cacheConfig$isPresent = false;
                this.cacheConfig = null;
                return oldValue;
            }
        }
        // Names outside the declared set are removed from the inherited map.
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
        keys.add(StringUtils.fromString("scopeKey"));
        if ($issuer$isPresent) {
            keys.add(StringUtils.fromString("issuer"));
        }
        if ($username$isPresent) {
            keys.add(StringUtils.fromString("username"));
        }
        if ($audience$isPresent) {
            keys.add(StringUtils.fromString("audience"));
        }
        if ($jwtId$isPresent) {
            keys.add(StringUtils.fromString("jwtId"));
        }
        if ($keyId$isPresent) {
            keys.add(StringUtils.fromString("keyId"));
        }
        if ($customClaims$isPresent) {
            keys.add(StringUtils.fromString("customClaims"));
        }
        keys.add(StringUtils.fromString("clockSkew"));
        if ($signatureConfig$isPresent) {
            keys.add(StringUtils.fromString("signatureConfig"));
        }
        if ($cacheConfig$isPresent) {
            keys.add(StringUtils.fromString("cacheConfig"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        super.populateInitialValues(entries);
    }

    /**
     * A new instance holds null in every field and false in every flag, yet it reports scopeKey
     * and clockSkew as keys with null values.
     */
    public ReadonlyJwtValidatorConfigMapValue(Type type) {
        super(type);
    }

    public ReadonlyJwtValidatorConfigMapValue(TypedescValue type) {
        super(type);
    }
}
