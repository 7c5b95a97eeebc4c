/*
 * Holds certFile, keyFile and an optional keyPassword, all BStrings, as a Ballerina map. The three
 * live in Java fields, and any other key goes to the inherited MapValueImpl storage. keyPassword
 * is paired with keyPasswordIsPresent so that an absent password and a stored null stay apart: put
 * sets the flag, remove clears it, and get, containsKey, size and the listing calls consult it.
 * certFile and keyFile always count as present and cannot be removed. Keys are cast to BString and
 * dispatched on their string value through two-argument overloads.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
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

public final class ReadonlyJwtCertKeyMapValue<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

    /**
     * certFile and keyFile are present at all times, so they read as null rather than absent until
     * a value is written.
     */
    BString certFile;
    BString keyFile;
    BString keyPassword;
    /**
     * Presence flag for keyPassword; false on a new object, set by put, cleared by remove, and
     * checked by every read and listing path.
     */
    boolean keyPasswordIsPresent;

    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
        case "keyFile":
            return keyFile;
        case "certFile":
            return certFile;
        case "keyPassword":
            // An absent keyPassword reads as null, the same as a stored null; containsKey is the
            // way to tell the two apart.
            if (keyPasswordIsPresent) {
                return keyPassword;
            }
            return null;
        default:
            break;
        }
        return super.get(key);
    }

    @Override
    public BString getStringValue(BString fieldName) {
        switch (fieldName.getValue()) {
        case "keyFile":
            return keyFile;
        case "certFile":
            return certFile;
        default:
            break;
        }
        // keyPassword and other keys go through get, so an absent keyPassword yields null and
        // other values must be BStrings or this cast fails.
        return (BString) get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), (Object) key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
        case "keyFile":
            BString keyFile = this.keyFile;
            // The value is cast to BString before assignment, so a value of another type throws
            // ClassCastException and the field is left unchanged.
            this.keyFile = (BString) value;
            return keyFile;
        case "certFile":
            BString certFile = this.certFile;
            this.certFile = (BString) value;
            return certFile;
        case "keyPassword":
            // The returned old value is the raw field, which is null when the password was never
            // set or has been removed.
            BString keyPassword = this.keyPassword;
            this.keyPassword = (BString) value;
            // The flag is set after the write, so storing null still makes keyPassword present.
            keyPasswordIsPresent = true;
            return keyPassword;
        default:
            break;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return (LinkedHashSet<Map.Entry<K, V>>) entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Order here is certFile then keyFile, unlike the switch order; getKeys and values use the
        // same order, so positions line up across the three listings.
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("certFile"), (V) certFile));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("keyFile"), (V) keyFile));
        if (keyPasswordIsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("keyPassword"), (V) keyPassword));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
        case "keyFile":
            return true;
        case "certFile":
            return true;
        case "keyPassword":
            // Only keyPassword reports presence from its flag; the other two declared names are
            // always present.
            return keyPasswordIsPresent;
        default:
            break;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return (Collection<V>) values;
    }

    private void values(Collection values) {
        ((List) values).add(certFile);
        ((List) values).add(keyFile);
        if (keyPasswordIsPresent) {
            ((List) values).add(keyPassword);
        }
    }

    @Override
    public int size() {
        int size = super.size();
        // Example: with keyPassword present and one extra key, size is 1 + 1 + 2 = 4; after
        // removing keyPassword it drops to 3.
        if (keyPasswordIsPresent) {
            size += 1;
        }
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the name is examined, so removal of any key, keyPassword
        // included, passes through it first.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
        case "keyFile":
            throw new UnsupportedOperationException();
        case "certFile":
            throw new UnsupportedOperationException();
        case "keyPassword":
            // Clearing the flag and nulling the field together keep a later get or containsKey
            // from seeing the old password.
            keyPasswordIsPresent = false;
            BString keyPassword = this.keyPassword;
            this.keyPassword = null;
            return keyPassword;
        default:
            break;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keySet = new LinkedHashSet();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        // Keys go into a BString array, so every inherited key must be a BString or toArray throws
        // ArrayStoreException.
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet keySet) {
        keySet.add(StringUtils.fromString("certFile"));
        keySet.add(StringUtils.fromString("keyFile"));
        if (keyPasswordIsPresent) {
            keySet.add(StringUtils.fromString("keyPassword"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Initial entries are handed to the inherited population unchanged.
        super.populateInitialValues(initialValues);
    }

    public ReadonlyJwtCertKeyMapValue(TypedescValue type) {
        // Neither constructor sets a field, so every object starts with null files and no
        // keyPassword.
        super(type);
    }

    public ReadonlyJwtCertKeyMapValue(Type type) {
        super(type);
    }
}
