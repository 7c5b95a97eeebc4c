/*
 * Wraps a WebSocket client and offers one operation, pong. It builds a Pong record with the type
 * entry and an optional payload. It writes the record through the client's writeMessage and turns
 * a failed write into a ClientError that carries the write error as its cause. init stores the
 * client once; call dispatches pong, init and $init$, and get and set expose the single wsClient
 * field.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.constants.type_ref_types.ClientError;
import ballerina.graphql._1.identifiers.global_vars.$td$Pong;
import ballerina.graphql.constants.strings.PayloadKey;
import ballerina.graphql.constants.strings.PongSendFailure;
import ballerina.graphql.constants.strings.PongTypeStrings;
import ballerina.graphql.constants.strings.TypeKey;
import ballerina.graphql.constants.strings.WsClientName;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;

/**
 * Handed to the user's ping message handler: answers the server's ping with a pong on the
 * subscription's WebSocket client.
 */
public class $PingMessageCaller extends AbstractObjectValue implements BObject {

    /**
     * Set by init; every pong is written through it.
     */
    BObject wsClient;

    /**
     * Sends a pong, with the payload when one is given. A failed write is returned as a
     * ClientError.
     */
    public Object pong(Strand $strand, Object payload) {
        // Without a payload the record gets no payload key at all, rather than a nil payload.
        BMapInitialValueEntry[] entries = payload == null
                ? new BMapInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(TypeKey.s, PongTypeStrings.s)}
                : new BMapInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(TypeKey.s, PongTypeStrings.s),
                        new MappingInitialValueEntry.KeyValueEntry(PayloadKey.value, payload)};
        // Builds the record value of the Pong type from the entries.
        Object pongMessage = $td$Pong.v.instantiate(entries);
        Object result;
        // A write error may be thrown or returned. Catching the thrown ErrorValue puts both cases
        // in result, so both take the same path below.
        try {
            result = this.wsClient.call($strand, "writeMessage", pongMessage);
        } catch (ErrorValue e) {
            result = e;
        }
        if (result instanceof ErrorValue) {
            // The error's detail map is an empty anydata map, frozen so it cannot be changed
            // afterwards.
            MapValueImpl<?, ?> details = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
            details.freezeDirect();
            // The new error's message is PongSendFailure, with the write error as its cause.
            return new ErrorValue(ClientError.get(), PongSendFailure.s, (ErrorValue) result, details);
        }
        return null;
    }

    public Object $init$(Strand $strand, BObject wsClient) {
        // Goes through the name dispatch in call rather than calling init directly.
        return this.call($strand, "init", wsClient);
    }

    public Object init(Strand $strand, BObject wsClient) {
        this.setOnInitialization(WsClientName.value, wsClient);
        return null;
    }

    public $PingMessageCaller(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "pong":
                // Called with no arguments, pong sends no payload.
                return pong(strand, args.length > 0 ? args[0] : null);
            case "init":
                return init(strand, (BObject) args[0]);
            case "$init$":
                // $init$ result is discarded, and the call always returns nil.
                $init$(strand, (BObject) args[0]);
                return null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString fieldName) {
        return get(fieldName.getValue());
    }

    public Object get(String fieldName) {
        if ("wsClient".equals(fieldName)) {
            return wsClient;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString fieldName, Object value) {
        // The runtime's field update check runs before the write; setOnInitialization skips it.
        checkFieldUpdate(fieldName.getValue(), value);
        set(fieldName.getValue(), fieldName, value);
    }

    protected void set(String fieldName, BString key, Object value) {
        if ("wsClient".equals(fieldName)) {
            // Any value that is not a BObject fails this cast.
            this.wsClient = (BObject) value;
            return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString fieldName, Object value) {
        set(fieldName.getValue(), fieldName, value);
    }
}
