/*
 * Wraps a websocket client and a connection object to serve keep-alive: sending a ping, reacting
 * to a keep-alive timeout and telling whether the connection was closed from outside. Both fields
 * must first be filled by init, reached directly or through $init$ and the name-based call
 * dispatch, because every other method reads them back by name through get. sendPing builds a Ping
 * record whose type key holds the ping constant and writes it with the client's writeMessage
 * inside an observability span. onKeepAliveTimeout and isExternallyStopped hand their work to the
 * connection object.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.$_init;
import ballerina.graphql.constants.strings.ConnectionName;
import ballerina.graphql.constants.strings.ObservedCallSite;
import ballerina.graphql.constants.strings.PingType;
import ballerina.graphql.constants.strings.TypeKey;
import ballerina.graphql.constants.strings.WsClientName;
import ballerina.graphql._1.identifiers.constants.$observedEntryFunction;
import ballerina.graphql._1.identifiers.constants.$observedEntryModule;
import ballerina.graphql._1.identifiers.constants.$observedEntryService;
import ballerina.graphql._1.identifiers.constants.$observedFunctionName;
import ballerina.graphql._1.identifiers.constants.$observedModule;
import ballerina.graphql._1.identifiers.global_vars.$td$Ping;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.observability.ObserveUtils;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class $ClientKeepAlivePeer extends AbstractObjectValue implements BObject {

    BObject wsClient;

    BObject connection;

    public $ClientKeepAlivePeer(Type type) {
        super(type);
    }

    /**
     * Returns true only when writeMessage returns nil. A returned error value is recorded on the
     * observation and gives false. A thrown error ends the observation with that error and is
     * rethrown.
     */
    public boolean sendPing(Strand strand) {
        Set<Object> pingValues = new LinkedHashSet<>();
        pingValues.add(PingType.value);
        // The singleton type holds only the ping constant, so the cast passes the constant through
        // unchanged.
        Object object = TypeChecker.checkCast(PingType.value, new BFiniteType("$anonType$WS_PING$_0", "WS_PING",
                pingValues, 6));
        TypedescValue typedesc = $td$Ping.typedesc;
        BMapInitialValueEntry[] initialValues = {
            new MappingInitialValueEntry.KeyValueEntry(TypeKey.s, object)
        };
        // The entries set just the type key, so the Ping record is built with that one field
        // given.
        Object pingMessage = typedesc.instantiate(initialValues);
        BObject client = (BObject) $ClientKeepAlivePeer.this.get(WsClientName.value);
        // The observation opens before the call so the span covers writeMessage, and each exit
        // path below closes it exactly once.
        ObserveUtils.startCallableObservation(
                new BalEnvironment(strand, $_init.$currentModule, "sendPing",
                        new Parameter[] {
                        }), $observedModule.value, ObservedCallSite.value, 758L, 35L, client,
                $observedFunctionName.value, $observedEntryModule.value, $observedEntryService.value,
                $observedEntryFunction.value);
        Object result = null;
        ErrorValue error = null;
        try {
            result = client.call(strand, "writeMessage", new Object[] {
                pingMessage
            });
        } catch (ErrorValue e) {
            error = e;
        } catch (StackOverflowError e) {
            // A stack overflow is turned into an error value so it takes the same stop-and-rethrow
            // path as a Ballerina error.
            error = ErrorUtils.trapError(e);
        }
        if (error != null) {
            ObserveUtils.stopObservationWithError(new BalEnvironment(strand, $_init.$currentModule, "sendPing",
                    new Parameter[] {

                    }), error);
            throw error;
        }
        // A returned error is not thrown; it is attached to the still-open observation, which is
        // then closed normally below.
        if (result instanceof BError) {
            ErrorValue e = (ErrorValue) result;
            ObserveUtils.reportError(new BalEnvironment(strand, $_init.$currentModule, "sendPing",
                    new Parameter[] {

                    }), e);
        }
        ObserveUtils.stopObservation(new BalEnvironment(strand, $_init.$currentModule, "sendPing",
                new Parameter[] {

                }));
        // For example, nil from writeMessage yields true, while a returned error value yields
        // false.
        if (result == null) {
            return true;
        }
        return false;
    }

    /**
     * The client is passed along so the connection can act on it during timeout handling; the
     * method itself returns nil.
     */
    public Object onKeepAliveTimeout(Strand strand) {
        BObject client = (BObject) $ClientKeepAlivePeer.this.get(WsClientName.value);
        BObject connection = (BObject) $ClientKeepAlivePeer.this.get(ConnectionName.value);
        connection.call(strand, "handleKeepAliveTimeout", new Object[] {
            client
        });
        return null;
    }

    /**
     * The connection's isClosed result is cast to Boolean, so it must return a boolean value.
     */
    public boolean isExternallyStopped(Strand strand) {
        BObject connection = (BObject) $ClientKeepAlivePeer.this.get(ConnectionName.value);
        return (Boolean) connection.call(strand, "isClosed", new Object[] {
        });
    }

    /**
     * Goes through the name-based call dispatch to init instead of calling init directly, so it
     * follows the same path as any invocation by name.
     */
    public Object $init$(Strand strand, BObject wsClient, BObject connection) {
        return $ClientKeepAlivePeer.this.call(strand, "init", new Object[] {
            wsClient, connection
        });
    }

    /**
     * setOnInitialization skips the checkFieldUpdate step that the public set runs, which lets
     * both fields be assigned during construction.
     */
    public Object init(Strand strand, BObject wsClient, BObject connection) {
        $ClientKeepAlivePeer.this.setOnInitialization(WsClientName.value, wsClient);
        $ClientKeepAlivePeer.this.setOnInitialization(ConnectionName.value, connection);
        return null;
    }

    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Maps method names to the Java methods; for both init forms, args[0] holds the client and
     * args[1] the connection. An unknown name raises an error value.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "sendPing":
                return this.sendPing(strand);
            case "onKeepAliveTimeout":
                return this.onKeepAliveTimeout(strand);
            case "isExternallyStopped":
                return this.isExternallyStopped(strand);
            case "$init$":
                return this.$init$(strand, ((BObject) args[0]), ((BObject) args[1]));
            case "init":
                return this.init(strand, ((BObject) args[0]), ((BObject) args[1]));
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString name) {
        return get(name.getValue());
    }

    /**
     * Only the two field names resolve; any other name raises an error value, and an unset field
     * comes back as null.
     */
    public Object get(String name) {
        switch (name) {
            case "wsClient":
                return wsClient;
            case "connection":
                return connection;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + name));
        }
    }

    /**
     * The base class's field update check runs before the assignment is made.
     */
    @Override
    public void set(BString key, Object value) {
        String name = key.getValue();
        checkFieldUpdate(name, value);
        set(name, key, value);
    }

    /**
     * Each value is cast to BObject; names other than the two fields leave the switch and reach
     * the error below.
     */
    protected void set(String name, BString key, Object value) {
        switch (name) {
            case "wsClient":
                wsClient = (BObject) value;
                return;
            case "connection":
                connection = (BObject) value;
                return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    /**
     * Assigns through the same switch as set, without the field update check.
     */
    public void setOnInitialization(BString key, Object value) {
        set(key.getValue(), key, value);
    }
}
