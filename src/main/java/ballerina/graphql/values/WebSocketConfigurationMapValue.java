/*
 * Keeps seven fixed keys, serviceUrl through websocketConfig, in Java fields and sends every other
 * key to the inherited map storage. The text of each BString key picks a switch branch in get,
 * putValue, containsKey and remove, and text that matches no branch goes to the same super method.
 * entrySet, values and getKeys list the seven fields first, in declaration order, and then the
 * inherited entries. size counts the seven fields as well. The fixed keys cannot be removed, and
 * clear always throws.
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

public final class WebSocketConfigurationMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Each field backs the key of the same name. A field starts as null and is still reported as
     * present while it is null.
     */
    Object serviceUrl;
    Object connectionInitPayload;
    /**
     * Held as a decimal because putValue converts every incoming value before storing it.
     */
    DecimalValue connectionInitTimeout;
    Object reconnect;
    Object pingMessageHandler;
    /**
     * keepAlive and websocketConfig hold nested maps, and putValue casts both to MapValueImpl.
     */
    MapValue keepAlive;
    MapValue websocketConfig;

    @Override
    public V get(Object key) {
        // The key must be a BString, because its text picks the field. A key of another type fails
        // with ClassCastException, and a null key fails with NullPointerException.
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * A fixed name returns its field as it stands, even when null, without looking in the
     * inherited storage. The switch has no default, so unmatched names fall through to a super
     * lookup with the original key object.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "serviceUrl":
                return serviceUrl;
            case "connectionInitPayload":
                return connectionInitPayload;
            case "connectionInitTimeout":
                return connectionInitTimeout;
            case "reconnect":
                return reconnect;
            case "pingMessageHandler":
                return pingMessageHandler;
            case "keepAlive":
                return keepAlive;
            case "websocketConfig":
                return websocketConfig;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Passes both the key text, for dispatch, and the original key, for the super fallback.
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Stores the value in the matching field and returns the previous value, which is null before
     * the first put. Unmatched names are stored by super.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "serviceUrl":
                Object oldServiceUrl = this.serviceUrl;
                this.serviceUrl = value;
                return oldServiceUrl;
            case "connectionInitPayload":
                Object oldConnectionInitPayload = this.connectionInitPayload;
                this.connectionInitPayload = value;
                return oldConnectionInitPayload;
            case "connectionInitTimeout":
                DecimalValue oldConnectionInitTimeout = this.connectionInitTimeout;
                // Converts any incoming value through the runtime type checker. For example, an
                // int timeout of 5 is kept as a DecimalValue 5, and the previously stored decimal
                // is returned.
                this.connectionInitTimeout = TypeChecker.anyToDecimal(value);
                return oldConnectionInitTimeout;
            case "reconnect":
                Object oldReconnect = this.reconnect;
                this.reconnect = value;
                return oldReconnect;
            case "pingMessageHandler":
                Object oldPingMessageHandler = this.pingMessageHandler;
                this.pingMessageHandler = value;
                return oldPingMessageHandler;
            case "keepAlive":
                MapValue oldKeepAlive = this.keepAlive;
                // A value that is not a MapValueImpl fails here with ClassCastException.
                this.keepAlive = (MapValueImpl) value;
                return oldKeepAlive;
            case "websocketConfig":
                MapValue oldWebsocketConfig = this.websocketConfig;
                this.websocketConfig = (MapValueImpl) value;
                return oldWebsocketConfig;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps the fixed entries first, followed by the inherited entries in
        // their own iteration order.
        LinkedHashSet entries = new LinkedHashSet<Map.Entry<BString, Object>>();
        // Each SimpleEntry copies the current field value. Later puts do not change these entries,
        // and setValue on an entry does not write back to the map.
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    /**
     * Creates a new BString key for every entry on every call.
     */
    private void addEntry(LinkedHashSet entries) {
        entries
                .add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("serviceUrl"), serviceUrl));
        entries.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("connectionInitPayload"),
                connectionInitPayload));
        entries.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("connectionInitTimeout"),
                connectionInitTimeout));
        entries
                .add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("reconnect"), reconnect));
        entries.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("pingMessageHandler"),
                pingMessageHandler));
        entries
                .add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("keepAlive"), keepAlive));
        entries.add(
                new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("websocketConfig"), websocketConfig));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * Fixed names report true whatever their field holds, including null. Only other names are
     * checked by super.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "serviceUrl":
                return true;
            case "connectionInitPayload":
                return true;
            case "connectionInitTimeout":
                return true;
            case "reconnect":
                return true;
            case "pingMessageHandler":
                return true;
            case "keepAlive":
                return true;
            case "websocketConfig":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Produces values in the same order as entrySet: the seven fields, nulls included, then
        // the inherited values.
        List values = new ArrayList<Map.Entry<BString, Object>>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values
                .add(serviceUrl);
        values.add(connectionInitPayload);
        values.add(connectionInitTimeout);
        values
                .add(reconnect);
        values.add(pingMessageHandler);
        values
                .add(keepAlive);
        values.add(websocketConfig);
    }

    @Override
    public int size() {
        int size = super.size();
        // The seven fields are always counted. An empty instance therefore reports 7, and one with
        // two inherited entries reports 9.
        size += 7;
        return size;
    }

    @Override
    public void clear() {
        // Refuses to clear anything, inherited entries included.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The inherited freeze check runs before the name is dispatched, so it covers fixed and
        // inherited keys alike.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Fixed names throw UnsupportedOperationException. Only inherited keys reach super.remove.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "serviceUrl":
                throw new UnsupportedOperationException();
            case "connectionInitPayload":
                throw new UnsupportedOperationException();
            case "connectionInitTimeout":
                throw new UnsupportedOperationException();
            case "reconnect":
                throw new UnsupportedOperationException();
            case "pingMessageHandler":
                throw new UnsupportedOperationException();
            case "keepAlive":
                throw new UnsupportedOperationException();
            case "websocketConfig":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        // Collects the fixed keys first, then the inherited keys, into a BString array sized from
        // the set. With no inherited keys the array has length 7.
        LinkedHashSet keys = new LinkedHashSet<BString>();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("serviceUrl"));
        keys.add(StringUtils.fromString("connectionInitPayload"));
        keys.add(StringUtils.fromString("connectionInitTimeout"));
        keys.add(StringUtils.fromString("reconnect"));
        keys.add(StringUtils.fromString("pingMessageHandler"));
        keys.add(StringUtils.fromString("keepAlive"));
        keys.add(StringUtils.fromString("websocketConfig"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors pass straight to the inherited constructor, leaving every field at its
     * default.
     */
    public WebSocketConfigurationMapValue(TypedescValue typeValue) {
        super(typeValue);
    }

    public WebSocketConfigurationMapValue(Type type) {
        super(type);
    }

}
