/*
 * Keeps the keys type, id and payload in their own Java fields, and puts every other key in the
 * inherited MapValueImpl storage. Each operation casts the key to BString and switches on its
 * string value. It then either uses a field or passes the original key to super. The three fields
 * have no presence flags: they count as present at all times, cannot be removed, and add 3 to
 * size. Listings give type, id and payload first, then the inherited entries.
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
import java.util.Map;
import java.util.Set;

public final class ErrorMessageMapValue<K,V> extends MapValueImpl<K,V>
        implements
            MapValue<K,V> {
    /**
     * id is typed BString and is cast on put; type and payload hold any Object without a cast.
     */
    Object type;
    BString id;
    Object payload;
    @Override
    public V get(Object key) {
         BString fieldName = (BString) key;
         // A key that is not a BString throws ClassCastException here.
         return (V) get(fieldName.getValue(), key);
    }
    public Object get(String fieldName, Object key) {
         return switch (fieldName) {
             // Before any put these fields read as null, which containsKey still reports as
             // present.
             case "payload" -> this.payload;
             case "id" -> this.id;
             case "type" -> this.type;
             default -> super.get(key);
         };
    }
    @Override
    public BString getStringValue(BString key) {
         return switch (key.getValue()) {
             case "id" -> this.id;
             // Only id is read directly; other keys go through get and are cast to BString, so
             // they must hold a string value or a ClassCastException follows.
             default -> (BString) get(key);
         };
    }
    @Override
    protected V putValue(K key, V value) {
         BString fieldName = (BString) key;
         return (V) putValue(fieldName.getValue(), key, value);
    }
    protected Object putValue(String fieldName, Object key, Object value) {
         return switch (fieldName) {
             case "payload" -> {
                Object old = this.payload;
                this.payload = value;
                yield old; }
             case "id" -> {
                BString old = this.id;
                // A value that is not a BString throws ClassCastException before id changes.
                this.id = (BString) value;
                yield old; }
             case "type" -> {
                Object old = this.type;
                this.type = value;
                yield old; }
             default -> super.putValue((K) key, (V) value);
         };
    }
    @Override
    public Set<Map.Entry<K,V>> entrySet() {
         // A fresh set of SimpleEntry snapshots; changes to it do not reach this map.
         LinkedHashSet<Map.Entry<K,V>> entries = new LinkedHashSet<>();
         addEntry(entries);
         entries.addAll(super.entrySet());
         return entries;
    }
    private void addEntry(LinkedHashSet entries) {
         entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("type") , this.type));
         entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("id") , this.id));
         entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("payload") , this.payload));
    }
    @Override
    public boolean containsKey(Object key) {
         BString fieldName = (BString) key;
         return containsKey(fieldName.getValue(), key);
    }
    public boolean containsKey(String fieldName, Object key) {
         return switch (fieldName) {
             case "payload" -> true;
             case "id" -> true;
             case "type" -> true;
             default -> super.containsKey(key);
         };
    }
    @Override
    public Collection<V> values() {
         Collection<V> intRecValues = new ArrayList<>();
         values(intRecValues);
         intRecValues.addAll(super.values());
         return intRecValues;
    }
    private void values(Collection<V> values) {
         values.add((V) this.type);
         values.add((V) this.id);
         values.add((V) this.payload);
    }
    @Override
    public int size() {
         int size = super.size();
         // For example, two inherited entries give 2 + 3 = 5.
         size += 3;
         return size;
    }
    @Override
    public void clear() {
         // The three fields cannot be removed, so clear is rejected.
         throw new UnsupportedOperationException();
    }
    @Override
    public V remove(Object key) {
         BString fieldName = (BString) key;
         // The freeze check runs before the switch, so if it throws, the map is unchanged.
         super.validateFreezeStatus();
         return (V) remove(fieldName.getValue(), key);
    }
    protected Object remove(String fieldName, Object key) {
         return switch (fieldName) {
             case "payload" -> {
                // All three fields are required; removing any of them throws.
                throw new UnsupportedOperationException(); }
             case "id" -> {
                throw new UnsupportedOperationException(); }
             case "type" -> {
                throw new UnsupportedOperationException(); }
             default -> super.remove(key);
         };
    }
    public K[] getKeys() {
         LinkedHashSet keysSet = new LinkedHashSet<>();
         getKeys(keysSet);
         keysSet.addAll(super.keySet());
         // The BString[] array type makes the K[] cast hold only when K is BString.
         return (K[]) keysSet.toArray(new BString[keysSet.size()]);
    }
    private void getKeys(LinkedHashSet<BString> keysSet) {
         keysSet.add(StringUtils.fromString("type"));
         keysSet.add(StringUtils.fromString("id"));
         keysSet.add(StringUtils.fromString("payload"));
    }
    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
         super.populateInitialValues(initialValues);
    }

    public ErrorMessageMapValue(TypedescValue typeValue) {
        super(typeValue);
    }
    public ErrorMessageMapValue(Type type) {
        super(type);
    }
}
