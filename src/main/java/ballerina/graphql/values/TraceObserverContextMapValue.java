/*
 * Backs a map with eight fixed keys held in typed fields, while any other key uses the inherited
 * map storage. The fixed keys are a context object, five strings (serviceName, operationType,
 * operationName, moduleName, fileName) and two integers (startLine, startColumn). Each key-based
 * operation turns the BString key into a Java string and switches on it, either to reach the
 * matching field or to fall through to the superclass. The integer fields are kept as primitive
 * longs: they are converted on write and boxed on generic reads, and the typed accessors return
 * them without a round trip through get. The views list the fields in declaration order ahead of
 * the inherited contents, size adds eight, and the fixed keys can be neither removed nor cleared.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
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

public final class TraceObserverContextMapValue<K,V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    @Override
    public V get(Object key) {
        return (V)get(((BString)key).getValue(), key);
    }

    public Object get(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "startLine":
                // The primitive field is boxed to Long here, so a startLine that was never written
                // reads as 0, not null.
                return (K) (java.lang.Long) this.startLine;
            case "serviceName":
                return (K) this.serviceName;
            case "moduleName":
                return (K) this.moduleName;
            case "fileName":
                return (K) this.fileName;
            case "operationName":
                return (K) this.operationName;
            case "operationType":
                return (K) this.operationType;
            case "context":
                return (K) this.context;
            case "startColumn":
                return (K) (java.lang.Long) this.startColumn;
            default:
                return super.get(key);
        }
    }

    /**
     * Returns a boxed Long; for keys other than the two integer fields the generic value is cast,
     * so a value that is not a Long fails the cast.
     */
    public java.lang.Long getIntValue(BString key) {
        java.lang.String fieldName = key.getValue();
        switch (fieldName) {
            case "startLine":
                return (java.lang.Long) startLine;
            case "startColumn":
                return (java.lang.Long) startColumn;
            default:
                return (java.lang.Long)get(key);
        }
    }

    @Override
    public BString getStringValue(BString key) {
        java.lang.String fieldName = key.getValue();
        // Only the five string fields are matched directly; context, the integer fields and
        // inherited keys go through get and a BString cast.
        switch (fieldName) {
            case "serviceName":
                return serviceName;
            case "moduleName":
                return moduleName;
            case "fileName":
                return fileName;
            case "operationName":
                return operationName;
            case "operationType":
                return operationType;
            default:
                return (BString)get(key);
        }
    }

    @Override
    public long getUnboxedIntValue(BString key) {
        java.lang.String fieldName = key.getValue();
        switch (fieldName) {
            case "startLine":
                return startLine;
            case "startColumn":
                return startColumn;
            default:
                return TypeChecker.anyToInt(get(key));
        }
    }

    @Override
    protected V putValue(K key, V value) {
        return (V)putValue(((BString)key).getValue(), key, value);
    }

    protected Object putValue(java.lang.String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "startLine":
                V $oldValue$ = (V) (java.lang.Long) this.startLine;
                // anyToInt turns the incoming value into a long before it is stored, and the
                // previous value is returned boxed; the first write returns 0 because the
                // primitive defaults to zero.
                this.startLine = TypeChecker.anyToInt(value);
                return (K) $oldValue$;
            case "serviceName":
                $oldValue$ = (V) this.serviceName;
                // The BString cast runs before the assignment, so a value of the wrong type throws
                // and leaves the field unchanged.
                this.serviceName = (BString) value;
                return (K) $oldValue$;
            case "moduleName":
                $oldValue$ = (V) this.moduleName;
                this.moduleName = (BString) value;
                return (K) $oldValue$;
            case "fileName":
                $oldValue$ = (V) this.fileName;
                this.fileName = (BString) value;
                return (K) $oldValue$;
            case "operationName":
                $oldValue$ = (V) this.operationName;
                this.operationName = (BString) value;
                return (K) $oldValue$;
            case "operationType":
                $oldValue$ = (V) this.operationType;
                this.operationType = (BString) value;
                return (K) $oldValue$;
            case "context":
                $oldValue$ = (V) this.context;
                this.context = (BObject) value;
                return (K) $oldValue$;
            case "startColumn":
                $oldValue$ = (V) (java.lang.Long) this.startColumn;
                this.startColumn = TypeChecker.anyToInt(value);
                return (K) $oldValue$;
            default:
                // Keys not matched above, including misspelled field names, are stored in the
                // inherited map rather than rejected.
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K,V>> entrySet() {
        LinkedHashSet valueSet = new LinkedHashSet();
        addEntry(valueSet);
        // Fixed entries come first, in insertion order, ahead of the inherited entries.
        valueSet.addAll(super.entrySet());
        return valueSet;
    }

    private void addEntry(LinkedHashSet valueSet) {
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("context"), (K) this.context));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("serviceName"), (K) this.serviceName));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("operationType"), (K) this.operationType));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("operationName"), (K) this.operationName));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("moduleName"), (K) this.moduleName));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("fileName"), (K) this.fileName));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("startLine"), (K) (java.lang.Long) this.startLine));
        // Each entry captures the field's value at call time, so later puts do not show up in an
        // entry set that was already returned.
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("startColumn"), (K) (java.lang.Long) this.startColumn));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString)key).getValue(), key);
    }

    public boolean containsKey(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "startLine":
                // All eight fixed keys report true even before any value is written.
                return true;
            case "serviceName":
                return true;
            case "moduleName":
                return true;
            case "fileName":
                return true;
            case "operationName":
                return true;
            case "operationType":
                return true;
            case "context":
                return true;
            case "startColumn":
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
        values.add(this.operationName);
        values.add(this.moduleName);
        values.add(this.fileName);
        values.add((V) (java.lang.Long) this.startLine);
        // The order matches addEntry and getKeys, so the values line up with the keys position by
        // position.
        values.add((V) (java.lang.Long) this.startColumn);
    }

    @Override
    public int size() {
        int size = super.size();
        // The eight fixed fields are always counted, so with two inherited entries the size is 10.
        size += 8;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String fieldName = ((BString)key).getValue();
        // The freeze check comes first, so a frozen map rejects removal of any key.
        validateFreezeStatus();
        return (V)remove(fieldName, key);
    }

    protected Object remove(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "startLine":
                // None of the fixed keys can be removed; only inherited keys reach super.remove.
                throw new UnsupportedOperationException();
            case "serviceName":
                throw new UnsupportedOperationException();
            case "moduleName":
                throw new UnsupportedOperationException();
            case "fileName":
                throw new UnsupportedOperationException();
            case "operationName":
                throw new UnsupportedOperationException();
            case "operationType":
                throw new UnsupportedOperationException();
            case "context":
                throw new UnsupportedOperationException();
            case "startColumn":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // With one inherited key "x", the array holds the eight fixed names in field order
        // followed by x.
        return (K[])keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("context"));
        keys.add(StringUtils.fromString("serviceName"));
        keys.add(StringUtils.fromString("operationType"));
        keys.add(StringUtils.fromString("operationName"));
        keys.add(StringUtils.fromString("moduleName"));
        keys.add(StringUtils.fromString("fileName"));
        keys.add(StringUtils.fromString("startLine"));
        keys.add(StringUtils.fromString("startColumn"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    // Fields of the record are inserted into the map with the values provided
    // at the initialization of the map.
    BObject context; 
    /**
     * The reference fields default to null until written, yet they are still counted in size and
     * listed in every view.
     */
    BString serviceName; 
    BString operationType; 
    BString operationName; 
    BString moduleName; 
    BString fileName; 
    /**
     * The primitive longs default to 0 rather than null; any new field must be added to every
     * switch and list in this class.
     */
    long startLine; 
    long startColumn; 
    public TraceObserverContextMapValue(TypedescValue type) {
        super(type);
    }

    public TraceObserverContextMapValue(Type type) {
        super(type);
    }
}
