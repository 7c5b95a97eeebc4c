/*
 * Stores a record value whose required errors field is typed as ArrayValue, with optional data and
 * extensions fields. Any other key lives in the inherited MapValueImpl. Each optional field pairs
 * a value with a presence flag: putValue sets the flag, and remove clears it and nulls the value.
 * Every reading operation consults the flags, so absent fields are skipped. Dispatch casts each
 * key to BString and switches on its string, sending unmatched names to the superclass with the
 * original key. Listings run data, errors, extensions, then inherited entries.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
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

public final class DataRequiredErrorsExtensionsMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Because the field is typed, putValue casts the incoming value; the cast accepts null.
     */
    ArrayValue errors;
    /**
     * Distinguishes an absent field from one put as null, which get alone cannot, since both read
     * as null.
     */
    boolean extensionsIsPresent;
    Object extensions;
    boolean dataIsPresent;
    Object data;

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String key, Object keyRef) {
        switch (key) {
        case "extensions":
            // Returns null for an absent field even if a stale value were held, because the flag
            // is checked first.
            return this.extensionsIsPresent ? this.extensions : null;
        case "errors":
            return this.errors;
        case "data":
            return this.dataIsPresent ? this.data : null;
        }
        return super.get(keyRef);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String key, Object keyRef, Object value) {
        switch (key) {
        case "extensions":
            Object oldExtensions = this.extensions;
            this.extensions = value;
            // Any put, even of null, marks extensions as present.
            this.extensionsIsPresent = true;
            return oldExtensions;
        case "errors":
            ArrayValue oldErrors = this.errors;
            // A value that is not an ArrayValue throws ClassCastException here, after oldErrors is
            // read but before the field changes.
            this.errors = (ArrayValue) value;
            return oldErrors;
        case "data":
            Object oldData = this.data;
            this.data = value;
            this.dataIsPresent = true;
            return oldData;
        }
        return super.putValue((K) keyRef, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    /**
     * The fixed order is data, errors, extensions, whatever the field declaration order; an absent
     * optional field gets no entry.
     */
    private void addEntry(LinkedHashSet set) {
        if (this.dataIsPresent) {
            set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("data"),  this.data));
        }

        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("errors"),  this.errors));

        if (this.extensionsIsPresent) {
            set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("extensions"),  this.extensions));
        }

    }

    @Override
    public boolean containsKey(Object keyRef) {
        return containsKey(((BString) keyRef).getValue(), keyRef);
    }

    /**
     * errors reports true even before any put; the optional names report their flags.
     */
    public boolean containsKey(String key, Object keyRef) {
        switch (key) {
        case "extensions":
            return this.extensionsIsPresent;
        case "errors":
            return true;
        case "data":
            return this.dataIsPresent;
        }
        return super.containsKey(keyRef);
    }

    @Override
    public Collection<V> values() {
        List<Object> values = new ArrayList<>();
        this.values(values);
        values.addAll(super.values());
        return (Collection<V>)values;
    }

    private void values(Collection values) {
        if (this.dataIsPresent) {
            values.add(this.data);
        }
        values.add(this.errors);

        if (this.extensionsIsPresent) {
            values.add(this.extensions);
        }

    }

    @Override
    public int size() {
        // Example: with no inherited keys and both optional fields present, the result is 0 + 1 +
        // 1 + 1 = 3.
        int res = super.size();
        if (this.dataIsPresent) {
            res += 1;
        }
        res += 1;
        if (this.extensionsIsPresent) {
            res += 1;
        }

        return res;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the switch, so a frozen value is rejected before any field
        // is touched.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String key, Object keyRef) {
        switch (key) {
        case "extensions":
            // The flag is cleared and the old value returned, so removing an absent field returns
            // null.
            this.extensionsIsPresent = false;
            Object oldExtensions = this.extensions;
            this.extensions = null;
            return oldExtensions;
        case "errors":
            // errors has no presence flag, so its removal is refused.
            throw new UnsupportedOperationException();
        case "data":
            this.dataIsPresent = false;
            Object oldData = this.data;
            this.data = null;
            return oldData;
        }
        return super.remove(keyRef);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array's runtime type is BString[], cast to K[], with declared keys before inherited
        // ones.
        return (K[])keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        if (this.dataIsPresent) {
            keys.add(StringUtils.fromString("data"));
        }
        keys.add(StringUtils.fromString("errors"));
        if (this.extensionsIsPresent) {
            keys.add(StringUtils.fromString("extensions"));
        }

    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both flags start false, so a new value lists only errors plus any inherited keys.
     */
    public DataRequiredErrorsExtensionsMapValue(TypedescValue type) {
        super(type);
    }

    public DataRequiredErrorsExtensionsMapValue(Type type) {
        super(type);
    }
}
