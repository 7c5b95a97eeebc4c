/*
 * Every map operation decodes the BString key to a Java String and switches on it: the names
 * errors, extensions and data are served from the Java fields and their presence flags, and any
 * other name falls through to MapValueImpl with the original key object. The presence flags are
 * the state all methods share, since putValue sets them, remove clears them, and get, containsKey,
 * size and the three views read them. entrySet, values and getKeys are rebuilt on each call, with
 * present declared fields first in the order errors, extensions, data and then the inherited
 * contents, so all three agree on order with each other and with size.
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

/**
 * Value of the record type `GenericResponseWithErrors`. Each declared field is kept in its own Java
 * field and every other key goes to the inherited map. Optional fields (errors, extensions, data)
 * pair with an isPresent flag, so a field set to nil and an absent field stay distinct; there is no
 * always-present field.
 */
public final class GenericResponseWithErrorsMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Only meaningful while $errors$isPresent is true; remove resets it to null and get ignores it
     * when the flag is false.
     */
    Object errors;
    boolean $errors$isPresent;
    Object extensions;
    boolean $extensions$isPresent;
    Object data;
    boolean $data$isPresent;

    @Override
    public V get(Object key) {
        // A key that is not a BString throws ClassCastException here; both the decoded name and
        // the original key are passed on so the fallback can hand super the untouched key.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "errors":
                return $errors$isPresent ? this.errors : null;
            case "extensions":
                return $extensions$isPresent ? this.extensions : null;
            case "data":
                return $data$isPresent ? this.data : null;
        }
        // Reached only for names outside the three declared ones, e.g. get of "foo" returns
        // whatever the inherited map holds for it, or null.
        return super.get(key);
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
            case "errors": {
                Object oldValue = $errors$isPresent ? this.errors : null;
                this.errors = value;
                $errors$isPresent = true;
                return oldValue;
            }
            case "extensions": {
                Object oldValue = $extensions$isPresent ? this.extensions : null;
                this.extensions = value;
                $extensions$isPresent = true;
                return oldValue;
            }
            case "data": {
                Object oldValue = $data$isPresent ? this.data : null;
                this.data = value;
                $data$isPresent = true;
                return oldValue;
            }
        }
        // Undeclared names are stored in the inherited map, so they never touch a presence flag.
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
        if ($errors$isPresent) {
            // The entry is added whenever the flag is set, even if the stored value is null,
            // because presence and not the value decides membership.
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("errors"), this.errors));
        }
        if ($extensions$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("extensions"), this.extensions));
        }
        if ($data$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("data"), this.data));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "errors":
                // The flag is read rather than the value, so a field put as nil reports true:
                // put("errors", null) then containsKey gives true, and after remove it gives
                // false.
                return $errors$isPresent;
            case "extensions":
                return $extensions$isPresent;
            case "data":
                return $data$isPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // A fresh list on every call, so adding to or removing from it does not change the fields
        // or their flags.
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        if ($errors$isPresent) {
            values.add(this.errors);
        }
        if ($extensions$isPresent) {
            values.add(this.extensions);
        }
        if ($data$isPresent) {
            values.add(this.data);
        }
    }

    @Override
    public int size() {
        // Worked example: an inherited map with 2 keys plus errors and data present gives 2 + 1 +
        // 1 = 4.
        int size = super.size();
        if ($errors$isPresent) {
            size++;
        }
        if ($extensions$isPresent) {
            size++;
        }
        if ($data$isPresent) {
            size++;
        }
        return size + 0;
    }

    @Override
    public void clear() {
        // The declared fields cannot all be removed, so clearing is rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // Called before the switch, so if the check throws, neither a declared field nor the
        // inherited map has been changed.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * A field that is always present cannot be removed. An optional field has its flag cleared.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "errors": {
                // Saving the old value only when present makes removing an absent field return
                // null, the same as removing a field that was set to nil.
                Object oldValue = $errors$isPresent ? this.errors : null;
                $errors$isPresent = false;
                // The value is nulled as well as unflagged, so no stale reference stays behind for
                // a later put to hide.
                this.errors = null;
                return oldValue;
            }
            case "extensions": {
                Object oldValue = $extensions$isPresent ? this.extensions : null;
                $extensions$isPresent = false;
                this.extensions = null;
                return oldValue;
            }
            case "data": {
                Object oldValue = $data$isPresent ? this.data : null;
                $data$isPresent = false;
                this.data = null;
                return oldValue;
            }
        }
        // Names other than the declared ones are removed from the inherited map.
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array's runtime type is BString[], matching the keys built in the helper and the
        // inherited map's keys.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        if ($errors$isPresent) {
            keys.add(StringUtils.fromString("errors"));
        }
        if ($extensions$isPresent) {
            keys.add(StringUtils.fromString("extensions"));
        }
        if ($data$isPresent) {
            keys.add(StringUtils.fromString("data"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        super.populateInitialValues(entries);
    }

    /**
     * Fields and flags start at null and false, so a new instance reports size equal to
     * super.size() with no declared field present.
     */
    public GenericResponseWithErrorsMapValue(Type type) {
        super(type);
    }

    public GenericResponseWithErrorsMapValue(TypedescValue type) {
        super(type);
    }
}
