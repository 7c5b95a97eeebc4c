package ballerina.graphql._1;

import ballerina.graphql._1.constants.type_ref_types.SubscriptionError;
import ballerina.graphql._1.identifiers.global_vars.$td$$anonType$_27;
import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql.constants.strings.CauseKey;
import ballerina.graphql.constants.strings.GracefulCloseFailure;
import ballerina.graphql.constants.strings.IdKey;
import ballerina.graphql.constants.strings.PayloadKey;
import ballerina.graphql.constants.strings.SubscriptionServerError;
import ballerina.graphql.constants.strings.TypeKey;
import ballerina.lang_0046value._0.value;
import ballerina.websocket._2.identifiers.global_vars.$Client_Client_close_reason;
import ballerina.websocket._2.identifiers.global_vars.$Client_Client_close_statusCode;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Helpers of the client subscription connection: reading the fields of graphql-transport-ws
 * messages, turning a server error message into a SubscriptionError, closing a WebSocket client and
 * running the user's ping handler.
 */
public class client_subscription_connection {

    /** The type field of a message, or nil when the message has no string type. */
    public static Object getWsMessageType(Strand $strand, Object message) {
        // A type field that is present but not a string reads as nil, the same as a missing one.
        return stringField(message, TypeKey.s);
    }

    /** The id field of a message, or nil when the message has no string id. */
    public static Object getWsMessageId(Strand $strand, Object message) {
        return stringField(message, IdKey.value);
    }

    /** The payload field of a message, or nil. */
    public static Object getWsMessagePayload(Strand $strand, Object message) {
        // The payload is returned whatever its type; a message that is not a map has no payload.
        return message instanceof MapValueImpl ? ((MapValueImpl<?, ?>) message).get(PayloadKey.value) : null;
    }

    /** The payload of a ping message as a read-only JSON map, or nil when it has no map payload. */
    public static Object getWsPingMessagePayload(Strand $strand, Object message) {
        Object payload = getWsMessagePayload($strand, message);
        // Only a map payload is passed on, as a read-only clone, so the handler cannot change the
        // message; a list or scalar payload gives nil.
        return payload instanceof MapValueImpl ? value.cloneReadOnly($strand, payload) : null;
    }

    /**
     * The error of an "error" message: a SubscriptionError whose detail holds the GraphQL errors of
     * the payload (nil when the payload is not a list of errors).
     */
    public static ErrorValue getSubscriptionServerError(Strand $strand, Object payload) {
        Object errors = null;
        if (payload instanceof ArrayValue) {
            // A payload that does not convert to the error list type gives nil errors; the
            // SubscriptionError is still returned.
            Object converted = value.cloneWithType($strand, payload, new TypedescValueImpl(t7.t));
            errors = converted instanceof BError ? null : value.cloneReadOnly($strand, converted);
        }
        // The detail is made read-only before it is put into the error.
        Object details = value.cloneReadOnly($strand, $td$$anonType$_27.v.instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(CauseKey.s, errors)}));
        return new ErrorValue(SubscriptionError.get(), SubscriptionServerError.value, null, (BMap<?, ?>) details);
    }

    /** Closes a WebSocket client normally; a failure is only logged. */
    public static Object closeWebSocketClient(Strand $strand, BObject wsClient) {
        // The default status code comes first, because the default reason is computed from it.
        Object statusCode = $Client_Client_close_statusCode.v.function.apply(new Object[]{$strand});
        Object reason = $Client_Client_close_reason.v.function.apply(new Object[]{$strand, statusCode});
        Object result;
        try {
            // The third argument is passed as the decimal 5.
            result = wsClient.call($strand, "close", statusCode, reason, new DecimalValue("5"));
        } catch (ErrorValue e) {
            result = e;
        }
        if (result instanceof ErrorValue) {
            websocket_utils.logError($strand, GracefulCloseFailure.s, (ErrorValue) result);
        }
        // Always nil, so a failed close never reaches the caller.
        return null;
    }

    /** Runs the user's ping handler with a caller that can answer the ping; an error is logged. */
    public static Object invokePingMessageHandler(Strand $strand, FPValue handler, BObject caller, Object payload) {
        Object result;
        try {
            // The handler is called with the strand first, then the caller and the payload.
            result = handler.function.apply(new Object[]{$strand, caller, payload});
        } catch (ErrorValue e) {
            result = e;
        }
        if (result instanceof ErrorValue) {
            websocket_utils.logError($strand, io.ballerina.runtime.api.utils.StringUtils.fromString(
                    "Ping message handler returned an error"), (ErrorValue) result);
        }
        // Always nil, so an error from the user's handler does not stop the connection code.
        return null;
    }

    /** Default of the payload of PingMessageCaller.pong: no payload. */
    public static Object $PingMessageCaller_PingMessageCaller_pong_payload(Strand $strand) {
        return null;
    }

    private static Object stringField(Object message, BString key) {
        if (message instanceof MapValueImpl) {
            Object field = ((MapValueImpl<?, ?>) message).get(key);
            // A field that is present but not a string reads as nil.
            return field instanceof BString ? field : null;
        }
        return null;
    }
}
