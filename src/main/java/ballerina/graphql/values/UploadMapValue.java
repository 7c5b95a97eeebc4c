/*
 * Backs a Ballerina record map that keeps the "fileName", "mimeType", "encoding" and "byteStream"
 * entries in Java fields, apart from the inherited map storage. Public map methods cast the key to
 * BString and dispatch on its string value. The four fixed names are served from the fields, and
 * any other key goes, as the original object, to MapValueImpl. Listings emit the four fixed
 * entries first, in the order fileName, mimeType, encoding, byteStream, and then the inherited
 * ones. Size adds 4. The fixed entries cannot be removed, and clear is refused.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UploadMapValue<K,V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * A non-BString key fails the cast with ClassCastException, and a null key fails on getValue.
     */
    @Override
    public V get(Object key) {
        return (V)get(((BString)key).getValue(), key);
    }

    /**
     * Fixed names return their field, which is null before any put. Other names pass the original
     * key object on, so the inherited lookup matches by that key.
     */
    public Object get(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "mimeType":
                return (K) this.mimeType;
            case "fileName":
                return (K) this.fileName;
            case "byteStream":
                return (K) this.byteStream;
            case "encoding":
                return (K) this.encoding;
            default:
                return super.get(key);
        }
    }

    /**
     * The three string fields are returned directly. "byteStream" and other keys go through get,
     * and the result is cast to BString.
     */
    @Override
    public BString getStringValue(BString key) {
        java.lang.String fieldName = key.getValue();
        switch (fieldName) {
            case "mimeType":
                return mimeType;
            case "fileName":
                return fileName;
            case "encoding":
                return encoding;
            default:
                return (BString)get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        return (V)putValue(((BString)key).getValue(), key, value);
    }

    /**
     * Returns the field's previous value, null on the first store. The three name fields cast the
     * value to BString and byteStream casts it to StreamValue, so a mismatched value throws
     * ClassCastException. These values do not reach the inherited storage, which keeps size and
     * the listings from counting them twice.
     */
    protected Object putValue(java.lang.String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "mimeType":
                V $oldValue$ = (V) this.mimeType;
                this.mimeType = (BString) value;
                return (K) $oldValue$;
            case "fileName":
                $oldValue$ = (V) this.fileName;
                this.fileName = (BString) value;
                return (K) $oldValue$;
            case "byteStream":
                $oldValue$ = (V) this.byteStream;
                this.byteStream = (StreamValue) value;
                return (K) $oldValue$;
            case "encoding":
                $oldValue$ = (V) this.encoding;
                this.encoding = (BString) value;
                return (K) $oldValue$;
            default:
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K,V>> entrySet() {
        LinkedHashSet valueSet = new LinkedHashSet();
        addEntry(valueSet);
        valueSet.addAll(super.entrySet());
        return valueSet;
    }

    /**
     * Insertion order here, not the switch order above, decides what iteration sees. Each
     * SimpleEntry is a copy, so setValue on it leaves the fields unchanged.
     */
    private void addEntry(LinkedHashSet valueSet) {
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("fileName"), (K) this.fileName));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("mimeType"), (K) this.mimeType));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("encoding"), (K) this.encoding));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("byteStream"), (K) this.byteStream));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString)key).getValue(), key);
    }

    /**
     * Every fixed name answers true even while its field is null, since the fields are counted as
     * always present.
     */
    public boolean containsKey(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "mimeType":
                return true;
            case "fileName":
                return true;
            case "byteStream":
                return true;
            case "encoding":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    /**
     * Adds values in the same order as the entries and keys, so position i in values matches
     * position i in getKeys.
     */
    private void values(Collection values) {
        values.add(this.fileName);
        values.add(this.mimeType);
        values.add(this.encoding);
        values.add(this.byteStream);
    }

    /**
     * Example: with no extra keys in inherited storage, size returns 0 + 4 = 4; with three, 7.
     */
    @Override
    public int size() {
        int size = super.size();
        size += 4;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The inherited freeze check runs first, for fixed and other keys alike.
     */
    @Override
    public V remove(Object key) {
        java.lang.String fieldName = ((BString)key).getValue();
        validateFreezeStatus();
        return (V)remove(fieldName, key);
    }

    /**
     * Removing any of the four fixed names throws UnsupportedOperationException; only other keys
     * are passed to the inherited remove.
     */
    protected Object remove(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "mimeType":
                throw new UnsupportedOperationException();
            case "fileName":
                throw new UnsupportedOperationException();
            case "byteStream":
                throw new UnsupportedOperationException();
            case "encoding":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    /**
     * The BString array starts with the four fixed names, followed by the keys held in inherited
     * storage.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[])keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("fileName"));
        keys.add(StringUtils.fromString("mimeType"));
        keys.add(StringUtils.fromString("encoding"));
        keys.add(StringUtils.fromString("byteStream"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    // Fields of the record are inserted into the map with the values provided
    // at the initialization of the map.
    BString fileName; 
    /**
     * Written by putValue under "mimeType" and returned directly by getStringValue.
     */
    BString mimeType; 
    BString encoding; 
    /**
     * The only fixed entry that is not a string, so getStringValue does not serve it from its
     * field.
     */
    StreamValue byteStream; 
    /**
     * Neither constructor sets the four fields, so they read as null until values are put.
     */
    public UploadMapValue(TypedescValue type) {
        super(type);
    }

    public UploadMapValue(Type type) {
        super(type);
    }
}
