/*
 * Stores a record value holding cookie settings: two boolean flags and two integer limits kept as
 * primitive Java fields, an optional persistent handler object paired with a presence flag, and
 * any other key in the inherited map. Typed getters such as getBooleanValue and getUnboxedIntValue
 * read the primitive fields directly and fall back to get for other names, while get and the views
 * box the primitives into Boolean and Long. putValue unboxes or converts incoming values into the
 * primitives and sets the handler flag, remove clears it, and every count and view consults that
 * flag. The four primitive fields are always present and cannot be removed.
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

public final class CookieConfigMapValue<K, V> extends MapValueImpl<K, V>  implements MapValue<K, V>  {

    /**
     * Primitive fields hold false or 0 until populated, and every read through get or the views
     * creates a boxed copy.
     */
    boolean enabled;
    long maxCookiesPerDomain;
    long maxTotalCookieCount;
    boolean blockThirdPartyCookies;
    /**
     * True only between a put and a remove of persistentCookieHandler; a null handler put
     * explicitly still counts as present.
     */
    boolean persistentCookieHandlerPresent;
    BObject persistentCookieHandler;

    public V get(Object object) {
        return (V) get(((BString) object).getValue(), object);
    }

    public Object get(String fieldName , Object object) {
        switch (fieldName) {

            case "enabled":
                return this.enabled;

            case "maxCookiesPerDomain":
                return this.maxCookiesPerDomain;

            case "maxTotalCookieCount":
                return this.maxTotalCookieCount;

            case "blockThirdPartyCookies":
                return this.blockThirdPartyCookies;

            case "persistentCookieHandler":
                // An absent handler reads as null, the same as a key missing from the inherited
                // map.
                return (!persistentCookieHandlerPresent ? null : persistentCookieHandler);
        }

        return super.get(object);
    }

    /**
     * The two boolean fields are boxed on return; other names go through get(Object) and are cast,
     * so a non-boolean value there fails with ClassCastException.
     */
    public Boolean getBooleanValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "enabled":
                return this.enabled;
            case "blockThirdPartyCookies":
                return this.blockThirdPartyCookies;
            default:
                return (Boolean) get(fieldName);
        }
    }
    /**
     * The two limits are boxed into Long on return; other names go through get(Object) and are
     * cast to Long.
     */
    public Long getIntValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "maxCookiesPerDomain":
                return this.maxCookiesPerDomain;
            case "maxTotalCookieCount":
                return this.maxTotalCookieCount;
            default:
                return (Long) get(fieldName);
        }
    }
    /**
     * For other names the result of get is cast to Boolean and then unboxed, so a name with no
     * value yields null and unboxing it throws NullPointerException.
     */
    public boolean getUnboxedBooleanValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "enabled":
                return this.enabled;
            case "blockThirdPartyCookies":
                return this.blockThirdPartyCookies;
            default:
                return (Boolean) get(fieldName);
        }
    }
    /**
     * For other names the value from get is turned into a long by TypeChecker.anyToInt instead of
     * a plain cast.
     */
    public long getUnboxedIntValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "maxCookiesPerDomain":
                return this.maxCookiesPerDomain;
            case "maxTotalCookieCount":
                return this.maxTotalCookieCount;
            default:
                return TypeChecker.anyToInt(get(fieldName));
        }
    }
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {

            case "enabled":
                // The old primitive is boxed before the overwrite so the previous setting can be
                // returned; the cast then unboxes, so the value must be a non-null Boolean.
                Boolean oldEnabledValue = this.enabled;
                this.enabled = (Boolean)value;
                return oldEnabledValue;

            case "maxCookiesPerDomain":
                Long oldMaxCookiesPerDomainValue = this.maxCookiesPerDomain;
                // The limits go through TypeChecker.anyToInt rather than a cast, and the previous
                // limit is boxed into a Long before being replaced.
                this.maxCookiesPerDomain = TypeChecker.anyToInt(value);
                return oldMaxCookiesPerDomainValue;

            case "maxTotalCookieCount":
                Long oldMaxTotalCookieCountValue = this.maxTotalCookieCount;
                this.maxTotalCookieCount = TypeChecker.anyToInt(value);
                return oldMaxTotalCookieCountValue;

            case "blockThirdPartyCookies":
                Boolean oldBlockThirdPartyCookiesValue = this.blockThirdPartyCookies;
                this.blockThirdPartyCookies = (Boolean)value;
                return oldBlockThirdPartyCookiesValue;

            case "persistentCookieHandler":
                // Returns the prior handler without consulting the flag; it is null when the
                // handler was never set or was removed, since remove also nulls the field.
                BObject oldPersistentCookieHandlerValue = this.persistentCookieHandler;
                // The cast runs before the flag is set, so a value that is not an object throws
                // and leaves the presence flag unchanged.
                this.persistentCookieHandler = ((BObject)value);
                persistentCookieHandlerPresent = true;
                return oldPersistentCookieHandlerValue;
        }

        return super.putValue((K) key, (V) value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet set = new LinkedHashSet();
        addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    /**
     * Entries follow declaration order, the handler only when its flag is set, and match the order
     * used by values and getKeys.
     */
    private void addEntry(LinkedHashSet set) {
        set.add( new AbstractMap.SimpleEntry(StringUtils.fromString("enabled"), this.enabled));
        set.add( new AbstractMap.SimpleEntry(StringUtils.fromString("maxCookiesPerDomain"), this.maxCookiesPerDomain));
        set.add( new AbstractMap.SimpleEntry(StringUtils.fromString("maxTotalCookieCount"), this.maxTotalCookieCount));
        set.add( new AbstractMap.SimpleEntry(StringUtils.fromString("blockThirdPartyCookies"), this.blockThirdPartyCookies));
        if (persistentCookieHandlerPresent) {
            set.add( new AbstractMap.SimpleEntry(StringUtils.fromString("persistentCookieHandler"), this.persistentCookieHandler));
        }
    }

    public boolean containsKey(Object object) {
        return containsKey(((BString) object).getValue(), object);
    }

    public boolean containsKey(String fieldName, Object object) {
        switch (fieldName) {

            case "enabled":
                return true;

            case "maxCookiesPerDomain":
                return true;

            case "maxTotalCookieCount":
                return true;

            case "blockThirdPartyCookies":
                return true;

            case "persistentCookieHandler":
                return persistentCookieHandlerPresent;
        }

        return super.containsKey(object);
    }

    public Collection<V> values() {
        List list = new ArrayList();
        values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection collection) {
        collection.add(enabled);
        collection.add(maxCookiesPerDomain);
        collection.add(maxTotalCookieCount);
        collection.add(blockThirdPartyCookies);
        if (persistentCookieHandlerPresent) {
            collection.add(persistentCookieHandler);
        }
    }

    /**
     * Four always-present fields plus one for a present handler: with the handler set and one
     * extra key the size is 1 + 1 + 4 = 6.
     */
    public int size() {
        int size = super.size();
        if (persistentCookieHandlerPresent) {
            size++;
        }
        size += 4;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze status is checked before the field switch, so it applies to declared and
     * inherited keys alike.
     */
    public V remove(Object object) {
        String fieldName = ((BString) object).getValue();
        super.validateFreezeStatus();
        return (V) remove(fieldName, object);
    }

    protected Object remove(String fieldName, Object object) {
        switch (fieldName) {

            case "enabled":
                throw new UnsupportedOperationException();

            case "maxCookiesPerDomain":
                throw new UnsupportedOperationException();

            case "maxTotalCookieCount":
                throw new UnsupportedOperationException();

            case "blockThirdPartyCookies":
                throw new UnsupportedOperationException();

            case "persistentCookieHandler":
                // Clearing the flag hides the key from containsKey, size and the views; the
                // returned value is the handler held before removal.
                persistentCookieHandlerPresent = false;
                BObject oldPersistentCookieHandlerValue = this.persistentCookieHandler;
                this.persistentCookieHandler = null;
                return oldPersistentCookieHandlerValue;
        }

        return super.remove(object);
    }

    /**
     * Returns a BString array in the same order as entrySet, the handler key only when present,
     * then the inherited keys.
     */
    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        getKeys(set);
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("enabled"));
        set.add(StringUtils.fromString("maxCookiesPerDomain"));
        set.add(StringUtils.fromString("maxTotalCookieCount"));
        set.add(StringUtils.fromString("blockThirdPartyCookies"));
        if (persistentCookieHandlerPresent) {
            set.add(StringUtils.fromString("persistentCookieHandler"));
        }
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public CookieConfigMapValue(TypedescValue type) {
        super(type);
    }

    public CookieConfigMapValue(Type type) {
        super(type);
    }
}
