/*
 * Backs a map with three fixed keys, "context", "serviceName" and "operationType", which are held
 * in typed fields, while any other key falls through to the inherited map storage. Every key-based
 * operation takes the Java string out of the BString key and switches on it, so field names are
 * matched exactly and case-sensitively. The enumerating views put the three fields first, in the
 * order context, serviceName, operationType, and then add the inherited contents; size adds three.
 * The fixed keys always count as present, cannot be removed, and clear is refused.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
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

public final class TraceInformationMapValue<K,V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    @Override
    public V get(Object key) {
        return (V)get(((BString)key).getValue(), key);
    }

    public Object get(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "serviceName":
                // The casts to K are unchecked and erased at runtime, so the field object is
                // returned as it is.
                return (K) serviceName;
            case "operationType":
                return (K) operationType;
            case "context":
                return (K) context;
            default:
                return super.get(key);
        }
    }

    @Override
    public BString getStringValue(BString key) {
        java.lang.String fieldName = key.getValue();
        // Only the two string fields have a direct path; "context" and every other key go through
        // get and are cast to BString.
        switch (fieldName) {
            case "serviceName":
                return serviceName;
            case "operationType":
                return operationType;
            default:
                return (BString)get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        return (V)putValue(((BString)key).getValue(), key, value);
    }

    protected Object putValue(java.lang.String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "serviceName":
                V $oldValue$ = (V) this.serviceName;
                // The cast enforces the field type: storing a non-BString under "serviceName"
                // throws ClassCastException before the assignment, so the field keeps its old
                // value.
                this.serviceName = (BString) value;
                return (K) $oldValue$;
            case "operationType":
                $oldValue$ = (V) this.operationType;
                this.operationType = (BString) value;
                return (K) $oldValue$;
            case "context":
                $oldValue$ = (V) this.context;
                // context must be a BObject; the object it replaces is handed back to the caller.
                this.context = (BObject) value;
                return (K) $oldValue$;
            default:
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K,V>> entrySet() {
        LinkedHashSet valueSet = new LinkedHashSet();
        addEntry(valueSet);
        // A LinkedHashSet keeps insertion order, so the fixed entries always come before the
        // inherited ones.
        valueSet.addAll(super.entrySet());
        return valueSet;
    }

    private void addEntry(LinkedHashSet valueSet) {
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("context"), (K) this.context));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("serviceName"), (K) this.serviceName));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("operationType"), (K) this.operationType));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString)key).getValue(), key);
    }

    public boolean containsKey(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "serviceName":
                // True even while the field is null, which matches the constant count that size
                // adds.
                return true;
            case "operationType":
                return true;
            case "context":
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

    private void values(Collection values) {
        values.add(this.context);
        values.add(this.serviceName);
        values.add(this.operationType);
    }

    @Override
    public int size() {
        int size = super.size();
        // The three fixed fields are counted whatever their values, so an otherwise empty map
        // reports 3.
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String fieldName = ((BString)key).getValue();
        // The freeze check runs before dispatch, so it guards fixed and inherited keys alike.
        validateFreezeStatus();
        return (V)remove(fieldName, key);
    }

    protected Object remove(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "serviceName":
                // Fixed keys cannot be removed; only keys held by the inherited storage can be.
                throw new UnsupportedOperationException();
            case "operationType":
                throw new UnsupportedOperationException();
            case "context":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Returns a BString array; with one inherited key "x" the result is context, serviceName,
        // operationType, x.
        return (K[])keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("context"));
        keys.add(StringUtils.fromString("serviceName"));
        keys.add(StringUtils.fromString("operationType"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    // Fields of the record are inserted into the map with the values provided
    // at the initialization of the map.
    BObject context; 
    /**
     * Null until set through putValue. These fields are shared by get, putValue, containsKey,
     * remove, the views and size, so adding a field means updating each of those switches and
     * lists.
     */
    BString serviceName; 
    BString operationType; 
    public TraceInformationMapValue(TypedescValue type) {
        super(type);
    }

    public TraceInformationMapValue(Type type) {
        super(type);
    }
}
