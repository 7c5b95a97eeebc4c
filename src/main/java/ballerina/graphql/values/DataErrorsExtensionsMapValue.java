/*
 * Stores a record value with the declared fields data, errors and extensions in Java fields, and
 * keeps any other key in the inherited MapValueImpl. errors always counts as present. data and
 * extensions are optional, and each has a presence flag. Every map operation casts the key to
 * BString, switches on its string and falls back to the superclass with the original key. A put
 * sets an optional field's flag and a remove clears it and nulls the value. get, containsKey,
 * entrySet, values, getKeys and size all read those flags. Listings always run data, errors,
 * extensions, then inherited entries.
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

public final class DataErrorsExtensionsMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Has no flag, so it is counted and listed even while still null.
     */
    Object errors;
    /**
     * Set only by putValue and cleared only by remove; dataIsPresent works the same way for data.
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
            // An absent optional field reads as null, as does one explicitly put as null; only
            // containsKey tells them apart.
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

    /**
     * The cases share one switch scope, so each keeps its previous value in a differently named
     * local. The previous value is null when the optional field was absent, because fields start
     * null and remove nulls them.
     */
    protected Object putValue(String key, Object keyRef, Object value) {
        switch (key) {
        case "extensions":
            Object oldExtensions = this.extensions;
            // Any put, even of null, marks extensions as present.
            this.extensions = value;
            this.extensionsIsPresent = true;
            return oldExtensions;
        case "errors":
            Object oldErrors = this.errors;
            this.errors = value;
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
     * The order is fixed as data, errors, extensions, which differs from the field declaration
     * order, and an absent optional field is skipped.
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
     * errors reports true even while null; the optional names report their flags.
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
        // Example: with 2 inherited keys, data present and extensions absent, the result is 2 + 1
        // (data) + 1 (errors) = 4.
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
        // The freeze check comes before the switch, so a frozen value is rejected before any flag
        // or field changes.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String key, Object keyRef) {
        switch (key) {
        case "extensions":
            // Removing an already absent field returns the null it holds and leaves the flag
            // false.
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
        // Keys are listed in the same data, errors, extensions order, followed by the inherited
        // keys.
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
    public DataErrorsExtensionsMapValue(TypedescValue type) {
        super(type);
    }

    public DataErrorsExtensionsMapValue(Type type) {
        super(type);
    }
}
