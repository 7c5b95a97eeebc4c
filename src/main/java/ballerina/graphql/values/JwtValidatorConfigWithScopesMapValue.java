/*
 * Keeps a Ballerina map value with two named keys held in fields, while all other keys are left to
 * the inherited MapValueImpl storage. Each map operation casts the key to BString and dispatches
 * on its string. jwtValidatorConfig counts as always present and cannot be removed. scopes is
 * present only while its flag is set: putValue sets the flag and remove clears it. Iteration, keys
 * and values list jwtValidatorConfig, then scopes if present, then the inherited entries.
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

public final class JwtValidatorConfigWithScopesMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * This field has no flag, so it is reported present even before it is put, and get returns
     * null until then.
     */
    MapValue jwtValidatorConfig;
    /**
     * scopes is typed Object and stored without a cast. $scopes$isPresent separates a scopes put
     * with null from an absent one.
     */
    Object scopes;

    boolean $scopes$isPresent;

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object object) {
        return (V) this.get(((BString) object).getValue(), object);
    }

    /**
     * Field keys never reach super.get, so an absent scopes key returns null without consulting
     * inherited storage.
     */
    public Object get(String key, Object object) {
        switch (key) {
            case "jwtValidatorConfig":
                return jwtValidatorConfig;
            case "scopes":
                if (!$scopes$isPresent) {
                    return null;
                }
                return scopes;
        }
        return super.get(object);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K k, V v) {
        return (V) this.putValue(((BString) k).getValue(), k, v);
    }

    protected Object putValue(String key, Object k, Object v) {
        switch (key) {
            case "jwtValidatorConfig":
                MapValue $old$jwtValidatorConfig = jwtValidatorConfig;
                // The value is cast to MapValueImpl, so another MapValue implementation fails with
                // ClassCastException. The previous value, null before the first put, is returned.
                this.jwtValidatorConfig = (MapValueImpl) v;
                return $old$jwtValidatorConfig;
            case "scopes":
                Object $old$scopes = scopes;
                this.scopes = v;
                // The flag is set even when v is null, so a scopes key put with null still counts
                // as present.
                $scopes$isPresent = true;
                return $old$scopes;
        }
        return super.putValue((K) k, (V) v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order puts jwtValidatorConfig first, then scopes if present, then inherited
        // entries.
        LinkedHashSet entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @SuppressWarnings("unchecked")
    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("jwtValidatorConfig"), this.jwtValidatorConfig));
        if ($scopes$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("scopes"), this.scopes));
        }
    }

    @Override
    public boolean containsKey(Object object) {
        return this.containsKey(((BString) object).getValue(), object);
    }

    public boolean containsKey(String key, Object object) {
        switch (key) {
            case "jwtValidatorConfig":
                return true;
            case "scopes":
                return $scopes$isPresent;
        }
        return super.containsKey(object);
    }

    @Override
    public Collection<V> values() {
        ArrayList values = new ArrayList();
        this.values(values);
        values.addAll(super.values());
        return (Collection<V>) values;
    }

    private void values(Collection values) {
        values.add(this.jwtValidatorConfig);
        if ($scopes$isPresent) {
            values.add(this.scopes);
        }
    }

    @Override
    public int size() {
        // Example: with scopes present and two inherited keys, the result is 2 + 1 + 1 = 4.
        int mapSize = super.size();
        int $fieldCount = 0;
        if ($scopes$isPresent) {
            $fieldCount++;
        }
        // jwtValidatorConfig is always present
        int finalCount = mapSize + $fieldCount + 1;
        return finalCount;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object object) {
        String key = ((BString) object).getValue();
        // The freeze check runs before dispatch, so a throw leaves the scopes flag and field
        // unchanged.
        super.validateFreezeStatus();
        return (V) this.remove(key, object);
    }

    protected Object remove(String key, Object object) {
        switch (key) {
            case "jwtValidatorConfig":
                // jwtValidatorConfig is always present, so removing it throws.
                throw new UnsupportedOperationException();
            case "scopes":
                // Clearing the flag hides scopes from every query. Nulling the field makes the
                // next put return null as the old value.
                $scopes$isPresent = false;
                Object $old$scopes = scopes;
                this.scopes = null;
                return $old$scopes;
        }
        return super.remove(object);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        LinkedHashSet keySet = new LinkedHashSet();
        this.getKeys(keySet);
        keySet.addAll(super.keySet());
        // The array is created as BString[], with field keys first and then the inherited keys.
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    @SuppressWarnings("unchecked")
    private void getKeys(LinkedHashSet keySet) {
        keySet.add(StringUtils.fromString("jwtValidatorConfig"));
        if ($scopes$isPresent) {
            keySet.add(StringUtils.fromString("scopes"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public JwtValidatorConfigWithScopesMapValue(TypedescValue type) {
        super(type);
    }

    public JwtValidatorConfigWithScopesMapValue(Type type) {
        super(type);
    }
}
