/*
 * Sends keep-alive pings and handles keep-alive timeouts for a GraphQL WebSocket connection,
 * acting through a caller object stored by init. sendPing builds a ping record and writes it
 * through websocket_utils.writeMessage, and reports whether the write succeeded.
 * onKeepAliveTimeout builds a read-only ServerSubscriptionError and closes the connection through
 * websocket_utils.closeConnection. isExternallyStopped always reports false. Both sendPing and
 * onKeepAliveTimeout read the caller field, so init must run before either is called.
 */
package ballerina.graphql.values;

import ballerina.graphql.constants.strings.CallerKey;
import ballerina.graphql.constants.strings.RequestTimeoutMessage;
import ballerina.graphql.constants.strings.CodeKey;
import ballerina.graphql.constants.strings.PingType;
import ballerina.graphql.constants.strings.TypeKey;
import ballerina.graphql._1.constants.type_ref_types.ServerSubscriptionError;
import ballerina.graphql._1.identifiers.global_vars.$closeConnection_timeout;
import ballerina.graphql._1.identifiers.global_vars.$td$$anonType$ServerSubscriptionError$_0;
import ballerina.graphql._1.identifiers.global_vars.$td$Ping;
import ballerina.graphql._1.websocket_utils;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class $ServerKeepAlivePeer extends AbstractObjectValue implements BObject {
    /**
     * Set once by init and read by sendPing and onKeepAliveTimeout as the target connection.
     */
    BObject caller;
    public ReentrantLock $lock;
    
    {
        $lock = new ReentrantLock();
    }
    
    /**
     * Returns true only when writeMessage returns null. Any non-null result from the write gives
     * false instead of an error.
     */
    public boolean sendPing(Strand $strand) {
        BString typeKey = TypeKey.s;
        BString pingType = PingType.value;
        Set pingTypeValues = new LinkedHashSet<>();
        pingTypeValues.add(PingType.value);
        // Casts the ping type string to a finite type that holds only that single value, so the
        // record's type field gets that singleton type.
        Object checkedPingType = TypeChecker.checkCast(pingType,
                new BFiniteType("$anonType$WS_PING$_0", "WS_PING", pingTypeValues, 6));
        TypedescValue pingTypedesc = $td$Ping.v;
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
        entries[0] = new MappingInitialValueEntry.KeyValueEntry(typeKey, checkedPingType);
        // Creates the ping through the Ping typedesc, so the resulting value has the Ping record
        // type with its type field set.
        Object ping = pingTypedesc.instantiate(entries);
        // A null result means the ping message was written successfully
        Object result = websocket_utils.writeMessage($strand, (BObject) this.get(CallerKey.s), ping);
        return result == null;
    }

    /**
     * Always returns null; any result of closeConnection is ignored.
     */
    public Object onKeepAliveTimeout(Strand $strand) {
        BString message = RequestTimeoutMessage.s;
        ErrorValue cause = (ErrorValue) null;
        BString codeKey = CodeKey.s;
        Long code = 4408L;
        TypedescValue detailTypedesc = $td$$anonType$ServerSubscriptionError$_0.v;
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
        entries[0] = new MappingInitialValueEntry.KeyValueEntry(codeKey, code);
        // The detail map holds only the code 4408 and is made read-only before it goes into the
        // error.
        Object detail = value.cloneReadOnly($strand, detailTypedesc.instantiate(entries));
        // Creates the error with a null cause and the fixed request-timeout message.
        ErrorValue err = new ErrorValue(ServerSubscriptionError.get(), message, cause, (BMap) detail);
        BObject callerObject = (BObject) this.get(CallerKey.s);
        // Close the connection with the subscription error, using the default timeout of closeConnection
        websocket_utils.closeConnection($strand, callerObject, err,
                TypeChecker.anyToDecimal($closeConnection_timeout.v.function.apply(new Object[] { $strand, callerObject,
                err })));
        return null;
    }

    /**
     * Always false here, so this peer never reports itself as stopped by outside action.
     */
    public boolean isExternallyStopped(Strand $strand) {
        return false;
    }

    public Object $init$(Strand $strand, BObject caller) {
        $ServerKeepAlivePeer $self = this;
        return $self.call($strand, "init", new Object[] { caller });
    }

    /**
     * Stores the caller through setOnInitialization, which skips the checkFieldUpdate step that
     * the public set runs.
     */
    public Object init(Strand $strand, BObject caller) {
        BString callerKey = CallerKey.s;
        this.setOnInitialization(callerKey, caller);
        return null;
    }

    public $ServerKeepAlivePeer(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand $strand, String $funcName, Object[] $otnArgs) {
        // Resolves a method name to a Java method; the "$init$" case runs init but returns null,
        // and an unknown name throws an ErrorValue.
        switch ($funcName) {
            case "isExternallyStopped":
                return isExternallyStopped($strand);
            case "sendPing":
                return sendPing($strand);
            case "init":
                return init($strand, (BObject) $otnArgs[0]);
            case "$init$":
                $init$($strand, (BObject) $otnArgs[0]);
                return null;
            case "onKeepAliveTimeout":
                return onKeepAliveTimeout($strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + $funcName));
        }
    }
    
    /**
     * "caller" is the only readable field; any other name throws an ErrorValue.
     */
    public Object get(final String fieldName) {
        switch (fieldName) {
            case "caller":
                return caller;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
    
    @Override
    public Object get(final BString fieldName) {
        return this.get(fieldName.getValue());
    }
    
    /**
     * The value is cast to BObject, so storing anything other than an object fails with a cast
     * error.
     */
    protected void set(final String fieldName, final BString key, final Object value) {
        switch (fieldName) {
            case "caller":
                this.caller = (BObject) value;
                break;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    public void setOnInitialization(final BString key, final Object value) {
        this.set(key.getValue(), key, value);
    }

    @Override
    public void set(final BString fieldName, final Object value) {
        final String stringFieldName;
        // The runtime update check runs on the string name before the value is assigned, and the
        // assignment happens only if that check passes.
        this.checkFieldUpdate(stringFieldName = fieldName.getValue(), value);
        this.set(stringFieldName, fieldName, value);
    }
}
