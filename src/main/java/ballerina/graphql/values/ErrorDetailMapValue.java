/*
 * Keeps the keys message, locations, path and extensions in their own Java fields, and puts every
 * other key in the inherited MapValueImpl storage. Each operation casts the key to BString and
 * switches on its string value. It then either uses a field or passes the original key to super,
 * so the fields and the inherited storage read as one map. message counts as present at all times.
 * The other three fields each carry an isPresent flag: putValue sets it, remove clears it, and
 * get, containsKey, size and the listing methods read it.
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

/**
 * Keys must be BStrings at run time: every key-taking override casts to BString, so any other key
 * type throws ClassCastException before a lookup.
 */
public final class ErrorDetailMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    @Override
    public V get(Object key) {
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String name, Object key) {
        switch (name) {
            case "extensions":
                // An absent field reads as null, and a field put with a null value also reads as
                // null, so only containsKey tells the two apart.
                return !this.$extensions$isPresent ? null : this.extensions;
            case "locations":
                return !this.$locations$isPresent ? null : this.locations;
            case "path":
                return !this.$path$isPresent ? null : this.path;
            case "message":
                // message has no flag and is returned even before any put, while it is still null.
                return this.message;
            default:
                break;
        }
        return super.get(key);
    }

    /**
     * Only message is read directly; any other key goes through get and is cast to BString, so
     * callers must ask only for keys holding a BString, since locations, path and extensions hold
     * arrays or maps.
     */
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "message":
                return this.message;
            default:
                break;
        }
        return (BString) this.get(key);
    }

    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String name, Object key, Object value) {
        switch (name) {
            case "extensions":
                MapValue previousExtensions = this.extensions;
                // The cast runs before the flag is set, so a value that is not a MapValueImpl
                // throws ClassCastException and leaves both field and flag as they were.
                this.extensions = (MapValueImpl) value;
                this.$extensions$isPresent = true;
                // The previous value is null if the field was never set or was removed, since
                // remove nulls it.
                return previousExtensions;
            case "locations":
                ArrayValue previousLocations = this.locations;
                this.locations = (ArrayValue) value;
                this.$locations$isPresent = true;
                return previousLocations;
            case "path":
                ArrayValue previousPath = this.path;
                this.path = (ArrayValue) value;
                this.$path$isPresent = true;
                return previousPath;
            case "message":
                BString previousMessage = this.message;
                this.message = (BString) value;
                return previousMessage;
            default:
                break;
        }
        return super.putValue((K) key, (V) value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        // The result is a fresh set of SimpleEntry snapshots, so changing it does not write back
        // into this map.
        LinkedHashSet entries = new LinkedHashSet();
        this.addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        // The order is message, locations, path, extensions; for example, with path and extensions
        // present and one inherited key code, entries come out as message, path, extensions, code,
        // the same order getKeys and values use.
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("message"), this.message));
        if (this.$locations$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("locations"), this.locations));
        }
        if (this.$path$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("path"), this.path));
        }
        if (this.$extensions$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("extensions"), this.extensions));
        }
    }

    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String name, Object key) {
        switch (name) {
            case "extensions":
                return this.$extensions$isPresent;
            case "locations":
                return this.$locations$isPresent;
            case "path":
                return this.$path$isPresent;
            case "message":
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
        ((List<V>) collection).add((V) this.message);
        if (this.$locations$isPresent) {
            ((List<V>) collection).add((V) this.locations);
        }
        if (this.$path$isPresent) {
            ((List<V>) collection).add((V) this.path);
        }
        if (this.$extensions$isPresent) {
            ((List<V>) collection).add((V) this.extensions);
        }
    }

    public int size() {
        // For example, two inherited entries with locations and extensions present give 2 + 1 + 1,
        // plus 1 for message, which is 5.
        int size = super.size();
        if (this.$locations$isPresent) {
            ++size;
        }
        if (this.$path$isPresent) {
            ++size;
        }
        if (this.$extensions$isPresent) {
            ++size;
        }
        ++size;
        return size;
    }

    public void clear() {
        // Clearing would have to drop message, which remove rejects, so clear throws instead.
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String name = ((BString) key).getValue();
        // The freeze check runs before the switch, so if it throws, no field or flag has changed.
        this.validateFreezeStatus();
        return (V) this.remove(name, key);
    }

    protected Object remove(String name, Object key) {
        switch (name) {
            case "extensions":
                // Clearing the flag drops the key from containsKey, size and every listing; the
                // field is nulled and its old value returned.
                this.$extensions$isPresent = false;
                MapValue previousExtensions = this.extensions;
                this.extensions = null;
                return previousExtensions;
            case "locations":
                this.$locations$isPresent = false;
                ArrayValue previousLocations = this.locations;
                this.locations = null;
                return previousLocations;
            case "path":
                this.$path$isPresent = false;
                ArrayValue previousPath = this.path;
                this.path = null;
                return previousPath;
            case "message":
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
        // The array's runtime type is BString[], so the cast to K[] holds only when K is BString.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("message"));
        if (this.$locations$isPresent) {
            keys.add(StringUtils.fromString("locations"));
        }
        if (this.$path$isPresent) {
            keys.add(StringUtils.fromString("path"));
        }
        if (this.$extensions$isPresent) {
            keys.add(StringUtils.fromString("extensions"));
        }
    }

    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        super.populateInitialValues(entries);
    }

    BString message;
    io.ballerina.runtime.internal.values.ArrayValue locations;

    boolean $locations$isPresent;
    io.ballerina.runtime.internal.values.ArrayValue path;

    boolean $path$isPresent;
    MapValue extensions;

    boolean $extensions$isPresent;

    public ErrorDetailMapValue(TypedescValue typedesc) {
        super(typedesc);
    }

    public ErrorDetailMapValue(Type type) {
        super(type);
    }
}
