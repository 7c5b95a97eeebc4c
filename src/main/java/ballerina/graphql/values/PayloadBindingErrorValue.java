/*
 * Stores a record whose "errors" field is required and whose "data" and "extensions" fields are
 * optional, each in a Java field, with any other key falling through to the inherited map storage.
 * Each optional field carries a presence flag that putValue sets and remove clears; get,
 * containsKey, size and the entry, value and key views consult it, so an absent field is hidden
 * while one explicitly set to null still shows. The views list present fields in the fixed order
 * data, errors, extensions, regardless of put order, then the backing map's contents. Only
 * "errors" refuses removal.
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

// Record value with a required "errors" field and optional "data" and "extensions" fields.
public final class PayloadBindingErrorValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Meaningful only while dataPresent is true; remove resets it to null.
     */
    Object data;
    // Whether the optional field currently has a value.
    boolean dataPresent;
    /**
     * Required, so it counts as present even while it holds null.
     */
    Object errors;
    Object extensions;
    // Whether the optional field currently has a value.
    boolean extensionsPresent;

    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast with a ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String name, Object key) {
        switch (name) {
            case "extensions":
                if (!this.extensionsPresent) {
                    // An absent optional field yields null without consulting the backing map, so
                    // it reads the same as one set to null; containsKey tells the two apart.
                    return null;
                }
                return this.extensions;
            case "errors":
                return this.errors;
            case "data":
                if (!this.dataPresent) {
                    return null;
                }
                return this.data;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String name, Object key, Object value) {
        switch (name) {
            case "extensions":
                // The old value is returned even if the field was absent, in which case it is
                // null.
                Object oldExtensions = this.extensions;
                this.extensions = value;
                // The flag is set on every put, so storing null still marks the field present; for
                // example, put of "data" with null makes containsKey true and raises size by one
                // if it was absent.
                this.extensionsPresent = true;
                return oldExtensions;
            case "errors":
                Object oldErrors = this.errors;
                this.errors = value;
                return oldErrors;
            case "data":
                Object oldData = this.data;
                this.data = value;
                this.dataPresent = true;
                return oldData;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Present fields are emitted in the fixed order data, errors, extensions, not in the order
        // they were put.
        if (this.dataPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("data"), this.data));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("errors"), this.errors));
        if (this.extensionsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("extensions"), this.extensions));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String name, Object key) {
        switch (name) {
            case "extensions":
                // Reports the presence flag, not whether the stored value is non-null.
                return this.extensionsPresent;
            case "errors":
                return true;
            case "data":
                return this.dataPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList<>();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        // Matches the order and presence rules of the entry view, so values line up with keys.
        if (this.dataPresent) {
            values.add(this.data);
        }
        values.add(this.errors);
        if (this.extensionsPresent) {
            values.add(this.extensions);
        }
    }

    @Override
    public int size() {
        int size = super.size();
        if (this.dataPresent) {
            size++;
        }
        if (this.extensionsPresent) {
            size++;
        }
        // The one counts the always-present "errors"; for example, data present, extensions absent
        // and two backing keys give 2 + 1 + 1 = 4.
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The superclass freeze check runs before the name switch, whichever key is removed.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String name, Object key) {
        switch (name) {
            case "extensions":
                // Clearing the flag and nulling the field return the optional field to its initial
                // absent state; the previous value is returned even if it was already absent.
                this.extensionsPresent = false;
                Object oldExtensions = this.extensions;
                this.extensions = null;
                return oldExtensions;
            case "errors":
                // Only the required field refuses removal.
                throw new UnsupportedOperationException();
            case "data":
                this.dataPresent = false;
                Object oldData = this.data;
                this.data = null;
                return oldData;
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
     * Follows the same present-only rule and fixed order as the entry view.
     */
    private void getKeys(LinkedHashSet keys) {
        if (this.dataPresent) {
            keys.add(StringUtils.fromString("data"));
        }
        keys.add(StringUtils.fromString("errors"));
        if (this.extensionsPresent) {
            keys.add(StringUtils.fromString("extensions"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public PayloadBindingErrorValue(TypedescValue type) {
        super(type);
    }

    public PayloadBindingErrorValue(Type type) {
        super(type);
    }
}
