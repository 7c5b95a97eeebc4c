/*
 * Keeps a required fileUserStoreConfig field and an optional scopes field in Java fields, and puts
 * every other key in the inherited MapValueImpl storage. Each operation casts the key to BString
 * and switches on its string value. It then uses a field or passes the original key to super.
 * scopes carries an isPresent flag: putValue sets it, remove clears it, and get, containsKey, size
 * and the listings read it. fileUserStoreConfig counts as present at all times and cannot be
 * removed. Listings give fileUserStoreConfig, then scopes if present, then the inherited entries.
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

public final class FileUserStoreConfigWithScopesMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    @Override
    public V get(Object key) {
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String name, Object key) {
        switch (name) {
            case "scopes":
                // An absent scopes reads as null, as does one put with a null value; containsKey
                // tells the two apart.
                return !this.$scopes$isPresent ? null : this.scopes;
            case "fileUserStoreConfig":
                return this.fileUserStoreConfig;
            default:
                break;
        }
        return super.get(key);
    }

    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String name, Object key, Object value) {
        switch (name) {
            case "scopes":
                Object previousScopes = this.scopes;
                // scopes accepts any Object with no cast, and putting it marks it present even
                // when the value is null.
                this.scopes = value;
                this.$scopes$isPresent = true;
                return previousScopes;
            case "fileUserStoreConfig":
                MapValue previousConfig = this.fileUserStoreConfig;
                // A value that is not a MapValueImpl throws ClassCastException before the field
                // changes.
                this.fileUserStoreConfig = (MapValueImpl) value;
                return previousConfig;
            default:
                break;
        }
        return super.putValue((K) key, (V) value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        // A fresh set of SimpleEntry snapshots; changing it does not write back.
        LinkedHashSet entries = new LinkedHashSet();
        this.addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("fileUserStoreConfig"), this.fileUserStoreConfig));
        if (this.$scopes$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("scopes"), this.scopes));
        }
    }

    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String name, Object key) {
        switch (name) {
            case "scopes":
                return this.$scopes$isPresent;
            case "fileUserStoreConfig":
                // Reported present even before any put, while the field is still null.
                return true;
            default:
                break;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        List list = new ArrayList();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection<V> collection) {
        ((List<V>) collection).add((V) this.fileUserStoreConfig);
        if (this.$scopes$isPresent) {
            ((List<V>) collection).add((V) this.scopes);
        }
    }

    public int size() {
        // For example, one inherited entry with scopes present gives 1 + 1 + 1 = 3; without scopes
        // it gives 2.
        int size = super.size();
        if (this.$scopes$isPresent) {
            ++size;
        }
        ++size;
        return size;
    }

    public void clear() {
        // Clearing would have to drop fileUserStoreConfig, which remove rejects.
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String name = ((BString) key).getValue();
        // The freeze check runs before the switch, so if it throws, field and flag are unchanged.
        this.validateFreezeStatus();
        return (V) this.remove(name, key);
    }

    protected Object remove(String name, Object key) {
        switch (name) {
            case "scopes":
                // Clearing the flag drops scopes from containsKey, size and the listings; the old
                // value is returned.
                this.$scopes$isPresent = false;
                Object previousScopes = this.scopes;
                this.scopes = null;
                return previousScopes;
            case "fileUserStoreConfig":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // The BString[] array type makes the K[] cast hold only when K is BString.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("fileUserStoreConfig"));
        if (this.$scopes$isPresent) {
            keys.add(StringUtils.fromString("scopes"));
        }
    }

    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        super.populateInitialValues(entries);
    }

    MapValue fileUserStoreConfig;
    Object scopes;

    boolean $scopes$isPresent;

    public FileUserStoreConfigWithScopesMapValue(TypedescValue typedesc) {
        super(typedesc);
    }

    public FileUserStoreConfigWithScopesMapValue(Type type) {
        super(type);
    }
}
