/*
 * Keeps each declared field of an OAuth2 client-credentials grant configuration in its own Java
 * field and turns every map operation into a switch on the key text, with a fallback to the
 * inherited map. get, put, remove, containsKey, entrySet, values, getKeys and size all consult the
 * same two presence flags, so they agree on whether scopes and optionalParams exist. put sets a
 * flag and remove clears it, while each listing and size skip a field whose flag is false.
 * Listings emit the declared fields in one fixed order before any inherited content. The two
 * decimal fields are converted on put and the three string fields are cast.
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
 * Value of the record type `OAuth2ClientCredentialsGrantConfig`. Each declared field is kept in its
 * own Java field and every other key goes to the inherited map. Optional fields (scopes,
 * optionalParams) pair with an isPresent flag, so a field set to nil and an absent field stay
 * distinct; the others (tokenUrl, clientId, clientSecret, defaultTokenExpTime, clockSkew,
 * credentialBearer, clientConfig) are always present and cannot be removed.
 */
public final class OAuth2ClientCredentialsGrantConfigMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString tokenUrl;
    BString clientId;
    BString clientSecret;
    Object scopes;
    /**
     * This is false until scopes is put, and false again after it is removed, because the field
     * value alone cannot tell a stored nil from absence.
     */
    boolean $scopes$isPresent;
    /**
     * Each put assigns the result of TypeChecker.anyToDecimal, and the field is null until the
     * first put.
     */
    DecimalValue defaultTokenExpTime;
    DecimalValue clockSkew;
    Object optionalParams;
    boolean $optionalParams$isPresent;
    /**
     * credentialBearer and clientConfig are stored as given, with no cast or conversion.
     */
    Object credentialBearer;
    Object clientConfig;

    @Override
    public V get(Object key) {
        // The key must be a BString, or this cast throws ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "tokenUrl":
                return this.tokenUrl;
            case "clientId":
                return this.clientId;
            case "clientSecret":
                return this.clientSecret;
            case "scopes":
                // While the flag is false this returns null, so a stored nil and an absent field
                // read the same here, and only containsKey tells them apart.
                return $scopes$isPresent ? this.scopes : null;
            case "defaultTokenExpTime":
                return this.defaultTokenExpTime;
            case "clockSkew":
                return this.clockSkew;
            case "optionalParams":
                return $optionalParams$isPresent ? this.optionalParams : null;
            case "credentialBearer":
                return this.credentialBearer;
            case "clientConfig":
                return this.clientConfig;
        }
        return super.get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "tokenUrl":
                return this.tokenUrl;
            case "clientId":
                return this.clientId;
            case "clientSecret":
                return this.clientSecret;
        }
        // Keys other than the three string fields are handed to the inherited getStringValue.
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
            case "tokenUrl": {
                Object oldValue = this.tokenUrl;
                // The cast runs before the assignment, so a non-BString value throws and leaves
                // the old tokenUrl in place; the same holds for clientId and clientSecret.
                this.tokenUrl = (BString) value;
                return oldValue;
            }
            case "clientId": {
                Object oldValue = this.clientId;
                this.clientId = (BString) value;
                return oldValue;
            }
            case "clientSecret": {
                Object oldValue = this.clientSecret;
                this.clientSecret = (BString) value;
                return oldValue;
            }
            case "scopes": {
                // The first put of scopes returns null because the flag is still false, and a
                // second put returns the value stored by the first.
                Object oldValue = $scopes$isPresent ? this.scopes : null;
                this.scopes = value;
                // The flag is set even when the value is nil, which is what keeps a present nil
                // distinct from an absent field.
                $scopes$isPresent = true;
                return oldValue;
            }
            case "defaultTokenExpTime": {
                Object oldValue = this.defaultTokenExpTime;
                // The incoming value is converted before storing, and the previous DecimalValue is
                // returned unchanged.
                this.defaultTokenExpTime = TypeChecker.anyToDecimal(value);
                return oldValue;
            }
            case "clockSkew": {
                Object oldValue = this.clockSkew;
                this.clockSkew = TypeChecker.anyToDecimal(value);
                return oldValue;
            }
            case "optionalParams": {
                Object oldValue = $optionalParams$isPresent ? this.optionalParams : null;
                this.optionalParams = value;
                $optionalParams$isPresent = true;
                return oldValue;
            }
            case "credentialBearer": {
                Object oldValue = this.credentialBearer;
                this.credentialBearer = value;
                return oldValue;
            }
            case "clientConfig": {
                Object oldValue = this.clientConfig;
                this.clientConfig = value;
                return oldValue;
            }
        }
        // Keys that are not declared fields go to the inherited map with the original BString key.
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
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("tokenUrl"), this.tokenUrl));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("clientId"), this.clientId));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("clientSecret"), this.clientSecret));
        // An absent optional field is left out entirely rather than listed with a null value,
        // which matches containsKey and size.
        if ($scopes$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("scopes"), this.scopes));
        }
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("defaultTokenExpTime"), this.defaultTokenExpTime));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("clockSkew"), this.clockSkew));
        if ($optionalParams$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("optionalParams"), this.optionalParams));
        }
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("credentialBearer"), this.credentialBearer));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("clientConfig"), this.clientConfig));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "tokenUrl":
                return true;
            case "clientId":
                return true;
            case "clientSecret":
                return true;
            case "scopes":
                // Optional fields report presence from their flag, so a field put with nil still
                // counts as contained.
                return $scopes$isPresent;
            case "defaultTokenExpTime":
                return true;
            case "clockSkew":
                return true;
            case "optionalParams":
                return $optionalParams$isPresent;
            case "credentialBearer":
                return true;
            case "clientConfig":
                return true;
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
        values.add(this.tokenUrl);
        values.add(this.clientId);
        values.add(this.clientSecret);
        if ($scopes$isPresent) {
            values.add(this.scopes);
        }
        values.add(this.defaultTokenExpTime);
        values.add(this.clockSkew);
        if ($optionalParams$isPresent) {
            values.add(this.optionalParams);
        }
        values.add(this.credentialBearer);
        values.add(this.clientConfig);
    }

    @Override
    public int size() {
        int size = super.size();
        if ($scopes$isPresent) {
            size++;
        }
        if ($optionalParams$isPresent) {
            size++;
        }
        // The seven fields that are always present are added unconditionally. With both flags set
        // and an empty inherited map the size is 0 + 1 + 1 + 7 = 9, and with neither flag set it
        // is 7.
        return size + 7;
    }

    @Override
    public void clear() {
        // The declared fields cannot all be removed, so clearing is rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze status is validated before dispatch, so it applies to declared, optional and
        // inherited keys alike.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * A field that is always present cannot be removed. An optional field has its flag cleared.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "tokenUrl":
                throw new UnsupportedOperationException();
            case "clientId":
                throw new UnsupportedOperationException();
            case "clientSecret":
                throw new UnsupportedOperationException();
            case "scopes": {
                // Removing an optional field that is already absent returns null and leaves it
                // absent, so repeating the call changes nothing.
                Object oldValue = $scopes$isPresent ? this.scopes : null;
                $scopes$isPresent = false;
                // The stored value is dropped along with the flag, so nothing of the removed field
                // is held by this object.
                this.scopes = null;
                return oldValue;
            }
            case "defaultTokenExpTime":
                throw new UnsupportedOperationException();
            case "clockSkew":
                throw new UnsupportedOperationException();
            case "optionalParams": {
                Object oldValue = $optionalParams$isPresent ? this.optionalParams : null;
                $optionalParams$isPresent = false;
                this.optionalParams = null;
                return oldValue;
            }
            case "credentialBearer":
                throw new UnsupportedOperationException();
            case "clientConfig":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Declared keys are added first, so the array starts with them in the same order as
        // entrySet and ends with the inherited keys.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("tokenUrl"));
        keys.add(StringUtils.fromString("clientId"));
        keys.add(StringUtils.fromString("clientSecret"));
        // The optional keys use the same flag checks as entrySet and values, so all three listings
        // report the same set of keys.
        if ($scopes$isPresent) {
            keys.add(StringUtils.fromString("scopes"));
        }
        keys.add(StringUtils.fromString("defaultTokenExpTime"));
        keys.add(StringUtils.fromString("clockSkew"));
        if ($optionalParams$isPresent) {
            keys.add(StringUtils.fromString("optionalParams"));
        }
        keys.add(StringUtils.fromString("credentialBearer"));
        keys.add(StringUtils.fromString("clientConfig"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        // The entries are passed unchanged to the inherited initialiser.
        super.populateInitialValues(entries);
    }

    public OAuth2ClientCredentialsGrantConfigMapValue(Type type) {
        super(type);
    }

    public OAuth2ClientCredentialsGrantConfigMapValue(TypedescValue type) {
        super(type);
    }
}
