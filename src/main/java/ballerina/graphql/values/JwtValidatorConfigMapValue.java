/*
 * Keeps a Ballerina map value whose ten named keys are held in Java fields, while any other key
 * goes to the inherited MapValueImpl storage. Each map operation casts the key to BString and
 * switches on its string. A field key is answered from its field, and every other key is passed to
 * super. scopeKey and clockSkew count as always present. The other eight fields each have an
 * isPresent flag that putValue sets and remove clears, and that get, containsKey, size, entrySet,
 * values and getKeys all read. Iteration yields the field entries first, in a fixed order, then
 * the inherited ones.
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
import java.util.Map;
import java.util.Set;

/**
 * A null field alone cannot tell an absent key from one put with null, because putValue stores
 * null and still sets the flag. The isPresent flags make that distinction.
 */
public final class JwtValidatorConfigMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * scopeKey has no flag, so it is reported present even before any put. Until then, get returns
     * null for it.
     */
    BString scopeKey;
    BString issuer;

    boolean $issuer$isPresent;
    BString username;

    boolean $username$isPresent;
    /**
     * audience is typed Object and is stored as given, with no cast, unlike the BString fields
     * around it.
     */
    Object audience;

    boolean $audience$isPresent;
    BString jwtId;

    boolean $jwtId$isPresent;
    BString keyId;

    boolean $keyId$isPresent;
    MapValue customClaims;

    boolean $customClaims$isPresent;
    /**
     * clockSkew, like scopeKey, has no flag and is always listed in keys, entries, values and
     * size.
     */
    DecimalValue clockSkew;
    MapValue signatureConfig;

    boolean $signatureConfig$isPresent;
    MapValue cacheConfig;

    boolean $cacheConfig$isPresent;

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object object) {
        // A key that is not a BString fails here with ClassCastException. A null key fails with
        // NullPointerException on getValue.
        return (V) this.get(((BString) object).getValue(), object);
    }

    /**
     * Field keys never reach super.get, so an absent optional key returns null directly rather
     * than consulting inherited storage.
     */
    public Object get(String key, Object object) {
        switch (key) {
            case "scopeKey":
                return scopeKey;
            case "issuer":
                if (!$issuer$isPresent) {
                    return null;
                }
                return issuer;
            case "username":
                if (!$username$isPresent) {
                    return null;
                }
                return username;
            case "audience":
                if (!$audience$isPresent) {
                    return null;
                }
                return audience;
            case "jwtId":
                if (!$jwtId$isPresent) {
                    return null;
                }
                return jwtId;
            case "keyId":
                if (!$keyId$isPresent) {
                    return null;
                }
                return keyId;
            case "customClaims":
                if (!$customClaims$isPresent) {
                    return null;
                }
                return customClaims;
            case "clockSkew":
                return clockSkew;
            case "signatureConfig":
                if (!$signatureConfig$isPresent) {
                    return null;
                }
                return signatureConfig;
            case "cacheConfig":
                if (!$cacheConfig$isPresent) {
                    return null;
                }
                return cacheConfig;
        }
        // Only keys that match no field name are looked up in the inherited storage.
        return super.get(object);
    }

    @Override
    public BString getStringValue(BString key) {
        // scopeKey is read straight from its field. Other keys go through get and are cast to
        // BString, so an absent optional key yields null.
        switch (key.getValue()) {
            case "scopeKey":
                return scopeKey;
        }
        return (BString) get(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K k, V v) {
        return (V) this.putValue(((BString) k).getValue(), k, v);
    }

    /**
     * Returns the field's previous value. For a flagged field that value is null after a remove or
     * before the first put. For example, putting issuer "a" and then "b" returns "a", but putting
     * after a remove returns null.
     */
    protected Object putValue(String key, Object k, Object v) {
        switch (key) {
            case "scopeKey":
                BString $old$scopeKey = scopeKey;
                scopeKey = (BString) v;
                return $old$scopeKey;
            case "issuer":
                BString $old$issuer = issuer;
                this.issuer = (BString) v;
                $issuer$isPresent = true;
                return $old$issuer;
            case "username":
                BString $old$username = username;
                this.username = (BString) v;
                $username$isPresent = true;
                return $old$username;
            case "audience":
                Object $old$audience = audience;
                this.audience = v;
                $audience$isPresent = true;
                return $old$audience;
            case "jwtId":
                BString $old$jwtId = jwtId;
                this.jwtId = (BString) v;
                $jwtId$isPresent = true;
                return $old$jwtId;
            case "keyId":
                BString $old$keyId = keyId;
                this.keyId = (BString) v;
                $keyId$isPresent = true;
                return $old$keyId;
            case "customClaims":
                MapValue $old$customClaims = customClaims;
                // The field is declared as MapValue but the value is cast to MapValueImpl. Any
                // other MapValue implementation therefore fails with ClassCastException, and the
                // same holds for signatureConfig and cacheConfig.
                this.customClaims = (MapValueImpl) v;
                $customClaims$isPresent = true;
                return $old$customClaims;
            case "clockSkew":
                DecimalValue $old$clockSkew = clockSkew;
                // The value is converted with TypeChecker.anyToDecimal instead of being cast, so
                // callers may pass any value that this conversion accepts.
                clockSkew = TypeChecker.anyToDecimal(v);
                return $old$clockSkew;
            case "signatureConfig":
                MapValue $old$signatureConfig = signatureConfig;
                this.signatureConfig = (MapValueImpl) v;
                $signatureConfig$isPresent = true;
                return $old$signatureConfig;
            case "cacheConfig":
                MapValue $old$cacheConfig = cacheConfig;
                this.cacheConfig = (MapValueImpl) v;
                $cacheConfig$isPresent = true;
                return $old$cacheConfig;
        }
        return super.putValue((K) k, (V) v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so field entries come before inherited ones, in
        // declaration order.
        LinkedHashSet entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @SuppressWarnings("unchecked")
    private void addEntry(LinkedHashSet entrySet) {
        // Each SimpleEntry holds its own copy of the key and value. Calling setValue on a returned
        // entry changes only that entry, not the field.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("scopeKey"), this.scopeKey));
        if ($issuer$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("issuer"), this.issuer));
        }
        if ($username$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("username"), this.username));
        }
        if ($audience$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("audience"), this.audience));
        }
        if ($jwtId$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("jwtId"), this.jwtId));
        }
        if ($keyId$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("keyId"), this.keyId));
        }
        if ($customClaims$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("customClaims"), this.customClaims));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("clockSkew"), this.clockSkew));
        if ($signatureConfig$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("signatureConfig"), this.signatureConfig));
        }
        if ($cacheConfig$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("cacheConfig"), this.cacheConfig));
        }
    }

    @Override
    public boolean containsKey(Object object) {
        return this.containsKey(((BString) object).getValue(), object);
    }

    /**
     * scopeKey and clockSkew answer true unconditionally, and flagged keys answer with their flag,
     * so super.containsKey is never asked about a field name.
     */
    public boolean containsKey(String key, Object object) {
        switch (key) {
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
        return super.containsKey(object);
    }

    @Override
    public Collection<V> values() {
        // An ArrayList keeps duplicates, so equal values from different keys each appear once per
        // key.
        ArrayList values = new ArrayList();
        this.values(values);
        values.addAll(super.values());
        return (Collection<V>) values;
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
        // Example: with issuer and audience present and one inherited key, the result is 1 + 2 + 2
        // = 5.
        int mapSize = super.size();
        int $fieldCount = 0;
        if ($issuer$isPresent) {
            $fieldCount++;
        }
        if ($username$isPresent) {
            $fieldCount++;
        }
        if ($audience$isPresent) {
            $fieldCount++;
        }
        if ($jwtId$isPresent) {
            $fieldCount++;
        }
        if ($keyId$isPresent) {
            $fieldCount++;
        }
        if ($customClaims$isPresent) {
            $fieldCount++;
        }
        if ($signatureConfig$isPresent) {
            $fieldCount++;
        }
        if ($cacheConfig$isPresent) {
            $fieldCount++;
        }
        // scopeKey and clockSkew are always present
        int finalCount = mapSize + $fieldCount + 2;
        return finalCount;
    }

    @Override
    public void clear() {
        // clear always throws, whichever keys are set, because the two always-present keys could
        // not be emptied.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object object) {
        String key = ((BString) object).getValue();
        // The freeze check runs before dispatch. If it throws, no flag or field has been changed
        // yet.
        super.validateFreezeStatus();
        return (V) this.remove(key, object);
    }

    protected Object remove(String key, Object object) {
        switch (key) {
            case "scopeKey":
                // scopeKey and clockSkew are always present, so removing either throws instead of
                // returning.
                throw new UnsupportedOperationException();
            case "issuer":
                // Clearing the flag hides the key from get, containsKey, size and iteration.
                // Nulling the field makes the next putValue return null as the old value.
                $issuer$isPresent = false;
                BString $old$issuer = issuer;
                this.issuer = null;
                return $old$issuer;
            case "username":
                $username$isPresent = false;
                BString $old$username = username;
                this.username = null;
                return $old$username;
            case "audience":
                $audience$isPresent = false;
                Object $old$audience = audience;
                this.audience = null;
                return $old$audience;
            case "jwtId":
                $jwtId$isPresent = false;
                BString $old$jwtId = jwtId;
                this.jwtId = null;
                return $old$jwtId;
            case "keyId":
                $keyId$isPresent = false;
                BString $old$keyId = keyId;
                this.keyId = null;
                return $old$keyId;
            case "customClaims":
                $customClaims$isPresent = false;
                MapValue $old$customClaims = customClaims;
                this.customClaims = null;
                return $old$customClaims;
            case "clockSkew":
                throw new UnsupportedOperationException();
            case "signatureConfig":
                $signatureConfig$isPresent = false;
                MapValue $old$signatureConfig = signatureConfig;
                this.signatureConfig = null;
                return $old$signatureConfig;
            case "cacheConfig":
                $cacheConfig$isPresent = false;
                MapValue $old$cacheConfig = cacheConfig;
                this.cacheConfig = null;
                return $old$cacheConfig;
        }
        return super.remove(object);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        LinkedHashSet keySet = new LinkedHashSet();
        this.getKeys(keySet);
        keySet.addAll(super.keySet());
        // The array is created as BString[], holding field keys first and then the inherited keys.
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    @SuppressWarnings("unchecked")
    private void getKeys(LinkedHashSet keySet) {
        keySet.add(StringUtils.fromString("scopeKey"));
        if ($issuer$isPresent) {
            keySet.add(StringUtils.fromString("issuer"));
        }
        if ($username$isPresent) {
            keySet.add(StringUtils.fromString("username"));
        }
        if ($audience$isPresent) {
            keySet.add(StringUtils.fromString("audience"));
        }
        if ($jwtId$isPresent) {
            keySet.add(StringUtils.fromString("jwtId"));
        }
        if ($keyId$isPresent) {
            keySet.add(StringUtils.fromString("keyId"));
        }
        if ($customClaims$isPresent) {
            keySet.add(StringUtils.fromString("customClaims"));
        }
        keySet.add(StringUtils.fromString("clockSkew"));
        if ($signatureConfig$isPresent) {
            keySet.add(StringUtils.fromString("signatureConfig"));
        }
        if ($cacheConfig$isPresent) {
            keySet.add(StringUtils.fromString("cacheConfig"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type to super. Every field starts as null and every flag as
     * false.
     */
    public JwtValidatorConfigMapValue(TypedescValue type) {
        super(type);
    }

    public JwtValidatorConfigMapValue(Type type) {
        super(type);
    }
}
