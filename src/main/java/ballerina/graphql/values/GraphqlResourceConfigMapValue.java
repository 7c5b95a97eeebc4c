/*
 * Holds a resource config value whose interceptors entry is always present and whose
 * prefetchMethodName, cacheConfig and complexity entries each pair with a presence flag, with
 * complexity kept as a primitive long. As in the other map values, each operation decodes the
 * BString key and switches on the name, sending any undeclared name to MapValueImpl through the
 * default branch. entrySet, values and getKeys list interceptors first, then the present optional
 * entries in the order prefetchMethodName, cacheConfig, complexity, then the inherited contents.
 * size counts the inherited entries, one per present optional field, and one for interceptors.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class GraphqlResourceConfigMapValue<K,V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Has no presence flag: containsKey always reports it, every view includes it, and remove
     * throws for it.
     */
    Object interceptors;
    BString prefetchMethodName;
    boolean $prefetchMethodName$isPresent;
    /**
     * Declared as MapValue, but putValue requires the value to be a MapValueImpl.
     */
    MapValue cacheConfig;
    boolean $cacheConfig$isPresent;
    /**
     * A primitive that reads 0 until set; get returns it boxed as a Long, and only when its flag
     * is set.
     */
    long complexity;
    boolean $complexity$isPresent;

    @Override
    public V get(Object key) {
        String fieldName = ((BString) key).getValue();
        return (V) get(fieldName, key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "prefetchMethodName":
                // Checking the flag makes a never-set or removed name read as null whatever the
                // field still holds.
                if (!$prefetchMethodName$isPresent) {
                    return null;
                }
                return prefetchMethodName;
            case "interceptors":
                return interceptors;
            case "complexity":
                if (!$complexity$isPresent) {
                    return null;
                }
                return complexity;
            case "cacheConfig":
                if (!$cacheConfig$isPresent) {
                    return null;
                }
                return cacheConfig;
            // Any other name is looked up in the inherited map.
            default:
                return super.get(key);
        }
    }


    @Override
    protected V putValue(K key, V value) {
        String fieldName = ((BString) key).getValue();
        return (V) putValue(fieldName, key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "prefetchMethodName":
                // Returns the field as it stands; before the first put that is null.
                BString originalVal =  prefetchMethodName;
                this.prefetchMethodName = (BString) value;
                this.$prefetchMethodName$isPresent = true;
                return originalVal;
            case "interceptors":
                Object originalInterceptorsVal =  interceptors;
                this.interceptors = value;
                return originalInterceptorsVal;
            case "complexity":
                // The primitive is boxed to a Long; before any put this returns the default 0.
                Long originalComplexityVal =  (Long)complexity;
                // The incoming value goes through TypeChecker.anyToInt and its result is stored in
                // the long field.
                this.complexity = TypeChecker.anyToInt(value);
                this.$complexity$isPresent = true;
                return originalComplexityVal;
            case "cacheConfig":
                MapValue originalCacheConfigVal =  cacheConfig;
                // A value that is not a MapValueImpl throws ClassCastException before the field or
                // flag changes.
                this.cacheConfig = (MapValueImpl) value;
                this.$cacheConfig$isPresent = true;
                return originalCacheConfigVal;
            default:
        }
        // The empty default branch falls out of the switch to here, storing undeclared names in
        // the inherited map.
        return super.putValue((K) key, (V) value);
    }


    @Override
    public Set<Entry<K, V>> entrySet() {
        LinkedHashSet<Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        // Inherited entries are appended after the declared ones, which keeps the same order as
        // getKeys and values.
        super.entrySet().forEach(entrySet::add);
        return entrySet;
    }


    private void addEntry(LinkedHashSet entrySet) {
        // Added unconditionally, even when interceptors is null.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("interceptors"), interceptors));
        if ($prefetchMethodName$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("prefetchMethodName"), prefetchMethodName));
        }
        if ($cacheConfig$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("cacheConfig"), cacheConfig));
        }
        if ($complexity$isPresent) {
            // The long is boxed to a Long for the entry.
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("complexity"), complexity));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = ((BString) key).getValue();
        return containsKey(fieldName, key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "prefetchMethodName":
                return $prefetchMethodName$isPresent;
            case "interceptors":
                // Always true, matching the unconditional entry in the views and the extra count
                // in size.
                return true;
            case "complexity":
                return $complexity$isPresent;
            case "cacheConfig":
                return $cacheConfig$isPresent;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        ArrayList values = new ArrayList<>();
        values(values);
        // Copies the inherited values into a new list, so changes to the result do not write back.
        super.values().forEach((val) -> {
            values.add(val);
        });
        return values;
    }

    private void values(Collection values) {
        values.add(interceptors);
        if ($prefetchMethodName$isPresent) {
            values.add(prefetchMethodName);
        }
        if ($cacheConfig$isPresent) {
            values.add(cacheConfig);
        }
        if ($complexity$isPresent) {
            values.add(complexity);
        }
    }

    @Override
    public int size() {
        // Worked example: one inherited key with prefetchMethodName and complexity present gives 1
        // + 1 + 1, plus 1 for interceptors, so 4.
        int originalValsLength = super.size();
        if ($prefetchMethodName$isPresent) {
            originalValsLength++;
        }
        if ($cacheConfig$isPresent) {
            originalValsLength++;
        }
        if ($complexity$isPresent) {
            originalValsLength++;
        }
        // interceptors is always present
        originalValsLength++;

        return originalValsLength;
    }


    @Override
    public void clear() {
        // Clearing is refused outright, because interceptors can never be removed.
        throw new UnsupportedOperationException();
    }



    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The check runs before the switch, so if it throws, nothing has been unflagged or nulled.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "prefetchMethodName":
                // The flag is cleared first, then the old value is saved and the field nulled.
                this.$prefetchMethodName$isPresent = false;
                BString originalPrefetchMethodNameVal =  prefetchMethodName;
                this.prefetchMethodName = null;
                return originalPrefetchMethodNameVal;
            case "interceptors":
                // interceptors is a fixed entry and cannot be removed.
                throw new UnsupportedOperationException();
            case "complexity":
                // Only the flag is cleared and the long stays stored: with complexity 5, remove
                // returns 5, get then returns null, and a later put overwrites it.
                this.$complexity$isPresent = false;
                return complexity;
            case "cacheConfig":
                this.$cacheConfig$isPresent = false;
                MapValue originalCacheConfigVal =  cacheConfig;
                this.cacheConfig = null;
                return originalCacheConfigVal;
            default:
                // Undeclared names are removed from the inherited map.
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        LinkedHashSet<K> keySet = new LinkedHashSet<>();
        getKeys(keySet);
        super.keySet().forEach(keySet::add);
        // The array's runtime type is BString[], with interceptors always first.
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet keySet) {
        // The unchecked cast to K adds no runtime check on the BString key.
        keySet.add((K) StringUtils.fromString("interceptors"));
        if ($prefetchMethodName$isPresent) {
            keySet.add((K) StringUtils.fromString("prefetchMethodName"));
        }
        if ($cacheConfig$isPresent) {
            keySet.add((K) StringUtils.fromString("cacheConfig"));
        }
        if ($complexity$isPresent) {
            keySet.add((K) StringUtils.fromString("complexity"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }


    /**
     * All flags start false, so a new instance reports size as super.size() + 1, counting only
     * interceptors.
     */
    public GraphqlResourceConfigMapValue(TypedescValue type){
        super(type);
    }

    public GraphqlResourceConfigMapValue(Type type){
        super(type);
    }
}
