/*
 * Exposes an error-detail map whose message field is always present and whose locations, path and
 * extensions fields are optional, each paired with a flag that records whether it has been set.
 * Every key-based method casts the key to BString, switches on its string value, and either serves
 * the fixed field or delegates to the inherited map. Storing an optional field sets its flag, and
 * removing it clears both the flag and the field. Reads, containsKey, size and the entry, value
 * and key views all consult the flags, so an unset optional field is reported as absent. message
 * cannot be removed, and clear throws.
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
import java.util.Map;
import java.util.Set;

public final class ReadonlyErrorDetailMapValue<K,V> extends MapValueImpl<K,V>
        implements
            MapValue<K,V> {
    BString message;
    ArrayValue locations;
    /**
     * True from the moment locations is stored until it is removed. The flag, not the field value,
     * decides presence, so a stored null still counts as present.
     */
    boolean locationsPresent;
    ArrayValue path;
    boolean pathPresent;
    MapValue extensions;
    boolean extensionsPresent;
    @Override
    public V get(Object key) {
         BString fieldName = (BString) key;
         return (V) get(fieldName.getValue(), key);
    }
    public Object get(String fieldName, Object key) {
         return switch (fieldName) {
             // An optional field whose flag is false reads as null rather than falling through to
             // the inherited map.
             case "extensions" -> extensionsPresent ? this.extensions : null;
             case "locations" -> locationsPresent ? this.locations : null;
             case "path" -> pathPresent ? this.path : null;
             // message has no flag, so it is returned even before it has been stored, as null in
             // that case.
             case "message" -> this.message;
             default -> super.get(key);
         };
    }
    @Override
    public BString getStringValue(BString key) {
         return switch (key.getValue()) {
             case "message" -> this.message;
             // Keys other than message go through get, and the result is cast to BString.
             default -> (BString) get(key);
         };
    }
    @Override
    protected V putValue(K key, V value) {
         BString fieldName = (BString) key;
         return (V) putValue(fieldName.getValue(), key, value);
    }
    /**
     * Each branch returns the previous field value, which is null if the field was never set or
     * has been removed.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
         return switch (fieldName) {
             case "extensions" -> {
                MapValue old = this.extensions;
                // The value must be a MapValueImpl or null; storing marks extensions present even
                // when the value is null.
                this.extensions = (MapValueImpl) value;
                extensionsPresent = true;
                yield old; }
             case "locations" -> {
                ArrayValue old = this.locations;
                this.locations = (ArrayValue) value;
                locationsPresent = true;
                yield old; }
             case "path" -> {
                ArrayValue old = this.path;
                this.path = (ArrayValue) value;
                pathPresent = true;
                yield old; }
             case "message" -> {
                BString old = this.message;
                this.message = (BString) value;
                yield old; }
             // Keys outside the four fixed names are stored in the inherited map.
             default -> super.putValue((K) key, (V) value);
         };
    }
    @Override
    public Set<Map.Entry<K,V>> entrySet() {
         LinkedHashSet<Map.Entry<K,V>> entries = new LinkedHashSet<>();
         addEntry(entries);
         entries.addAll(super.entrySet());
         return entries;
    }
    private void addEntry(LinkedHashSet entries) {
         // message is always listed first, and each optional entry is added only while its flag is
         // set, keeping the order message, locations, path, extensions.
         entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("message") , this.message));
         if (this.locationsPresent) {
             entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("locations") , this.locations));
         }
         if (this.pathPresent) {
             entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("path") , this.path));
         }
         if (this.extensionsPresent) {
             entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("extensions") , this.extensions));
         }
    }
    @Override
    public boolean containsKey(Object key) {
         BString fieldName = (BString) key;
         return containsKey(fieldName.getValue(), key);
    }
    public boolean containsKey(String fieldName, Object key) {
         return switch (fieldName) {
             case "extensions" -> this.extensionsPresent;
             case "locations" -> this.locationsPresent;
             case "path" -> this.pathPresent;
             // message always reports present, while the optional names report their flags, so a
             // field stored as null still counts as contained.
             case "message" -> true;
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
         values.add((V) this.message);
         if (this.locationsPresent) {
             values.add((V) this.locations);
         }
         if (this.pathPresent) {
             values.add((V) this.path);
         }
         if (this.extensionsPresent) {
             values.add((V) this.extensions);
         }
    }
    @Override
    public int size() {
         int size = super.size();
         if (this.locationsPresent) {
             size += 1;
         }
         if (this.pathPresent) {
             size += 1;
         }
         if (this.extensionsPresent) {
             size += 1;
         }
         // This adds one for message, which is always counted. With path set, locations and
         // extensions unset and two inherited entries, the size is 2 + 1 + 1 = 4.
         size += 1;
         return size;
    }
    @Override
    public void clear() {
         throw new UnsupportedOperationException();
    }
    @Override
    public V remove(Object key) {
         BString fieldName = (BString) key;
         // The inherited freeze check runs before the key is examined, so it guards optional and
         // inherited removals alike.
         super.validateFreezeStatus();
         return (V) remove(fieldName.getValue(), key);
    }
    protected Object remove(String fieldName, Object key) {
         return switch (fieldName) {
             case "extensions" -> {
                // The flag is cleared and the field nulled so that later reads, size and the views
                // treat extensions as absent; the old value is returned.
                this.extensionsPresent = false;
                MapValue old = this.extensions;
                this.extensions = null;
                yield old; }
             case "locations" -> {
                this.locationsPresent = false;
                ArrayValue old = this.locations;
                this.locations = null;
                yield old; }
             case "path" -> {
                this.pathPresent = false;
                ArrayValue old = this.path;
                this.path = null;
                yield old; }
             case "message" -> {
                // message is required and cannot be removed.
                throw new UnsupportedOperationException(); }
             default -> super.remove(key);
         };
    }
    public K[] getKeys() {
         LinkedHashSet keysSet = new LinkedHashSet<>();
         getKeys(keysSet);
         keysSet.addAll(super.keySet());
         // Returns a BString array listing message, then the present optional keys, then the
         // inherited keys.
         return (K[]) keysSet.toArray(new BString[keysSet.size()]);
    }
    private void getKeys(LinkedHashSet<BString> keysSet) {
         keysSet.add(StringUtils.fromString("message"));
         if (this.locationsPresent) {
             keysSet.add(StringUtils.fromString("locations"));
         }
         if (this.pathPresent) {
             keysSet.add(StringUtils.fromString("path"));
         }
         if (this.extensionsPresent) {
             keysSet.add(StringUtils.fromString("extensions"));
         }
    }
    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
         super.populateInitialValues(initialValues);
    }

    public ReadonlyErrorDetailMapValue(TypedescValue typeValue) {
        super(typeValue);
    }
    public ReadonlyErrorDetailMapValue(Type type) {
        super(type);
    }
}
