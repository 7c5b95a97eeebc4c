/*
 * Stores a `CorsConfig` record value for the Ballerina runtime: six declared names go to typed
 * Java fields, and any other key stays in the inherited MapValueImpl storage. Every map operation
 * casts the key to BString and switches on its string. When no declared name matches, it falls
 * back to the superclass with the original key object. Reads, writes, membership tests, iteration,
 * key listing and size all merge the declared fields with the inherited map, with declared names
 * first. Declared names cannot be removed, while inherited keys behave as in the superclass.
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
 * Value of the record type `CorsConfig`. Each declared field is kept in its own Java field and
 * every other key goes to the inherited map. All 6 fields are always present and cannot be removed,
 * so size is super.size() + 6.
 */
public final class CorsConfigMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Before any put, the four Object fields and maxAge read as null and allowCredentials reads as
     * false, yet containsKey still reports all of them present.
     */
    Object allowHeaders;
    Object allowMethods;
    Object allowOrigins;
    Object exposeHeaders;
    boolean allowCredentials;
    DecimalValue maxAge;

    @Override
    public V get(Object key) {
        // A key that is not a BString throws ClassCastException here, and a null key throws
        // NullPointerException, before any lookup happens.
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * The string only picks the field. For an undeclared name, the superclass receives the
     * original key object, not the string.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "allowHeaders":
                return this.allowHeaders;
            case "allowMethods":
                return this.allowMethods;
            case "allowOrigins":
                return this.allowOrigins;
            case "exposeHeaders":
                return this.exposeHeaders;
            case "allowCredentials":
                // The primitive is autoboxed here, so callers of the generic get receive a
                // Boolean.
                return this.allowCredentials;
            case "maxAge":
                return this.maxAge;
        }
        return super.get(key);
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        switch (key.getValue()) {
            case "allowCredentials":
                return this.allowCredentials;
        }
        return super.getUnboxedBooleanValue(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Uses the same BString cast as get, so a non-BString key throws ClassCastException.
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value, as a map put does. For an optional field that was absent it is
     * null.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "allowHeaders": {
                Object oldValue = this.allowHeaders;
                this.allowHeaders = value;
                return oldValue;
            }
            case "allowMethods": {
                Object oldValue = this.allowMethods;
                this.allowMethods = value;
                return oldValue;
            }
            case "allowOrigins": {
                Object oldValue = this.allowOrigins;
                this.allowOrigins = value;
                return oldValue;
            }
            case "exposeHeaders": {
                Object oldValue = this.exposeHeaders;
                this.exposeHeaders = value;
                return oldValue;
            }
            case "allowCredentials": {
                // oldValue is the autoboxed previous flag. A null value makes the unboxing on the
                // next line throw NullPointerException, and a non-Boolean value throws
                // ClassCastException; either way the field is left unchanged.
                Object oldValue = this.allowCredentials;
                this.allowCredentials = (Boolean) value;
                return oldValue;
            }
            case "maxAge": {
                Object oldValue = this.maxAge;
                // The field holds the DecimalValue that TypeChecker.anyToDecimal returns for the
                // given value, not the raw object that was passed in.
                this.maxAge = TypeChecker.anyToDecimal(value);
                return oldValue;
            }
        }
        // Undeclared names reach the inherited map with the original key and value objects.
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
        // Each entry is a new AbstractMap.SimpleEntry snapshot, so calling setValue on it changes
        // only the entry, never this record's field.
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("allowHeaders"), this.allowHeaders));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("allowMethods"), this.allowMethods));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("allowOrigins"), this.allowOrigins));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("exposeHeaders"), this.exposeHeaders));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("allowCredentials"), this.allowCredentials));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxAge"), this.maxAge));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * Declared names report true whatever they hold, including a null maxAge or a false
     * allowCredentials.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "allowHeaders":
                return true;
            case "allowMethods":
                return true;
            case "allowOrigins":
                return true;
            case "exposeHeaders":
                return true;
            case "allowCredentials":
                return true;
            case "maxAge":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // A List keeps equal values, such as several null fields, as separate elements; declared
        // values come before inherited ones.
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.allowHeaders);
        values.add(this.allowMethods);
        values.add(this.allowOrigins);
        values.add(this.exposeHeaders);
        values.add(this.allowCredentials);
        values.add(this.maxAge);
    }

    @Override
    public int size() {
        int size = super.size();
        // Example: with two undeclared keys in the inherited map, the result is 2 + 6 = 8.
        return size + 6;
    }

    @Override
    public void clear() {
        // The declared fields cannot all be removed, so clearing is rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The cast comes before the freeze check, so a non-BString key throws ClassCastException
        // even on a frozen value.
        String fieldName = ((BString) key).getValue();
        // This check runs before the switch, so on a frozen value its outcome comes before the
        // refusal of declared names.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * A field that is always present cannot be removed. An optional field has its flag cleared.
     */
    protected Object remove(String fieldName, Object key) {
        // Each declared name throws UnsupportedOperationException, so only undeclared keys reach
        // the superclass removal.
        switch (fieldName) {
            case "allowHeaders":
                throw new UnsupportedOperationException();
            case "allowMethods":
                throw new UnsupportedOperationException();
            case "allowOrigins":
                throw new UnsupportedOperationException();
            case "exposeHeaders":
                throw new UnsupportedOperationException();
            case "allowCredentials":
                throw new UnsupportedOperationException();
            case "maxAge":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Declared keys come first. The array's runtime type is BString[], sized to the merged
        // set, and is returned cast to K[].
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("allowHeaders"));
        keys.add(StringUtils.fromString("allowMethods"));
        keys.add(StringUtils.fromString("allowOrigins"));
        keys.add(StringUtils.fromString("exposeHeaders"));
        keys.add(StringUtils.fromString("allowCredentials"));
        keys.add(StringUtils.fromString("maxAge"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        super.populateInitialValues(entries);
    }

    /**
     * Both constructors only pass the type to MapValueImpl, so the declared fields keep their Java
     * defaults until they are put.
     */
    public CorsConfigMapValue(Type type) {
        super(type);
    }

    public CorsConfigMapValue(TypedescValue type) {
        super(type);
    }
}
