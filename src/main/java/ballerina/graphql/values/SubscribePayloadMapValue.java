/*
 * Implements a Ballerina map with one required field, query, and three optional fields,
 * operationName, variables and extensions, held in Java fields; each optional field is paired with
 * a boolean presence flag. A put on an optional key sets its flag and a remove clears both the
 * value and the flag. Reads, containsKey, the views and size all check the flags, so an unset
 * optional field behaves like an absent key, while query always counts as present. Keys outside
 * these four are stored in the inherited MapValueImpl, and the views list the fixed fields in the
 * order operationName, query, variables, extensions before the extras.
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

public final class SubscribePayloadMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Meaningful only while its flag is true; remove resets it to null.
     */
    Object operationName;
    /**
     * Presence flag. It tells a field set to null apart from one never set: get returns null for
     * both, but containsKey, size and the views differ.
     */
    boolean $operationName$isPresent;
    /**
     * The required field, always reported present even before any write.
     */
    BString query;
    /**
     * Optional like operationName and tracked by $variables$isPresent; extensions below follows
     * the same pattern.
     */
    Object variables;
    boolean $variables$isPresent;
    Object extensions;
    boolean $extensions$isPresent;

    @Override
    @SuppressWarnings("ignore")
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * An unset optional field returns null, the same as a present field holding null. The switch
     * has no default, so unmatched names reach the superclass lookup after it.
     */
    public Object get(String key, Object bStringKey) {
        switch (key) {
            case "operationName" : {
                if (!$operationName$isPresent) {
                    return null;
                }
                return operationName;
            }
            case "query" : {
                return query;
            }
            case "variables" : {
                if (!$variables$isPresent) {
                    return null;
                }
                return variables;
            }
            case "extensions" : {
                if (!$extensions$isPresent) {
                    return null;
                }
                return extensions;
            }
        }
         return super.get(bStringKey);
    }

     /**
      * Fast path for query. Other names take the generic get with a BString cast, giving null when
      * the key is absent.
      */
     @Override
     @SuppressWarnings("ignore")
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "query" : {
                return query;
            }
         }

        return (BString) get(key);
     }

    @Override
    @SuppressWarnings("ignore")
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Writing an optional field marks it present even when the value is null. For example, put of
     * "variables" with null makes containsKey true and raises size by one.
     */
    protected Object putValue(String key, Object bStringKey, Object value) {
        switch (key) {
            case "operationName" : {
                Object oldValue =  operationName;
                operationName = value;
                $operationName$isPresent = true;
                return oldValue;
            }
            case "query" : {
                BString oldValue =  query;
                // A non-BString value raises ClassCastException before query changes.
                query = (BString)value;
                return oldValue;
            }
            case "variables" : {
                Object oldValue =  variables;
                variables = value;
                $variables$isPresent = true;
                return oldValue;
            }
            case "extensions" : {
                Object oldValue =  extensions;
                extensions = value;
                $extensions$isPresent = true;
                return oldValue;
            }
        }
        // Reached only for names outside the four fixed fields.
        return super.putValue((K) bStringKey, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The set is new on each call; fixed entries come first, in insertion order.
        LinkedHashSet entries = new LinkedHashSet();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    /**
     * Optional entries are left out while their flag is false; query is always included, even when
     * null.
     */
    private void addEntry(LinkedHashSet entries) {
        if ($operationName$isPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("operationName"), operationName));
        }
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("query"), query));
        if ($variables$isPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("variables"), variables));
        }
        if ($extensions$isPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("extensions"), extensions));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * query reports true unconditionally; each optional key reports its flag.
     */
    public boolean containsKey(String key, Object bStringKey) {
        switch (key) {
            case "operationName" : {
                return $operationName$isPresent;
            }
            case "query" : {
                return true;
            }
            case "variables" : {
                return $variables$isPresent;
            }
            case "extensions" : {
                return $extensions$isPresent;
            }
        }
        return super.containsKey(bStringKey);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    /**
     * Same order and flag rules as addEntry, so values() lines up with entrySet().
     */
    private void values(Collection values){
        if ($operationName$isPresent) {
            values.add(operationName);
        }
        values.add(query);
        if ($variables$isPresent) {
            values.add(variables);
        }
        if ($extensions$isPresent) {
            values.add(extensions);
        }
    }

    @Override
    public int size() {
        // Example: with only variables set and no extra keys, the count is 0 + 1 for variables + 1
        // for query = 2.
        int count = super.size();
        if ($operationName$isPresent) {
            count++;
        }
        if ($variables$isPresent) {
            count++;
        }
        if ($extensions$isPresent) {
            count++;
        }
		// The slot for query, counted whatever its value.
		count++;
        return count;
    }

    @Override
    public void clear() {
        // Refused because query can't be dropped.
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("ignore")
    public V remove(Object key) {
        String key$ = ((BString) key).getValue();
        // The freeze check runs before any field or flag changes.
        super.validateFreezeStatus();
        return (V) remove(key$, key);
    }

    /**
     * An optional field has its flag cleared, its value nulled and its old value returned;
     * removing one that was never set returns null. query can't be removed, and unmatched names go
     * to the superclass.
     */
    protected Object remove(String key, Object bStringKey) {
        switch (key) {
            case "operationName" : {
                $operationName$isPresent = false;
                Object oldVal = operationName;
                operationName = null;
                return oldVal;
            }
            case "query" : {
                throw new UnsupportedOperationException();
            }
            case "variables" : {
                $variables$isPresent = false;
                Object oldVal = variables;
                variables = null;
                return oldVal;
            }
            case "extensions" : {
                $extensions$isPresent = false;
                Object oldVal = extensions;
                extensions = null;
                return oldVal;
            }
        }
        return super.remove(bStringKey);
    }

    @SuppressWarnings("ignore")
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {

        if ($operationName$isPresent) {
            keys.add(StringUtils.fromString("operationName"));
        }
        keys.add(StringUtils.fromString("query"));
        if ($variables$isPresent) {
            keys.add(StringUtils.fromString("variables"));
        }
        if ($extensions$isPresent) {
            keys.add(StringUtils.fromString("extensions"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * All presence flags start false, so a new map's size is the superclass count plus one for
     * query.
     */
    public SubscribePayloadMapValue(TypedescValue type) {
        super(type);
    }

    public SubscribePayloadMapValue(Type type) {
        super(type);
    }
}
