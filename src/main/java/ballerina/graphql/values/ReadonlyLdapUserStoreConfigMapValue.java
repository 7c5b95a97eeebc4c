/*
 * Backs a Ballerina record value with twenty named slots, nineteen always present and one
 * optional, and routes every map operation by key name. Each public map method casts its key to
 * BString and switches on its text. A declared name goes to its Java field, and any other name
 * falls through to the inherited MapValueImpl storage. Typed readers, getStringValue for string
 * slots and getUnboxedBooleanValue for the two boolean slots, read the fields directly. putValue
 * casts or converts each incoming value to the field's Java type. size, entrySet, values and
 * getKeys list the declared slots first and then the inherited ones, with secureSocket included
 * only while its flag is set.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.DecimalValue;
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
 * Value of the record type `(ballerina/graphql:1:LdapUserStoreConfig & readonly)`. Each declared
 * field is kept in its own Java field and every other key goes to the inherited map. Optional
 * fields (secureSocket) pair with an isPresent flag, so a field set to nil and an absent field stay
 * distinct; the others (domainName, connectionUrl, connectionName, connectionPassword,
 * userSearchBase, userEntryObjectClass, userNameAttribute, userNameSearchFilter,
 * userNameListFilter, groupSearchBase, groupEntryObjectClass, groupNameAttribute,
 * groupNameSearchFilter, groupNameListFilter, membershipAttribute, userRolesCacheEnabled,
 * connectionPoolingEnabled, connectionTimeout, readTimeout) are always present and cannot be
 * removed.
 */
public final class ReadonlyLdapUserStoreConfigMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Each BString slot has no presence flag; it holds null until putValue sets it, yet
     * containsKey and getKeys report the key from construction on.
     */
    BString domainName;
    BString connectionUrl;
    BString connectionName;
    BString connectionPassword;
    BString userSearchBase;
    BString userEntryObjectClass;
    BString userNameAttribute;
    BString userNameSearchFilter;
    BString userNameListFilter;
    /**
     * Held as Object rather than BString, so putValue stores the value here without a cast.
     */
    Object groupSearchBase;
    BString groupEntryObjectClass;
    BString groupNameAttribute;
    BString groupNameSearchFilter;
    BString groupNameListFilter;
    BString membershipAttribute;
    /**
     * Primitive booleans start false until put; get returns them boxed as Boolean objects.
     */
    boolean userRolesCacheEnabled;
    boolean connectionPoolingEnabled;
    /**
     * Both timeouts are kept as DecimalValue; putValue converts incoming values through
     * TypeChecker.anyToDecimal rather than casting them.
     */
    DecimalValue connectionTimeout;
    DecimalValue readTimeout;
    /**
     * The only slot paired with a flag, and so the only declared key that containsKey, size and
     * the views can treat as absent.
     */
    Object secureSocket;
    boolean $secureSocket$isPresent;

    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast; the key object itself is passed on for the
        // inherited lookup in the fallback.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "domainName":
                // Always-present slots are returned as they stand, with no flag check, so one that
                // was never put gives null.
                return this.domainName;
            case "connectionUrl":
                return this.connectionUrl;
            case "connectionName":
                return this.connectionName;
            case "connectionPassword":
                return this.connectionPassword;
            case "userSearchBase":
                return this.userSearchBase;
            case "userEntryObjectClass":
                return this.userEntryObjectClass;
            case "userNameAttribute":
                return this.userNameAttribute;
            case "userNameSearchFilter":
                return this.userNameSearchFilter;
            case "userNameListFilter":
                return this.userNameListFilter;
            case "groupSearchBase":
                return this.groupSearchBase;
            case "groupEntryObjectClass":
                return this.groupEntryObjectClass;
            case "groupNameAttribute":
                return this.groupNameAttribute;
            case "groupNameSearchFilter":
                return this.groupNameSearchFilter;
            case "groupNameListFilter":
                return this.groupNameListFilter;
            case "membershipAttribute":
                return this.membershipAttribute;
            case "userRolesCacheEnabled":
                // Autoboxed to Boolean because this method returns Object.
                return this.userRolesCacheEnabled;
            case "connectionPoolingEnabled":
                return this.connectionPoolingEnabled;
            case "connectionTimeout":
                return this.connectionTimeout;
            case "readTimeout":
                return this.readTimeout;
            case "secureSocket":
                // Gives null both when secureSocket is absent and when it holds nil; containsKey
                // tells the two apart.
                return $secureSocket$isPresent ? this.secureSocket : null;
        }
        // Only names that match no declared slot reach the inherited map.
        return super.get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        // Only slots held as BString are switched here; any other name goes to the inherited
        // lookup.
        switch (key.getValue()) {
            case "domainName":
                return this.domainName;
            case "connectionUrl":
                return this.connectionUrl;
            case "connectionName":
                return this.connectionName;
            case "connectionPassword":
                return this.connectionPassword;
            case "userSearchBase":
                return this.userSearchBase;
            case "userEntryObjectClass":
                return this.userEntryObjectClass;
            case "userNameAttribute":
                return this.userNameAttribute;
            case "userNameSearchFilter":
                return this.userNameSearchFilter;
            case "userNameListFilter":
                return this.userNameListFilter;
            case "groupEntryObjectClass":
                return this.groupEntryObjectClass;
            case "groupNameAttribute":
                return this.groupNameAttribute;
            case "groupNameSearchFilter":
                return this.groupNameSearchFilter;
            case "groupNameListFilter":
                return this.groupNameListFilter;
            case "membershipAttribute":
                return this.membershipAttribute;
        }
        return super.getStringValue(key);
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        // Returns the primitive field directly, so these two slots are read without boxing.
        switch (key.getValue()) {
            case "userRolesCacheEnabled":
                return this.userRolesCacheEnabled;
            case "connectionPoolingEnabled":
                return this.connectionPoolingEnabled;
        }
        // Any name other than the two boolean slots is answered by the inherited lookup.
        return super.getUnboxedBooleanValue(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // The key's text selects the slot, and the original key object is kept for the fallback
        // into the inherited map.
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value, as a map put does. For an optional field that was absent it is
     * null.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "domainName": {
                // An always-present slot returns its current field as the old value, which is null
                // only if it was never put.
                Object oldValue = this.domainName;
                // The cast makes a non-BString value fail with a ClassCastException before the
                // assignment, leaving the field as it was.
                this.domainName = (BString) value;
                return oldValue;
            }
            case "connectionUrl": {
                Object oldValue = this.connectionUrl;
                this.connectionUrl = (BString) value;
                return oldValue;
            }
            case "connectionName": {
                Object oldValue = this.connectionName;
                this.connectionName = (BString) value;
                return oldValue;
            }
            case "connectionPassword": {
                Object oldValue = this.connectionPassword;
                this.connectionPassword = (BString) value;
                return oldValue;
            }
            case "userSearchBase": {
                Object oldValue = this.userSearchBase;
                this.userSearchBase = (BString) value;
                return oldValue;
            }
            case "userEntryObjectClass": {
                Object oldValue = this.userEntryObjectClass;
                this.userEntryObjectClass = (BString) value;
                return oldValue;
            }
            case "userNameAttribute": {
                Object oldValue = this.userNameAttribute;
                this.userNameAttribute = (BString) value;
                return oldValue;
            }
            case "userNameSearchFilter": {
                Object oldValue = this.userNameSearchFilter;
                this.userNameSearchFilter = (BString) value;
                return oldValue;
            }
            case "userNameListFilter": {
                Object oldValue = this.userNameListFilter;
                this.userNameListFilter = (BString) value;
                return oldValue;
            }
            case "groupSearchBase": {
                Object oldValue = this.groupSearchBase;
                // No cast here, matching the Object type of this field.
                this.groupSearchBase = value;
                return oldValue;
            }
            case "groupEntryObjectClass": {
                Object oldValue = this.groupEntryObjectClass;
                this.groupEntryObjectClass = (BString) value;
                return oldValue;
            }
            case "groupNameAttribute": {
                Object oldValue = this.groupNameAttribute;
                this.groupNameAttribute = (BString) value;
                return oldValue;
            }
            case "groupNameSearchFilter": {
                Object oldValue = this.groupNameSearchFilter;
                this.groupNameSearchFilter = (BString) value;
                return oldValue;
            }
            case "groupNameListFilter": {
                Object oldValue = this.groupNameListFilter;
                this.groupNameListFilter = (BString) value;
                return oldValue;
            }
            case "membershipAttribute": {
                Object oldValue = this.membershipAttribute;
                this.membershipAttribute = (BString) value;
                return oldValue;
            }
            case "userRolesCacheEnabled": {
                // The old primitive is boxed to Boolean; the new value is cast to Boolean and
                // unboxed, so a null value fails with a NullPointerException and a non-Boolean
                // with a ClassCastException, both before the field changes.
                Object oldValue = this.userRolesCacheEnabled;
                this.userRolesCacheEnabled = (Boolean) value;
                return oldValue;
            }
            case "connectionPoolingEnabled": {
                Object oldValue = this.connectionPoolingEnabled;
                this.connectionPoolingEnabled = (Boolean) value;
                return oldValue;
            }
            case "connectionTimeout": {
                Object oldValue = this.connectionTimeout;
                // The value is converted through TypeChecker.anyToDecimal instead of being cast,
                // and the DecimalValue it returns is what is stored.
                this.connectionTimeout = TypeChecker.anyToDecimal(value);
                return oldValue;
            }
            case "readTimeout": {
                Object oldValue = this.readTimeout;
                this.readTimeout = TypeChecker.anyToDecimal(value);
                return oldValue;
            }
            case "secureSocket": {
                // The old value is read through the flag, so the first put returns null; setting
                // the flag is what makes the key appear in containsKey, size and the views.
                Object oldValue = $secureSocket$isPresent ? this.secureSocket : null;
                this.secureSocket = value;
                $secureSocket$isPresent = true;
                return oldValue;
            }
        }
        // Undeclared keys are stored in the inherited map, where size, entrySet, values and
        // getKeys read them back.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Declared fields come first, in declaration order, then the inherited map's entries.
        LinkedHashSet valueSet = new LinkedHashSet();
        // The declared slots are added before the inherited entries so they lead the set's
        // iteration order.
        addEntry(valueSet);
        valueSet.addAll(super.entrySet());
        return valueSet;
    }

    private void addEntry(LinkedHashSet valueSet) {
        // The nineteen always-present slots are added unconditionally, even when their Java field
        // is still null.
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("domainName"), this.domainName));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connectionUrl"), this.connectionUrl));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connectionName"), this.connectionName));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connectionPassword"), this.connectionPassword));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userSearchBase"), this.userSearchBase));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userEntryObjectClass"), this.userEntryObjectClass));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userNameAttribute"), this.userNameAttribute));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userNameSearchFilter"), this.userNameSearchFilter));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userNameListFilter"), this.userNameListFilter));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("groupSearchBase"), this.groupSearchBase));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("groupEntryObjectClass"), this.groupEntryObjectClass));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("groupNameAttribute"), this.groupNameAttribute));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("groupNameSearchFilter"), this.groupNameSearchFilter));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("groupNameListFilter"), this.groupNameListFilter));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("membershipAttribute"), this.membershipAttribute));
        // The boolean slots enter their entries autoboxed.
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userRolesCacheEnabled"), this.userRolesCacheEnabled));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connectionPoolingEnabled"), this.connectionPoolingEnabled));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connectionTimeout"), this.connectionTimeout));
        valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("readTimeout"), this.readTimeout));
        // secureSocket is the only declared entry that depends on a flag.
        if ($secureSocket$isPresent) {
            valueSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("secureSocket"), this.secureSocket));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        // A non-BString key fails this cast, as in get.
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "domainName":
                // Always-present names answer true without reading the field, so a slot that was
                // never put still reports its key.
                return true;
            case "connectionUrl":
                return true;
            case "connectionName":
                return true;
            case "connectionPassword":
                return true;
            case "userSearchBase":
                return true;
            case "userEntryObjectClass":
                return true;
            case "userNameAttribute":
                return true;
            case "userNameSearchFilter":
                return true;
            case "userNameListFilter":
                return true;
            case "groupSearchBase":
                return true;
            case "groupEntryObjectClass":
                return true;
            case "groupNameAttribute":
                return true;
            case "groupNameSearchFilter":
                return true;
            case "groupNameListFilter":
                return true;
            case "membershipAttribute":
                return true;
            case "userRolesCacheEnabled":
                return true;
            case "connectionPoolingEnabled":
                return true;
            case "connectionTimeout":
                return true;
            case "readTimeout":
                return true;
            case "secureSocket":
                // Checks only the flag, so a secureSocket put as nil still counts as present.
                return $secureSocket$isPresent;
        }
        // Names outside the declared slots are checked in the inherited map.
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        // The declared part follows the same order as entrySet and getKeys, and the inherited
        // values come after it.
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        // An ArrayList keeps every value, including nulls from slots that were never put and equal
        // values from different slots.
        values.add(this.domainName);
        values.add(this.connectionUrl);
        values.add(this.connectionName);
        values.add(this.connectionPassword);
        values.add(this.userSearchBase);
        values.add(this.userEntryObjectClass);
        values.add(this.userNameAttribute);
        values.add(this.userNameSearchFilter);
        values.add(this.userNameListFilter);
        values.add(this.groupSearchBase);
        values.add(this.groupEntryObjectClass);
        values.add(this.groupNameAttribute);
        values.add(this.groupNameSearchFilter);
        values.add(this.groupNameListFilter);
        values.add(this.membershipAttribute);
        values.add(this.userRolesCacheEnabled);
        values.add(this.connectionPoolingEnabled);
        values.add(this.connectionTimeout);
        values.add(this.readTimeout);
        if ($secureSocket$isPresent) {
            values.add(this.secureSocket);
        }
    }

    @Override
    public int size() {
        // Example: with secureSocket put and two undeclared keys in the inherited map, this starts
        // at 2, becomes 3, and 22 is returned; an empty value gives 19, so the size is never below
        // 19.
        int size = super.size();
        if ($secureSocket$isPresent) {
            size++;
        }
        // 19 is the count of always-present slots, added without checking whether their fields
        // have been put.
        return size + 19;
    }

    @Override
    public void clear() {
        // The declared fields cannot all be removed, so clearing is rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the dispatch, so if it throws, no field or flag has been
        // changed.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * A field that is always present cannot be removed. An optional field has its flag cleared.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "domainName":
                // Each always-present name throws UnsupportedOperationException before touching
                // anything, so the value stays unchanged.
                throw new UnsupportedOperationException();
            case "connectionUrl":
                throw new UnsupportedOperationException();
            case "connectionName":
                throw new UnsupportedOperationException();
            case "connectionPassword":
                throw new UnsupportedOperationException();
            case "userSearchBase":
                throw new UnsupportedOperationException();
            case "userEntryObjectClass":
                throw new UnsupportedOperationException();
            case "userNameAttribute":
                throw new UnsupportedOperationException();
            case "userNameSearchFilter":
                throw new UnsupportedOperationException();
            case "userNameListFilter":
                throw new UnsupportedOperationException();
            case "groupSearchBase":
                throw new UnsupportedOperationException();
            case "groupEntryObjectClass":
                throw new UnsupportedOperationException();
            case "groupNameAttribute":
                throw new UnsupportedOperationException();
            case "groupNameSearchFilter":
                throw new UnsupportedOperationException();
            case "groupNameListFilter":
                throw new UnsupportedOperationException();
            case "membershipAttribute":
                throw new UnsupportedOperationException();
            case "userRolesCacheEnabled":
                throw new UnsupportedOperationException();
            case "connectionPoolingEnabled":
                throw new UnsupportedOperationException();
            case "connectionTimeout":
                throw new UnsupportedOperationException();
            case "readTimeout":
                throw new UnsupportedOperationException();
            case "secureSocket": {
                // Removing an absent secureSocket returns null and leaves its flag false; the
                // field is nulled in every case.
                Object oldValue = $secureSocket$isPresent ? this.secureSocket : null;
                $secureSocket$isPresent = false;
                this.secureSocket = null;
                return oldValue;
            }
        }
        // Undeclared keys are removed from the inherited map.
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The set is copied into a BString array sized to it and then cast to the generic key
        // array type.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        // The nineteen always-present names are added as new BStrings on each call, whether or not
        // their fields have been put.
        keys.add(StringUtils.fromString("domainName"));
        keys.add(StringUtils.fromString("connectionUrl"));
        keys.add(StringUtils.fromString("connectionName"));
        keys.add(StringUtils.fromString("connectionPassword"));
        keys.add(StringUtils.fromString("userSearchBase"));
        keys.add(StringUtils.fromString("userEntryObjectClass"));
        keys.add(StringUtils.fromString("userNameAttribute"));
        keys.add(StringUtils.fromString("userNameSearchFilter"));
        keys.add(StringUtils.fromString("userNameListFilter"));
        keys.add(StringUtils.fromString("groupSearchBase"));
        keys.add(StringUtils.fromString("groupEntryObjectClass"));
        keys.add(StringUtils.fromString("groupNameAttribute"));
        keys.add(StringUtils.fromString("groupNameSearchFilter"));
        keys.add(StringUtils.fromString("groupNameListFilter"));
        keys.add(StringUtils.fromString("membershipAttribute"));
        keys.add(StringUtils.fromString("userRolesCacheEnabled"));
        keys.add(StringUtils.fromString("connectionPoolingEnabled"));
        keys.add(StringUtils.fromString("connectionTimeout"));
        keys.add(StringUtils.fromString("readTimeout"));
        // secureSocket is listed only while its flag is set, matching containsKey and size.
        if ($secureSocket$isPresent) {
            keys.add(StringUtils.fromString("secureSocket"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        // Initial entries go straight to the inherited setup with nothing done here first.
        super.populateInitialValues(entries);
    }

    /**
     * Both constructors pass their argument to MapValueImpl unchanged; afterwards the BString,
     * Object and DecimalValue slots are null, the boolean slots are false and secureSocket is
     * absent.
     */
    public ReadonlyLdapUserStoreConfigMapValue(Type type) {
        super(type);
    }

    public ReadonlyLdapUserStoreConfigMapValue(TypedescValue type) {
        super(type);
    }
}
