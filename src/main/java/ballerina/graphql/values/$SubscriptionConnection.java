/*
 * Shares one GraphQL-over-WebSocket connection among many subscription streams. Each operation id
 * is registered with a message queue and a subscribe message. The first subscriber to find no
 * client and no connect in progress opens the socket and sends all pending subscribe messages;
 * later subscribers write theirs directly on the current client. Shared state lives in
 * SubscriptionConnectionState: registered operations, the current client, and the connecting and
 * closed flags. The public entry points change it inside *Locked or start/after helpers run
 * between lockState and unlockState. connect does the handshake through a dispatch worker that
 * then routes server messages to the queues. A read failure or keep-alive timeout either
 * reconnects with backoff or ends the streams with an error.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.$_init;
import ballerina.graphql._1.client_subscription_connection;
import ballerina.graphql._1.client_utils;
import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql.constants.strings.AbnormalCloseMessage;
import ballerina.graphql.constants.strings.AckReadErrorPrefix;
import ballerina.graphql.constants.strings.ActionKey;
import ballerina.graphql.constants.strings.CauseKey;
import ballerina.graphql.constants.strings.ClientAlreadyClosedMessageString;
import ballerina.graphql.constants.strings.ClientConfigKey;
import ballerina.graphql.constants.strings.CloseAndRetry;
import ballerina.graphql.constants.strings.CloseAndReturn;
import ballerina.graphql.constants.strings.CloseAsyncAndReconnectKey;
import ballerina.graphql.constants.strings.CloseSyncKey;
import ballerina.graphql.constants.strings.CompleteKey;
import ballerina.graphql.constants.strings.CompleteSendFailure;
import ballerina.graphql.constants.strings.ConnectedKey;
import ballerina.graphql.constants.strings.ConnectionAckType;
import ballerina.graphql.constants.strings.ConnectionInitPayloadKey;
import ballerina.graphql.constants.strings.ConnectionInitSendErrorPrefix;
import ballerina.graphql.constants.strings.ConnectionInitTimeoutKey;
import ballerina.graphql.constants.strings.ConnectionInitType;
import ballerina.graphql.constants.strings.DoneType;
import ballerina.graphql.constants.strings.DuplicateSubscribePrefix;
import ballerina.graphql.constants.strings.DuplicateSubscribeSuffix;
import ballerina.graphql.constants.strings.EnabledKey;
import ballerina.graphql.constants.strings.ErrorKey;
import ballerina.graphql.constants.strings.GracefulCloseFailure;
import ballerina.graphql.constants.strings.HandshakeTimeoutMessage;
import ballerina.graphql.constants.strings.IdKey;
import ballerina.graphql.constants.strings.InvalidSubscriptionMessage;
import ballerina.graphql.constants.strings.KeepAliveEnabledKey;
import ballerina.graphql.constants.strings.KeepAliveKey;
import ballerina.graphql.constants.strings.KeepAlivePingIntervalKey;
import ballerina.graphql.constants.strings.KeepAlivePingTimeoutMessage;
import ballerina.graphql.constants.strings.KeepAlivePongTimeoutKey;
import ballerina.graphql.constants.strings.KeepAliveSignalQueueKey;
import ballerina.graphql.constants.strings.MaxAttemptsKey;
import ballerina.graphql.constants.strings.NextKey;
import ballerina.graphql.constants.strings.NoneKey;
import ballerina.graphql.constants.strings.ObservabilityTypeName;
import ballerina.graphql.constants.strings.PayloadKey;
import ballerina.graphql.constants.strings.PingIntervalKey;
import ballerina.graphql.constants.strings.PingMessageHandlerKey;
import ballerina.graphql.constants.strings.PingType;
import ballerina.graphql.constants.strings.PongSendFailure;
import ballerina.graphql.constants.strings.PongTimeoutKey;
import ballerina.graphql.constants.strings.PongTypeStrings;
import ballerina.graphql.constants.strings.ReadTimeoutKey;
import ballerina.graphql.constants.strings.ReconnectConfigKey;
import ballerina.graphql.constants.strings.ReconnectString;
import ballerina.graphql.constants.strings.ReconnectionExhaustedMessage;
import ballerina.graphql.constants.strings.SubProtocolsKey;
import ballerina.graphql.constants.strings.SubscribeErrorKey;
import ballerina.graphql.constants.strings.SubscribeFailurePrefix;
import ballerina.graphql.constants.strings.SuccessKey;
import ballerina.graphql.constants.strings.TransportProtocolName;
import ballerina.graphql.constants.strings.TypeKey;
import ballerina.graphql.constants.strings.UnexpectedAckMessage;
import ballerina.graphql.constants.strings.WebSocketClientErrorPrefix;
import ballerina.graphql.constants.strings.WsUrlKey;
import ballerina.graphql._1.constants.type_ref_types.ClientError;
import ballerina.graphql._1.constants.type_ref_types.SubscriptionError;
import ballerina.graphql.constants.union_types.ClientOrNullType;
import ballerina.graphql.constants.union_types.MessageQueueOrNullType;
import ballerina.graphql._1.identifiers.constants.$observabilityConst100;
import ballerina.graphql._1.identifiers.constants.$observabilityConst101;
import ballerina.graphql._1.identifiers.constants.$observabilityConst102;
import ballerina.graphql._1.identifiers.constants.$observabilityConst103;
import ballerina.graphql._1.identifiers.constants.$observabilityConst104;
import ballerina.graphql._1.identifiers.constants.$observabilityConst105;
import ballerina.graphql._1.identifiers.constants.$observabilityConst106;
import ballerina.graphql._1.identifiers.constants.$observabilityConst107;
import ballerina.graphql._1.identifiers.constants.$observabilityConst108;
import ballerina.graphql._1.identifiers.constants.$observabilityConst109;
import ballerina.graphql._1.identifiers.constants.$observabilityConst110;
import ballerina.graphql._1.identifiers.constants.$observabilityConst111;
import ballerina.graphql._1.identifiers.constants.$observabilityConst112;
import ballerina.graphql._1.identifiers.constants.$observabilityConst113;
import ballerina.graphql._1.identifiers.constants.$observabilityConst114;
import ballerina.graphql._1.identifiers.constants.$observabilityConst115;
import ballerina.graphql._1.identifiers.constants.$observabilityConst116;
import ballerina.graphql._1.identifiers.constants.$observabilityConst117;
import ballerina.graphql._1.identifiers.constants.$observabilityConst118;
import ballerina.graphql._1.identifiers.constants.$observabilityConst119;
import ballerina.graphql._1.identifiers.constants.$observabilityConst120;
import ballerina.graphql._1.identifiers.constants.$observabilityConst76;
import ballerina.graphql._1.identifiers.constants.$observabilityConst77;
import ballerina.graphql._1.identifiers.constants.$observabilityConst78;
import ballerina.graphql._1.identifiers.constants.$observabilityConst79;
import ballerina.graphql._1.identifiers.constants.$observabilityConst80;
import ballerina.graphql._1.identifiers.constants.$observabilityConst81;
import ballerina.graphql._1.identifiers.constants.$observabilityConst82;
import ballerina.graphql._1.identifiers.constants.$observabilityConst83;
import ballerina.graphql._1.identifiers.constants.$observabilityConst84;
import ballerina.graphql._1.identifiers.constants.$observabilityConst85;
import ballerina.graphql._1.identifiers.constants.$observabilityConst86;
import ballerina.graphql._1.identifiers.constants.$observabilityConst87;
import ballerina.graphql._1.identifiers.constants.$observabilityConst88;
import ballerina.graphql._1.identifiers.constants.$observabilityConst89;
import ballerina.graphql._1.identifiers.constants.$observabilityConst90;
import ballerina.graphql._1.identifiers.constants.$observabilityConst91;
import ballerina.graphql._1.identifiers.constants.$observabilityConst92;
import ballerina.graphql._1.identifiers.constants.$observabilityConst93;
import ballerina.graphql._1.identifiers.constants.$observabilityConst94;
import ballerina.graphql._1.identifiers.constants.$observabilityConst95;
import ballerina.graphql._1.identifiers.constants.$observabilityConst96;
import ballerina.graphql._1.identifiers.constants.$observabilityConst97;
import ballerina.graphql._1.identifiers.constants.$observabilityConst98;
import ballerina.graphql._1.identifiers.constants.$observabilityConst99;
import ballerina.graphql._1.identifiers.global_vars.$ConnectionFailureOutcome_$r$ConnectionFailureOutcome$r$reconnectConfig;
import ballerina.graphql._1.identifiers.global_vars.$KeepAliveTimeoutOutcome_$r$KeepAliveTimeoutOutcome$r$reconnectConfig;
import ballerina.graphql._1.identifiers.global_vars.$td$$anonType$_27;
import ballerina.graphql._1.identifiers.global_vars.$td$Complete;
import ballerina.graphql._1.identifiers.global_vars.$td$ConnectionFailureOutcome;
import ballerina.graphql._1.identifiers.global_vars.$td$ConnectionInit;
import ballerina.graphql._1.identifiers.global_vars.$td$KeepAliveTimeoutOutcome;
import ballerina.graphql._1.identifiers.global_vars.$td$Pong;
import ballerina.graphql._1.identifiers.global_vars.$td$SubscribeCompletion;
import ballerina.graphql._1.identifiers.global_vars.$td$SubscribeStartOutcome;
import ballerina.graphql._1.types.object_types.ClientKeepAlivePeer;
import ballerina.graphql._1.types.object_types.KeepAliveMonitor;
import ballerina.graphql._1.types.object_types.MessageQueue;
import ballerina.graphql._1.types.object_types.PingMessageCaller;
import ballerina.graphql._1.websocket_utils;
import ballerina.lang_0046array._0.array;
import ballerina.lang_0046error._0.error;
import ballerina.lang_0046runtime._0.runtime;
import ballerina.lang_0046value._0.value;
import ballerina.websocket._2.constants.type_ref_types.ReadTimedOutError;
import ballerina.websocket._2.identifiers.global_vars.$Client_Client_close_reason;
import ballerina.websocket._2.identifiers.global_vars.$Client_Client_close_statusCode;
import ballerina.websocket._2.types.object_types.Client;
import ballerina.websocket._2.types.record_types.ClientConfiguration;

import io.ballerina.runtime.api.types.NullType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.utils.MapUtils;
import io.ballerina.runtime.internal.utils.MathUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.observability.ObserveUtils;
import io.ballerina.stdlib.graphql.runtime.client.SubscriptionConnectionState;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Fields are reached by name through get and set, and methods by name through call. Most methods
 * call each other through call, so a method rename must also be made in the call switch. Mutable
 * connection state is kept outside these fields, through the SubscriptionConnectionState calls
 * near the end of the class.
 */
public class $SubscriptionConnection extends AbstractObjectValue implements BObject {
    /**
     * Endpoint given to each new WebSocket client created by connect. It is set once in init and
     * read again on every connect and reconnect attempt.
     */
    BString wsUrl;
    /**
     * Bound for connect's wait on the ack queue. When dequeueWithTimeout returns nil after this
     * long, connect reports a handshake timeout and closes the new client.
     */
    DecimalValue connectionInitTimeout;
    /**
     * Read-only copy of the configured init payload, or nil. When nil, getConnectionInitMessage
     * leaves the payload field out entirely.
     */
    Object connectionInitPayload;
    /**
     * Read-only copy of the reconnect settings, or nil. With nil, a dropped connection or a
     * keep-alive timeout ends all streams with an error instead of calling reconnect.
     */
    Object reconnectConfig;
    /**
     * Function value or nil. When set, each ping is passed to it on a separate worker; when nil,
     * handlePingMessage writes a pong itself.
     */
    Object pingMessageHandler;
    /**
     * Only when true does dispatch start a keep-alive worker after the ack and consume pong
     * messages as keep-alive signals.
     */
    boolean keepAliveEnabled;
    DecimalValue keepAlivePingInterval;
    DecimalValue keepAlivePongTimeout;
    /**
     * Created once in init and handed to every connection's keep-alive worker. dispatch, close and
     * the read-failure path each put nil on it.
     */
    BObject keepAliveSignalQueue;
    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Public subscribe entry point. It returns nil when the subscription was sent or queued, or
     * returns the error rather than throwing it. Under the lock, subscribeStart registers the id
     * and decides whether this caller must connect. If so, connect runs unlocked, then
     * subscribeAfterConnect records the result under the lock. Example: with no client and nothing
     * connecting, success is true, connect returns a client, and subscribeAfterConnect sends this
     * and any other pending subscribe messages. ConnectedKey is false and the result is nil.
     */
    public Object subscribe(Strand $strand, BString operationId, Object subscribeMessage, BObject queue) {
        Object result;
        // The closed check happens before locking. A close that lands between this check and the
        // lock is caught by subscribeStart's own check.
        if (!(Boolean) this.call($strand, "isClosed", new Object[0])) {
            this.call($strand, "lockState", new Object[0]);
            Object startTrapped;
            try {
                // Panics from the locked step are trapped into a value instead of propagating.
                // This lets unlockState run on the next step in every case; the trapped error is
                // rethrown only after the lock is released.
                startTrapped = (MapValueImpl) this.call($strand, "subscribeStart",
                        new Object[]{operationId, subscribeMessage, queue});
            } catch (ErrorValue e) {
                startTrapped = e;
            } catch (StackOverflowError e) {
                startTrapped = ErrorUtils.trapError(e);
            }
            this.call($strand, "unlockState", new Object[0]);
            if (startTrapped instanceof BError) {
                throw (BError) startTrapped;
            }
            MapValueImpl startOutcome = (MapValueImpl) startTrapped;
            // True only when subscribeStart called startConnecting for this caller. False covers
            // several cases: the message was written directly, another caller is connecting, or a
            // failure is carried in SubscribeErrorKey.
            if (startOutcome.getUnboxedBooleanValue(SuccessKey.s)) {
                // This call has to open the connection itself
                Object connectionResult = this.call($strand, "connect", new Object[0]);
                this.call($strand, "lockState", new Object[0]);
                Object completionTrapped;
                try {
                    completionTrapped = (MapValueImpl) this.call($strand, "subscribeAfterConnect",
                            new Object[]{connectionResult});
                } catch (ErrorValue e) {
                    completionTrapped = e;
                } catch (StackOverflowError e) {
                    completionTrapped = ErrorUtils.trapError(e);
                }
                this.call($strand, "unlockState", new Object[0]);
                if (completionTrapped instanceof BError) {
                    throw (BError) completionTrapped;
                }
                MapValueImpl completion = (MapValueImpl) completionTrapped;
                // subscribeAfterConnect sets ConnectedKey to true when a client was opened but
                // must not be kept. That happens when the pending subscribe messages failed to
                // send or the connection was closed during connect. The client is then closed
                // here, outside the lock.
                if (completion.getUnboxedBooleanValue(ConnectedKey.s) && !(connectionResult instanceof BError)) {
                    client_subscription_connection.closeWebSocketClient($strand, (BObject) connectionResult);
                }
                // Nil when the pending messages went out. Otherwise this is the same connect or
                // send error that subscribeAfterConnect also pushed to every registered stream.
                result = completion.get(SubscribeErrorKey.s);
            } else {
                result = startOutcome.get(SubscribeErrorKey.s);
            }
        } else {
            // Already closed: nothing is registered, and an immutable ClientError with an empty
            // detail map is returned as the result, not thrown.
            Object details = value.cloneReadOnly($strand,
                    ((TypedescValue) new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(),
                    false))).instantiate(new BMapInitialValueEntry[0]));
            result = new ErrorValue(ClientError.get(), ClientAlreadyClosedMessageString.s, (ErrorValue) null,
                    (BMap) details);
        }
        return result;
    }

    /**
     * Runs under the state lock from subscribe. It returns a SubscribeStartOutcome record whose
     * success flag means "this caller must connect" and whose error field holds a failure or nil.
     * There are three cases. If the id registers and a client exists, the message is written
     * immediately. If it registers and no client exists, it waits in the pending set. If
     * registration fails or the connection is closed, an error is returned.
     */
    public MapValue subscribeStart(Strand $strand, BString operationId, Object subscribeMessage, BObject queue) {
        Object outcome;
        if (!(Boolean) this.call($strand, "isClosed", new Object[0])) {
            // A false result from registerOperation leads to the duplicate-subscription error in
            // the else branch below, and nothing is written.
            if (((Boolean) this.call($strand, "registerOperation",
                    new Object[]{operationId, queue, subscribeMessage})).booleanValue()) {
                Object wsClient = this.call($strand, "loadWsClient", new Object[0]);
                // No current client: the operation stays registered and its stored subscribe
                // message is written later by sendPendingSubscribeMessages, once connect or
                // reconnect produces a client.
                if (wsClient == null) {
                    // Only the first caller starts connecting; the others wait for that connection
                    if (!(Boolean) this.call($strand, "isConnecting", new Object[0])) {
                        this.call($strand, "startConnecting", new Object[0]);
                        outcome = $td$SubscribeStartOutcome.v.instantiate(new BMapInitialValueEntry[]{
                                new MappingInitialValueEntry.KeyValueEntry(SuccessKey.s, true),
                                new MappingInitialValueEntry.KeyValueEntry(SubscribeErrorKey.s, null)});
                    } else {
                        // Another caller is connecting. Success false with a nil error makes
                        // subscribe return nil while this message waits in the pending set for
                        // that caller's subscribeAfterConnect.
                        outcome = $td$SubscribeStartOutcome.v.instantiate(new BMapInitialValueEntry[]{
                                new MappingInitialValueEntry.KeyValueEntry(SuccessKey.s, false),
                                new MappingInitialValueEntry.KeyValueEntry(SubscribeErrorKey.s, null)});
                    }
                } else {
                    BObject client = (BObject) wsClient;
                    // Every write in this class follows the same observation pattern. A panic from
                    // writeMessage stops the observation with that error and is rethrown. A
                    // returned error is reported to the observation. The observation is stopped in
                    // both the error and nil cases before the result is examined.
                    ObserveUtils.startCallableObservation(new BalEnvironment($strand, $_init.$currentModule,
                            "subscribeStart", new Parameter[0]), $observabilityConst80.v, ObservabilityTypeName.s,
                            196L, 39L, client, $observabilityConst76.v, $observabilityConst77.v,
                            $observabilityConst78.v, $observabilityConst79.v);
                    Object writeResult = null;
                    ErrorValue panic = null;
                    try {
                        writeResult = client.call($strand, "writeMessage", new Object[]{subscribeMessage});
                    } catch (ErrorValue e) {
                        panic = e;
                    } catch (StackOverflowError e) {
                        panic = ErrorUtils.trapError(e);
                    }
                    if (panic != null) {
                        ObserveUtils.stopObservationWithError(new BalEnvironment($strand, $_init.$currentModule,
                                "subscribeStart", new Parameter[0]), panic);
                        throw panic;
                    }
                    if (writeResult instanceof BError) {
                        ObserveUtils.reportError(new BalEnvironment($strand, $_init.$currentModule, "subscribeStart",
                                new Parameter[0]), (ErrorValue) writeResult);
                    }
                    ObserveUtils.stopObservation(new BalEnvironment($strand, $_init.$currentModule, "subscribeStart",
                            new Parameter[0]));
                    // writeMessage returns nil on success, so nil here means the subscribe message
                    // reached the socket and the caller gets neither a connect duty nor an error.
                    if (writeResult == null) {
                        outcome = $td$SubscribeStartOutcome.v.instantiate(new BMapInitialValueEntry[]{
                                new MappingInitialValueEntry.KeyValueEntry(SuccessKey.s, false),
                                new MappingInitialValueEntry.KeyValueEntry(SubscribeErrorKey.s, null)});
                    } else {
                        // The operation registered above is removed before the failure is
                        // returned. The write error becomes the cause of a SubscriptionError whose
                        // message is SubscribeFailurePrefix followed by the write error's own
                        // message.
                        this.call($strand, "removeOperation", new Object[]{operationId});
                        BString message = SubscribeFailurePrefix.s.concat(error.message($strand,
                                (ErrorValue) writeResult));
                        Object details = value.cloneReadOnly($strand,
                                $td$$anonType$_27.v.instantiate(new BMapInitialValueEntry[]{
                                        new MappingInitialValueEntry.KeyValueEntry(CauseKey.s, null)}));
                        ErrorValue subscribeError = new ErrorValue(SubscriptionError.get(), message,
                                (ErrorValue) writeResult, (BMap) details);
                        outcome = $td$SubscribeStartOutcome.v.instantiate(new BMapInitialValueEntry[]{
                                new MappingInitialValueEntry.KeyValueEntry(SuccessKey.s, false),
                                new MappingInitialValueEntry.KeyValueEntry(SubscribeErrorKey.s, subscribeError)});
                    }
                }
            } else {
                // The message is built as DuplicateSubscribePrefix, then the id, then
                // DuplicateSubscribeSuffix. It has no cause, and its detail holds a nil cause
                // field.
                BString message = DuplicateSubscribePrefix.s.concat(operationId).concat(DuplicateSubscribeSuffix.s);
                Object details = value.cloneReadOnly($strand,
                        $td$$anonType$_27.v.instantiate(new BMapInitialValueEntry[]{
                                new MappingInitialValueEntry.KeyValueEntry(CauseKey.s, null)}));
                ErrorValue duplicateError = new ErrorValue(SubscriptionError.get(), message, (ErrorValue) null,
                        (BMap) details);
                outcome = $td$SubscribeStartOutcome.v.instantiate(new BMapInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(SuccessKey.s, false),
                        new MappingInitialValueEntry.KeyValueEntry(SubscribeErrorKey.s, duplicateError)});
            }
        } else {
            // Reached when close ran after subscribe's unlocked isClosed check but before this
            // locked step. The caller receives the same ClientError inside the outcome record.
            Object details = value.cloneReadOnly($strand,
                    ((TypedescValue) new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(),
                    false))).instantiate(new BMapInitialValueEntry[0]));
            ErrorValue closedError = new ErrorValue(ClientError.get(), ClientAlreadyClosedMessageString.s,
                    (ErrorValue) null, (BMap) details);
            outcome = $td$SubscribeStartOutcome.v.instantiate(new BMapInitialValueEntry[]{
                    new MappingInitialValueEntry.KeyValueEntry(SuccessKey.s, false),
                    new MappingInitialValueEntry.KeyValueEntry(SubscribeErrorKey.s, closedError)});
        }
        return (MapValue) outcome;
    }

    /**
     * Runs under the lock with connect's result, which is a client or an error. It returns a
     * SubscribeCompletion whose ConnectedKey means "the caller must close this client" rather than
     * "connected". It is false after a successful send and after a connect error, which leaves
     * nothing to close. It is true after a send failure, or when a client was opened but the
     * connection was closed meanwhile.
     */
    public MapValue subscribeAfterConnect(Strand $strand, Object connection) {
        Object outcome;
        if (!(Boolean) this.call($strand, "isClosed", new Object[0])) {
            if (!(connection instanceof BError)) {
                // The client is stored before the pending messages are written. This covers
                // subscribers that registered while connect ran unlocked, as well as this caller.
                this.call($strand, "storeWsClient", new Object[]{(BObject) connection});
                Object sendResult = this.call($strand, "sendPendingSubscribeMessages",
                        new Object[]{(BObject) connection});
                if (sendResult == null) {
                    // Only after all pending subscribe messages were written is the connection
                    // marked connected.
                    this.call($strand, "markConnected", new Object[0]);
                    outcome = $td$SubscribeCompletion.v.instantiate(new BMapInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry(SubscribeErrorKey.s, null),
                            new MappingInitialValueEntry.KeyValueEntry(ConnectedKey.s, false)});
                } else {
                    // The send failed: the client is unset, the state marked disconnected, and
                    // every registered stream is ended with the send error. This includes streams
                    // of callers that only queued their message. ConnectedKey true tells subscribe
                    // to close the client.
                    this.call($strand, "storeWsClient", new Object[]{null});
                    this.call($strand, "markDisconnected", new Object[0]);
                    this.call($strand, "terminateAllStreams", new Object[]{(ErrorValue) sendResult});
                    outcome = $td$SubscribeCompletion.v.instantiate(new BMapInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry(SubscribeErrorKey.s, (ErrorValue) sendResult),
                            new MappingInitialValueEntry.KeyValueEntry(ConnectedKey.s, true)});
                }
            } else {
                // Connect itself failed, so no client was stored. Every registered stream ends
                // with the connect error. ConnectedKey is false because connect already closed any
                // client it had created.
                this.call($strand, "markDisconnected", new Object[0]);
                this.call($strand, "terminateAllStreams", new Object[]{(ErrorValue) connection});
                outcome = $td$SubscribeCompletion.v.instantiate(new BMapInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(SubscribeErrorKey.s, (ErrorValue) connection),
                        new MappingInitialValueEntry.KeyValueEntry(ConnectedKey.s, false)});
            }
        } else {
            this.call($strand, "markDisconnected", new Object[0]);
            Object details = value.cloneReadOnly($strand,
                    ((TypedescValue) new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(),
                    false))).instantiate(new BMapInitialValueEntry[0]));
            ErrorValue closedError = new ErrorValue(ClientError.get(), ClientAlreadyClosedMessageString.s,
                    (ErrorValue) null, (BMap) details);
            // In the closed case, a client that connect did open is handed back for closing
            // through ConnectedKey, while a connect error needs no close.
            boolean closeClient = !(connection instanceof BError);
            outcome = $td$SubscribeCompletion.v.instantiate(new BMapInitialValueEntry[]{
                    new MappingInitialValueEntry.KeyValueEntry(SubscribeErrorKey.s, closedError),
                    new MappingInitialValueEntry.KeyValueEntry(ConnectedKey.s, closeClient)});
        }
        return (MapValue) outcome;
    }

    /**
     * Opens a new WebSocket client and completes the connection-init handshake. It returns the
     * client or a SubscriptionError. Once the client object has initialized, each failure path
     * closes it before returning. Sequence: init the client with wsUrl and the stored config,
     * write the init message, start dispatch on a worker, then wait for dispatch to report the ack
     * on a per-connect queue.
     */
    public Object connect(Strand $strand) {
        BObject newClient = new ballerina.websocket._2.values.$Client(Client.get());
        BString url = (BString) this.get(WsUrlKey.s);
        // The config is read back from connection state on each call, so reconnect attempts use
        // the same config that init built, including the forced sub-protocol and read timeout.
        MapValueImpl clientConfig = (MapValueImpl) this.call($strand, "loadWebSocketClientConfig", new Object[0]);
        // $init$ returns an error value instead of panicking on failure. That error is routed to
        // the WebSocketClientErrorPrefix branch at the end.
        Object initResult = newClient.call($strand, "$init$", new Object[]{url, clientConfig});
        Object wsClient;
        if (!(initResult instanceof BError)) {
            wsClient = newClient;
        } else {
            wsClient = initResult;
        }
        Object connectResult;
        if (!(wsClient instanceof BError)) {
            MapValueImpl initMessage = (MapValueImpl) this.call($strand, "getConnectionInitMessage", new Object[0]);
            BObject client = (BObject) wsClient;
            ObserveUtils.startCallableObservation(new BalEnvironment($strand, $_init.$currentModule, "connect",
                    new Parameter[0]), $observabilityConst85.v, ObservabilityTypeName.s, 250L, 39L, client,
                    $observabilityConst81.v, $observabilityConst82.v, $observabilityConst83.v, $observabilityConst84.v);
            Object writeResult = null;
            ErrorValue panic = null;
            try {
                writeResult = client.call($strand, "writeMessage", new Object[]{initMessage});
            } catch (ErrorValue e) {
                panic = e;
            } catch (StackOverflowError e) {
                panic = ErrorUtils.trapError(e);
            }
            if (panic != null) {
                ObserveUtils.stopObservationWithError(new BalEnvironment($strand, $_init.$currentModule, "connect",
                        new Parameter[0]), panic);
                throw panic;
            }
            if (writeResult instanceof BError) {
                ObserveUtils.reportError(new BalEnvironment($strand, $_init.$currentModule, "connect",
                        new Parameter[0]), (ErrorValue) writeResult);
            }
            ObserveUtils.stopObservation(new BalEnvironment($strand, $_init.$currentModule, "connect",
                    new Parameter[0]));
            if (writeResult == null) {
                // A fresh ack queue per connect call: the only values put on it are the handshake
                // result or the handshake failure from this client's dispatch worker.
                $MessageQueue queue = new $MessageQueue(MessageQueue.get());
                ((BObject) queue).call($strand, "$init$", new Object[0]);
                BObject ackQueue = queue;
                // Start the dispatcher, then wait for it to report the connection ack
                $_init.$lockStore.panicIfInLock($strand);
                Scheduler scheduler = $strand.scheduler;
                // dispatch runs on its own isolated worker with this object, the new client and
                // the ack queue. It keeps running after the ack as the message reader for this
                // client, so connect does not read from the socket itself.
                FPValue dispatchFunction = new FPValue(ballerina.graphql._1.lambdas.$1values.SubscriptionConnectionLambdas::dispatch,
                        null, "dispatch$lambda$0$", false);
                NullType type = PredefinedTypes.TYPE_NULL;
                Object[] workerArgs = new Object[4];
                workerArgs[1] = this;
                workerArgs[2] = client;
                workerArgs[3] = ackQueue;
                scheduler.startIsolatedWorker(dispatchFunction, $strand, type, "anon", null, workerArgs);
                // Example: with connectionInitTimeout set to 10, the dequeue waits up to 10 units
                // of the queue's timeout. A nil result after that becomes the
                // HandshakeTimeoutMessage error below.
                DecimalValue initTimeout = TypeChecker.anyToDecimal(this.get(ConnectionInitTimeoutKey.s));
                Object ack = ackQueue.call($strand, "dequeueWithTimeout", new Object[]{initTimeout});
                if (ack != null) {
                    // dispatch enqueues the ack string on success, or an error otherwise. A
                    // SubscriptionError is returned as is, another error is wrapped, and any
                    // non-error value counts as success.
                    if (!TypeChecker.checkIsType(ack, SubscriptionError.get())) {
                        if (!(ack instanceof BError)) {
                            connectResult = client;
                        } else {
                            client_subscription_connection.closeWebSocketClient($strand, client);
                            // A non-SubscriptionError on the queue is wrapped, keeping its message
                            // text and setting it as the cause.
                            Object details = value.cloneReadOnly($strand,
                                    $td$$anonType$_27.v.instantiate(new BMapInitialValueEntry[]{
                                            new MappingInitialValueEntry.KeyValueEntry(CauseKey.s, null)}));
                            connectResult = new ErrorValue(SubscriptionError.get(),
                                    error.message($strand, (ErrorValue) ack), (ErrorValue) ack, (BMap) details);
                        }
                    } else {
                        client_subscription_connection.closeWebSocketClient($strand, client);
                        connectResult = (ErrorValue) ack;
                    }
                } else {
                    // Nothing arrived before the timeout: the client is closed and a
                    // SubscriptionError with HandshakeTimeoutMessage and no cause is returned.
                    client_subscription_connection.closeWebSocketClient($strand, client);
                    Object details = value.cloneReadOnly($strand,
                            $td$$anonType$_27.v.instantiate(new BMapInitialValueEntry[]{
                                    new MappingInitialValueEntry.KeyValueEntry(CauseKey.s, null)}));
                    connectResult = new ErrorValue(SubscriptionError.get(), HandshakeTimeoutMessage.value,
                            (ErrorValue) null, (BMap) details);
                }
            } else {
                // The init message could not be written, so the handshake never started. The
                // message becomes ConnectionInitSendErrorPrefix plus the write error's message,
                // with the write error as cause.
                client_subscription_connection.closeWebSocketClient($strand, client);
                BString message = ConnectionInitSendErrorPrefix.s.concat(error.message($strand,
                        (ErrorValue) writeResult));
                Object details = value.cloneReadOnly($strand,
                        $td$$anonType$_27.v.instantiate(new BMapInitialValueEntry[]{
                                new MappingInitialValueEntry.KeyValueEntry(CauseKey.s, null)}));
                connectResult = new ErrorValue(SubscriptionError.get(), message, (ErrorValue) writeResult,
                        (BMap) details);
            }
        } else {
            // Client creation failed, so there is nothing to close. The init error is both the
            // cause and the source of the text after WebSocketClientErrorPrefix.
            BString message = WebSocketClientErrorPrefix.s.concat(error.message($strand, (ErrorValue) wsClient));
            Object details = value.cloneReadOnly($strand,
                    $td$$anonType$_27.v.instantiate(new BMapInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry(CauseKey.s, null)}));
            connectResult = new ErrorValue(SubscriptionError.get(), message, (ErrorValue) wsClient, (BMap) details);
        }
        return connectResult;
    }

    /**
     * Builds the connection-init record sent first by connect. Its type field holds
     * ConnectionInitType, cast to its single-value type. The payload field is present only when a
     * payload was configured; otherwise the record has only the type field.
     */
    public MapValue getConnectionInitMessage(Strand $strand) {
        new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_JSON, false));
        Object payload = this.get(ConnectionInitPayloadKey.s);
        Object initMessage;
        if (payload != null) {
            Set<Object> initTypes = new LinkedHashSet<>();
            initTypes.add(ConnectionInitType.s);
            Object initType = TypeChecker.checkCast(ConnectionInitType.s,
                    new BFiniteType("$anonType$WS_INIT$_0", "WS_INIT", initTypes, 6));
            initMessage = $td$ConnectionInit.v.instantiate(new BMapInitialValueEntry[]{
                    new MappingInitialValueEntry.KeyValueEntry(TypeKey.s, initType),
                    new MappingInitialValueEntry.KeyValueEntry(PayloadKey.value, (MapValueImpl) payload)});
        } else {
            Set<Object> initTypes = new LinkedHashSet<>();
            initTypes.add(ConnectionInitType.s);
            Object initType = TypeChecker.checkCast(ConnectionInitType.s,
                    new BFiniteType("$anonType$WS_INIT$_0", "WS_INIT", initTypes, 6));
            initMessage = $td$ConnectionInit.v.instantiate(new BMapInitialValueEntry[]{
                    new MappingInitialValueEntry.KeyValueEntry(TypeKey.s, initType)});
        }
        return (MapValue) initMessage;
    }

    /**
     * Reader loop for one client, started by connect on its own worker. Phase one reads until the
     * server's ack and reports the handshake result on ackQueue. Phase two optionally starts
     * keep-alive, then routes every message until a read fails or the client is no longer current.
     * Each call ends with nil.
     */
    public Object dispatch(Strand $strand, BObject wsClient, BObject ackQueue) {
        boolean ackReceived = false;
        // Read until the server acknowledges the connection
        while (!ackReceived) {
            TypedescValueImpl jsonType = new TypedescValueImpl(PredefinedTypes.TYPE_JSON);
            ObserveUtils.startCallableObservation(new BalEnvironment($strand, $_init.$currentModule, "dispatch",
                    new Parameter[0]), $observabilityConst90.v, ObservabilityTypeName.s, 288L, 44L, wsClient,
                    $observabilityConst86.v, $observabilityConst87.v, $observabilityConst88.v, $observabilityConst89.v);
            Object message = null;
            ErrorValue panic = null;
            try {
                message = wsClient.call($strand, "readMessage", new Object[]{jsonType});
            } catch (ErrorValue e) {
                panic = e;
            } catch (StackOverflowError e) {
                panic = ErrorUtils.trapError(e);
            }
            if (panic != null) {
                ObserveUtils.stopObservationWithError(new BalEnvironment($strand, $_init.$currentModule, "dispatch",
                        new Parameter[0]), panic);
                throw panic;
            }
            if (message instanceof BError) {
                ObserveUtils.reportError(new BalEnvironment($strand, $_init.$currentModule, "dispatch",
                        new Parameter[0]), (ErrorValue) message);
            }
            ObserveUtils.stopObservation(new BalEnvironment($strand, $_init.$currentModule, "dispatch",
                    new Parameter[0]));
            // During the handshake a read timeout is not a failure, and the loop keeps waiting
            // unless the connection was closed. In that case the client is closed here and connect
            // receives a ClientAlreadyClosed SubscriptionError on the ack queue.
            if (!TypeChecker.checkIsType(message, ReadTimedOutError.get())) {
                if (!(message instanceof BError)) {
                    Object messageType = client_subscription_connection.getWsMessageType($strand, message);
                    // The ack string itself is enqueued, and connect accepts it as a non-error
                    // value. Setting ackReceived ends this loop, so control moves to the
                    // keep-alive setup and the reading phase.
                    if (TypeChecker.isEqual(messageType, ConnectionAckType.s)) {
                        ackQueue.call($strand, "enqueue", new Object[]{ConnectionAckType.s});
                        ackReceived = true;
                        continue;
                    }
                    // A ping before the ack is answered, or passed to the handler, exactly as in
                    // the reading phase, and the handshake wait continues.
                    if (TypeChecker.isEqual(messageType, PingType.value)) {
                        this.call($strand, "handlePingMessage", new Object[]{wsClient, message});
                        continue;
                    }
                    // A pong before the ack is ignored; keep-alive has not started yet, so there
                    // is no monitor to inform.
                    if (TypeChecker.isEqual(messageType, PongTypeStrings.s)) {
                        continue;
                    }
                    // Any other message type before the ack is a protocol error.
                    // UnexpectedAckMessage is enqueued for connect, and the worker then stops at
                    // the return that ends the loop body.
                    Object details = value.cloneReadOnly($strand,
                            $td$$anonType$_27.v.instantiate(new BMapInitialValueEntry[]{
                                    new MappingInitialValueEntry.KeyValueEntry(CauseKey.s, null)}));
                    ErrorValue unexpectedError = new ErrorValue(SubscriptionError.get(), UnexpectedAckMessage.s,
                            (ErrorValue) null, (BMap) details);
                    ackQueue.call($strand, "enqueue", new Object[]{unexpectedError});
                } else {
                    // A non-timeout read error is wrapped with AckReadErrorPrefix plus its message
                    // and enqueued. The worker then stops, and connect closes the client on seeing
                    // the error.
                    BString errorMessage = AckReadErrorPrefix.s.concat(error.message($strand, (ErrorValue) message));
                    Object details = value.cloneReadOnly($strand,
                            $td$$anonType$_27.v.instantiate(new BMapInitialValueEntry[]{
                                    new MappingInitialValueEntry.KeyValueEntry(CauseKey.s, null)}));
                    ErrorValue readError = new ErrorValue(SubscriptionError.get(), errorMessage,
                            (ErrorValue) message, (BMap) details);
                    ackQueue.call($strand, "enqueue", new Object[]{readError});
                }
            } else {
                if (!(Boolean) this.call($strand, "isClosed", new Object[0])) {
                    continue;
                }
                client_subscription_connection.closeWebSocketClient($strand, wsClient);
                Object details = value.cloneReadOnly($strand,
                        $td$$anonType$_27.v.instantiate(new BMapInitialValueEntry[]{
                                new MappingInitialValueEntry.KeyValueEntry(CauseKey.s, null)}));
                ErrorValue closedError = new ErrorValue(SubscriptionError.get(), ClientAlreadyClosedMessageString.s,
                        (ErrorValue) null, (BMap) details);
                ackQueue.call($strand, "enqueue", new Object[]{closedError});
            }
            // Reached by every path in the loop body that did not continue: each enqueued error
            // ends this worker, and the reading phase never starts.
            return null;
        }

        // Stays nil when keep-alive is disabled, and the checks below use that nil as the disabled
        // flag.
        Object keepAliveMonitor = null;
        if ((Boolean) this.get(KeepAliveEnabledKey.s)) {
            $KeepAliveMonitor monitor = new $KeepAliveMonitor(KeepAliveMonitor.get());
            ((BObject) monitor).call($strand, "$init$", new Object[0]);
            keepAliveMonitor = monitor;
            // The peer gets both the client and this object, so keep-alive handling is bound to
            // this specific client, the same reference that handleKeepAliveTimeoutLocked compares
            // against.
            $ClientKeepAlivePeer peer = new $ClientKeepAlivePeer(ClientKeepAlivePeer.get());
            ((BObject) peer).call($strand, "$init$", new Object[]{wsClient, this});
            BObject signalQueue = (BObject) this.get(KeepAliveSignalQueueKey.s);
            DecimalValue pingInterval = TypeChecker.anyToDecimal(this.get(KeepAlivePingIntervalKey.s));
            DecimalValue pongTimeout = TypeChecker.anyToDecimal(this.get(KeepAlivePongTimeoutKey.s));
            $_init.$lockStore.panicIfInLock($strand);
            Scheduler scheduler = $strand.scheduler;
            FPValue keepAliveFunction = new FPValue(ballerina.graphql._1.lambdas.$1values.SubscriptionConnectionLambdas::runKeepAliveLoop,
                    null, "runKeepAliveLoop$lambda$1$", false);
            NullType type = PredefinedTypes.TYPE_NULL;
            Object[] workerArgs = new Object[6];
            workerArgs[1] = monitor;
            workerArgs[2] = signalQueue;
            workerArgs[3] = pingInterval;
            workerArgs[4] = pongTimeout;
            workerArgs[5] = peer;
            // The keep-alive worker receives the monitor, the shared signal queue, the ping
            // interval, the pong timeout and the peer. Argument slot zero is left nil, matching
            // the other worker starts in this class.
            scheduler.startIsolatedWorker(keepAliveFunction, $strand, type, "anon", null, workerArgs);
        }
        while (true) {
            TypedescValueImpl jsonType = new TypedescValueImpl(PredefinedTypes.TYPE_JSON);
            ObserveUtils.startCallableObservation(new BalEnvironment($strand, $_init.$currentModule, "dispatch",
                    new Parameter[0]), $observabilityConst95.v, ObservabilityTypeName.s, 335L, 44L, wsClient,
                    $observabilityConst91.v, $observabilityConst92.v, $observabilityConst93.v, $observabilityConst94.v);
            Object message = null;
            ErrorValue panic = null;
            try {
                message = wsClient.call($strand, "readMessage", new Object[]{jsonType});
            } catch (ErrorValue e) {
                panic = e;
            } catch (StackOverflowError e) {
                panic = ErrorUtils.trapError(e);
            }
            if (panic != null) {
                ObserveUtils.stopObservationWithError(new BalEnvironment($strand, $_init.$currentModule, "dispatch",
                        new Parameter[0]), panic);
                throw panic;
            }
            if (message instanceof BError) {
                ObserveUtils.reportError(new BalEnvironment($strand, $_init.$currentModule, "dispatch",
                        new Parameter[0]), (ErrorValue) message);
            }
            ObserveUtils.stopObservation(new BalEnvironment($strand, $_init.$currentModule, "dispatch",
                    new Parameter[0]));
            if (!TypeChecker.checkIsType(message, ReadTimedOutError.get())) {
                if (!(message instanceof BError)) {
                    // Pongs are consumed here only while keep-alive runs: the monitor records the
                    // pong and nil goes on the signal queue. With keep-alive off, a pong falls
                    // through to dispatchMessage, which does nothing for that type.
                    if (keepAliveMonitor != null && TypeChecker.isEqual(
                            client_subscription_connection.getWsMessageType($strand, message), PongTypeStrings.s)) {
                        ((BObject) keepAliveMonitor).call($strand, "markPongReceived", new Object[0]);
                        ((BObject) this.get(KeepAliveSignalQueueKey.s)).call($strand, "enqueue", new Object[]{null});
                        continue;
                    }
                    // Each other message is routed by dispatchMessage on this same worker, so its
                    // queue writes happen in arrival order.
                    this.call($strand, "dispatchMessage", new Object[]{wsClient, message});
                    continue;
                }
                // A non-timeout read error ends this reader. Keep-alive is stopped and signalled
                // so its worker does not keep probing the dead client. handleConnectionFailure
                // then decides between reconnecting and ending all streams.
                if (keepAliveMonitor != null) {
                    ((BObject) keepAliveMonitor).call($strand, "stop", new Object[0]);
                    ((BObject) this.get(KeepAliveSignalQueueKey.s)).call($strand, "enqueue", new Object[]{null});
                }
                this.call($strand, "handleConnectionFailure", new Object[]{wsClient});
                return null;
            }
            // On a read timeout, stop when this client is closed or has been replaced
            boolean stale;
            if (!(Boolean) this.call($strand, "isClosed", new Object[0])) {
                // Reference comparison with the stored client. After failure handling or a
                // reconnect replaced or cleared it, this worker returns at its next read timeout
                // instead of continuing to read the old client.
                stale = !TypeChecker.isReferenceEqual(this.call($strand, "loadWsClient", new Object[0]), wsClient);
            } else {
                stale = true;
            }
            if (stale) {
                return null;
            }
        }
    }

    /**
     * Responds to a keep-alive failure on failedWsClient. The locked step decides the action, and
     * closing or reconnecting happens after the lock is released. NONE does nothing. CloseSync
     * closes the client on this strand. CloseAsyncAndReconnect closes it on a separate worker
     * while this strand reconnects.
     */
    public Object handleKeepAliveTimeout(Strand $strand, BObject failedWsClient) {
        if (!(Boolean) this.call($strand, "isClosed", new Object[0])) {
            this.call($strand, "lockState", new Object[0]);
            Object trapped;
            try {
                trapped = (MapValueImpl) this.call($strand, "handleKeepAliveTimeoutLocked",
                        new Object[]{failedWsClient});
            } catch (ErrorValue e) {
                trapped = e;
            } catch (StackOverflowError e) {
                trapped = ErrorUtils.trapError(e);
            }
            this.call($strand, "unlockState", new Object[0]);
            if (trapped instanceof BError) {
                throw (BError) trapped;
            }
            MapValueImpl outcome = (MapValueImpl) trapped;
            // Action is one of NoneKey, CloseSyncKey or CloseAsyncAndReconnectKey, set by
            // handleKeepAliveTimeoutLocked.
            if (!TypeChecker.isEqual(outcome.get(ActionKey.s), NoneKey.s)) {
                if (!TypeChecker.isEqual(outcome.get(ActionKey.s), CloseSyncKey.s)) {
                    // Close the failed client in the background while reconnecting
                    $_init.$lockStore.panicIfInLock($strand);
                    Scheduler scheduler = $strand.scheduler;
                    FPValue closeFunction = new FPValue(ballerina.graphql._1.lambdas.$1values.SubscriptionConnectionLambdas::closeWebSocketClient,
                            null, "closeWebSocketClient$lambda$2$", false);
                    NullType type = PredefinedTypes.TYPE_NULL;
                    Object[] workerArgs = new Object[2];
                    workerArgs[1] = failedWsClient;
                    scheduler.startIsolatedWorker(closeFunction, $strand, type, "anon", null, workerArgs);
                    // reconnect runs on this strand with the settings carried in the outcome. This
                    // call returns only when reconnection succeeds, gives up after its attempts,
                    // or finds the connection closed.
                    MapValueImpl reconnectSettings = (MapValueImpl) outcome.get(ReconnectConfigKey.s);
                    this.call($strand, "reconnect", new Object[]{reconnectSettings});
                } else {
                    // CloseSync: no reconnect follows, so the failed client is closed directly and
                    // this call returns once that close finishes.
                    client_subscription_connection.closeWebSocketClient($strand, failedWsClient);
                }
            }
        }
        return null;
    }

    /**
     * Decides the keep-alive outcome under the lock. If the connection is closed or the failed
     * client is no longer current, the action is NONE. With no registered operations the action is
     * CloseSync. With operations and reconnect settings the action is CloseAsyncAndReconnect. With
     * operations but no settings, all streams end with KeepAlivePingTimeoutMessage and the action
     * is CloseSync.
     */
    public MapValue handleKeepAliveTimeoutLocked(Strand $strand, BObject failedWsClient) {
        boolean stale;
        if (!(Boolean) this.call($strand, "isClosed", new Object[0])) {
            stale = !TypeChecker.isReferenceEqual(this.call($strand, "loadWsClient", new Object[0]), failedWsClient);
        } else {
            stale = true;
        }
        Object outcome;
        if (!stale) {
            // Clearing the stored client makes the old dispatch worker stale at its next read
            // timeout, and makes later subscribers queue their message instead of writing on the
            // failed client.
            this.call($strand, "storeWsClient", new Object[]{null});
            // Operations still registered decide whether a reconnect is worth trying; with none,
            // the client is just closed.
            if (array.length($strand, (ArrayValue) this.call($strand, "getOperationIds", new Object[0])) != 0L) {
                Object reconnectSettings = this.get(ReconnectConfigKey.s);
                if (reconnectSettings != null) {
                    // startReconnecting is recorded under the lock before the action is returned,
                    // so the state shows reconnecting before reconnect begins its first backoff
                    // sleep.
                    this.call($strand, "startReconnecting", new Object[0]);
                    Set<Object> actions = new LinkedHashSet<>();
                    actions.add(NoneKey.s);
                    actions.add(CloseSyncKey.s);
                    actions.add(CloseAsyncAndReconnectKey.s);
                    Object action = TypeChecker.checkCast(CloseAsyncAndReconnectKey.s,
                            new BFiniteType("", "", actions, 6));
                    outcome = $td$KeepAliveTimeoutOutcome.v.instantiate(new BMapInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry(ActionKey.s, action),
                            new MappingInitialValueEntry.KeyValueEntry(ReconnectConfigKey.s,
                                    (MapValueImpl) reconnectSettings)});
                } else {
                    Object details = value.cloneReadOnly($strand,
                            $td$$anonType$_27.v.instantiate(new BMapInitialValueEntry[]{
                                    new MappingInitialValueEntry.KeyValueEntry(CauseKey.s, null)}));
                    ErrorValue timeoutError = new ErrorValue(SubscriptionError.get(), KeepAlivePingTimeoutMessage.value,
                            (ErrorValue) null, (BMap) details);
                    this.call($strand, "terminateAllStreams", new Object[]{timeoutError});
                    Set<Object> actions = new LinkedHashSet<>();
                    actions.add(NoneKey.s);
                    actions.add(CloseSyncKey.s);
                    actions.add(CloseAsyncAndReconnectKey.s);
                    Object action = TypeChecker.checkCast(CloseSyncKey.s, new BFiniteType("", "", actions, 6));
                    // The record's default reconnect config only fills the required field.
                    // handleKeepAliveTimeout reads ReconnectConfigKey only for the reconnect
                    // action.
                    MapValueImpl defaultReconnectConfig = (MapValueImpl) $KeepAliveTimeoutOutcome_$r$KeepAliveTimeoutOutcome$r$reconnectConfig.v.function.apply(new Object[]{$strand});
                    outcome = $td$KeepAliveTimeoutOutcome.v.instantiate(new BMapInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry(ActionKey.s, action),
                            new MappingInitialValueEntry.KeyValueEntry(ReconnectConfigKey.s, defaultReconnectConfig)});
                }
            } else {
                // No operations remain: the current client is cleared above and closed
                // synchronously, without ending any streams or reconnecting.
                Set<Object> actions = new LinkedHashSet<>();
                actions.add(NoneKey.s);
                actions.add(CloseSyncKey.s);
                actions.add(CloseAsyncAndReconnectKey.s);
                Object action = TypeChecker.checkCast(CloseSyncKey.s, new BFiniteType("", "", actions, 6));
                MapValueImpl defaultReconnectConfig = (MapValueImpl) $KeepAliveTimeoutOutcome_$r$KeepAliveTimeoutOutcome$r$reconnectConfig.v.function.apply(new Object[]{$strand});
                outcome = $td$KeepAliveTimeoutOutcome.v.instantiate(new BMapInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(ActionKey.s, action),
                        new MappingInitialValueEntry.KeyValueEntry(ReconnectConfigKey.s, defaultReconnectConfig)});
            }
        } else {
            // A timeout reported for a replaced client, or after close, changes nothing and leaves
            // the failed client for whoever replaced it.
            Set<Object> actions = new LinkedHashSet<>();
            actions.add(NoneKey.s);
            actions.add(CloseSyncKey.s);
            actions.add(CloseAsyncAndReconnectKey.s);
            Object action = TypeChecker.checkCast(NoneKey.s, new BFiniteType("", "", actions, 6));
            MapValueImpl defaultReconnectConfig = (MapValueImpl) $KeepAliveTimeoutOutcome_$r$KeepAliveTimeoutOutcome$r$reconnectConfig.v.function.apply(new Object[]{$strand});
            outcome = $td$KeepAliveTimeoutOutcome.v.instantiate(new BMapInitialValueEntry[]{
                    new MappingInitialValueEntry.KeyValueEntry(ActionKey.s, action),
                    new MappingInitialValueEntry.KeyValueEntry(ReconnectConfigKey.s, defaultReconnectConfig)});
        }
        return (MapValue) outcome;
    }

    /**
     * Routes one server message read by dispatch. Pings go to handlePingMessage. next, error and
     * complete messages need an id. next enqueues its payload on the operation's queue and keeps
     * the operation. error and complete remove the operation and enqueue a final value: nil for
     * complete, a server error for error. Other types, pongs included, are ignored.
     */
    public Object dispatchMessage(Strand $strand, BObject wsClient, Object message) {
        Object messageType = client_subscription_connection.getWsMessageType($strand, message);
        if (!TypeChecker.isEqual(messageType, PingType.value)) {
            boolean isNextOrError;
            // isNextOrError and then isStreamMessage build a three-way test: next, error or
            // complete. Example: a "complete" message gives false, then true.
            if (!TypeChecker.isEqual(messageType, NextKey.s)) {
                isNextOrError = TypeChecker.isEqual(messageType, ErrorKey.s);
            } else {
                isNextOrError = true;
            }
            boolean isStreamMessage;
            if (!isNextOrError) {
                isStreamMessage = TypeChecker.isEqual(messageType, CompleteKey.s);
            } else {
                isStreamMessage = true;
            }
            if (isStreamMessage) {
                Object id = client_subscription_connection.getWsMessageId($strand, message);
                // A stream message without an id cannot be matched to an operation and is dropped
                // without any error.
                if (id == null) {
                    return null;
                }
                if (TypeChecker.isEqual(messageType, NextKey.s)) {
                    // getQueue leaves the operation registered, so one subscription receives each
                    // next payload on the same queue until an error or complete arrives.
                    Object queue = this.call($strand, "getQueue", new Object[]{(BString) id});
                    if (queue != null) {
                        Object payload = client_subscription_connection.getWsMessagePayload($strand, message);
                        // A next message without a payload puts an InvalidSubscriptionMessage
                        // error on the queue, but the operation is not removed here.
                        if (payload != null) {
                            ((BObject) queue).call($strand, "enqueue", new Object[]{payload});
                        } else {
                            Object details = value.cloneReadOnly($strand,
                                    $td$$anonType$_27.v.instantiate(new BMapInitialValueEntry[]{
                                            new MappingInitialValueEntry.KeyValueEntry(CauseKey.s, null)}));
                            ErrorValue payloadError = new ErrorValue(SubscriptionError.get(),
                                    InvalidSubscriptionMessage.value, (ErrorValue) null, (BMap) details);
                            ((BObject) queue).call($strand, "enqueue", new Object[]{payloadError});
                        }
                    }
                    return null;
                }
                // Error and complete messages end the stream
                Object queue = this.call($strand, "removeOperation", new Object[]{(BString) id});
                // The id is unknown or was already removed, for example by unsubscribe or
                // terminateAllStreams, so nothing is enqueued.
                if (queue == null) {
                    return null;
                }
                // complete ends the stream with nil. error ends it with the SubscriptionError that
                // getSubscriptionServerError builds from the message payload.
                if (!TypeChecker.isEqual(messageType, ErrorKey.s)) {
                    ((BObject) queue).call($strand, "enqueue", new Object[]{null});
                } else {
                    ErrorValue serverError = client_subscription_connection.getSubscriptionServerError($strand,
                            client_subscription_connection.getWsMessagePayload($strand, message));
                    ((BObject) queue).call($strand, "enqueue", new Object[]{serverError});
                }
            }
            return null;
        } else {
            this.call($strand, "handlePingMessage", new Object[]{wsClient, message});
            return null;
        }
    }

    /**
     * Answers a server ping. With a configured handler, the handler runs on a separate worker with
     * a PingMessageCaller bound to this client and the ping's payload, so dispatch keeps reading
     * meanwhile. Without one, a pong record is written here, and a write failure is only logged.
     */
    public Object handlePingMessage(Strand $strand, BObject wsClient, Object message) {
        Object handler = this.get(PingMessageHandlerKey.s);
        if (handler != null) {
            $PingMessageCaller caller = new $PingMessageCaller(PingMessageCaller.get());
            ((BObject) caller).call($strand, "$init$", new Object[]{wsClient});
            // The handler is used as a function value. The invoke lambda receives it with the
            // caller and the ping payload.
            FPValue handlerFunction = (FPValue) handler;
            Object pingPayload = client_subscription_connection.getWsPingMessagePayload($strand, message);
            $_init.$lockStore.panicIfInLock($strand);
            Scheduler scheduler = $strand.scheduler;
            FPValue invokeFunction = new FPValue(ballerina.graphql._1.lambdas.$1values.SubscriptionConnectionLambdas::invokePingMessageHandler,
                    null, "invokePingMessageHandler$lambda$3$", false);
            NullType type = PredefinedTypes.TYPE_NULL;
            Object[] workerArgs = new Object[4];
            workerArgs[1] = handlerFunction;
            workerArgs[2] = caller;
            workerArgs[3] = pingPayload;
            // Started as an isolated worker: dispatch returns to reading at once, and an answer
            // from the handler is sent through the caller object.
            scheduler.startIsolatedWorker(invokeFunction, $strand, type, "anon", null, workerArgs);
        } else {
            // The pong type field is cast to its single-value type, the same way the init and
            // complete messages are built.
            Set<Object> pongTypes = new LinkedHashSet<>();
            pongTypes.add(PongTypeStrings.s);
            Object pongType = TypeChecker.checkCast(PongTypeStrings.s,
                    new BFiniteType("$anonType$WS_PONG$_0", "WS_PONG", pongTypes, 6));
            Object pongMessage = $td$Pong.v.instantiate(new BMapInitialValueEntry[]{
                    new MappingInitialValueEntry.KeyValueEntry(TypeKey.s, pongType)});
            ObserveUtils.startCallableObservation(new BalEnvironment($strand, $_init.$currentModule,
                    "handlePingMessage", new Parameter[0]), $observabilityConst100.v, ObservabilityTypeName.s, 461L,
                    39L, wsClient, $observabilityConst96.v, $observabilityConst97.v, $observabilityConst98.v,
                    $observabilityConst99.v);
            Object writeResult = null;
            ErrorValue panic = null;
            try {
                writeResult = wsClient.call($strand, "writeMessage", new Object[]{pongMessage});
            } catch (ErrorValue e) {
                panic = e;
            } catch (StackOverflowError e) {
                panic = ErrorUtils.trapError(e);
            }
            if (panic != null) {
                ObserveUtils.stopObservationWithError(new BalEnvironment($strand, $_init.$currentModule,
                        "handlePingMessage", new Parameter[0]), panic);
                throw panic;
            }
            if (writeResult instanceof BError) {
                ObserveUtils.reportError(new BalEnvironment($strand, $_init.$currentModule, "handlePingMessage",
                        new Parameter[0]), (ErrorValue) writeResult);
            }
            ObserveUtils.stopObservation(new BalEnvironment($strand, $_init.$currentModule, "handlePingMessage",
                    new Parameter[0]));
            // A failed pong write is logged with PongSendFailure and not returned, so dispatch
            // keeps reading this client.
            if (writeResult != null) {
                websocket_utils.logError($strand, PongSendFailure.s, (ErrorValue) writeResult);
            }
        }
        return null;
    }

    /**
     * Reacts to a read failure on failedWsClient by running the locked decision and, if it returns
     * Reconnect, calling reconnect with the outcome's settings after unlocking. It does nothing
     * when the connection is already closed.
     */
    public Object handleConnectionFailure(Strand $strand, BObject failedWsClient) {
        if (!(Boolean) this.call($strand, "isClosed", new Object[0])) {
            this.call($strand, "lockState", new Object[0]);
            Object trapped;
            try {
                trapped = (MapValueImpl) this.call($strand, "handleConnectionFailureLocked",
                        new Object[]{failedWsClient});
            } catch (ErrorValue e) {
                trapped = e;
            } catch (StackOverflowError e) {
                trapped = ErrorUtils.trapError(e);
            }
            this.call($strand, "unlockState", new Object[0]);
            if (trapped instanceof BError) {
                throw (BError) trapped;
            }
            MapValueImpl outcome = (MapValueImpl) trapped;
            if (TypeChecker.isEqual(outcome.get(ActionKey.s), ReconnectString.s)) {
                MapValueImpl reconnectSettings = (MapValueImpl) outcome.get(ReconnectConfigKey.s);
                this.call($strand, "reconnect", new Object[]{reconnectSettings});
            }
        }
        return null;
    }

    /**
     * Decides under the lock what a read failure means. If failedWsClient is no longer the stored
     * client, the action is NONE. Otherwise the client is cleared. With reconnect settings the
     * action is Reconnect. Without them, every stream ends with AbnormalCloseMessage and the
     * action is NONE.
     */
    public MapValue handleConnectionFailureLocked(Strand $strand, BObject failedWsClient) {
        Object currentWsClient = this.call($strand, "loadWsClient", new Object[0]);
        Object outcome;
        // Reference equality with the stored client filters failures from clients already cleared
        // or replaced by keep-alive handling or an earlier reconnect.
        if (TypeChecker.isReferenceEqual(currentWsClient, failedWsClient)) {
            this.call($strand, "storeWsClient", new Object[]{null});
            Object reconnectSettings = this.get(ReconnectConfigKey.s);
            if (reconnectSettings != null) {
                // startReconnecting is recorded under the lock before the outcome is returned.
                // reconnect itself then runs unlocked in handleConnectionFailure.
                this.call($strand, "startReconnecting", new Object[0]);
                Set<Object> actions = new LinkedHashSet<>();
                actions.add(NoneKey.s);
                actions.add(ReconnectString.s);
                Object action = TypeChecker.checkCast(ReconnectString.s, new BFiniteType("", "", actions, 6));
                outcome = $td$ConnectionFailureOutcome.v.instantiate(new BMapInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(ActionKey.s, action),
                        new MappingInitialValueEntry.KeyValueEntry(ReconnectConfigKey.s,
                                (MapValueImpl) reconnectSettings)});
            } else {
                Object details = value.cloneReadOnly($strand,
                        $td$$anonType$_27.v.instantiate(new BMapInitialValueEntry[]{
                                new MappingInitialValueEntry.KeyValueEntry(CauseKey.s, null)}));
                ErrorValue failureError = new ErrorValue(SubscriptionError.get(), AbnormalCloseMessage.value,
                        (ErrorValue) null, (BMap) details);
                // Without reconnect settings the failure is final: each registered queue receives
                // the AbnormalCloseMessage error and its operation is removed.
                this.call($strand, "terminateAllStreams", new Object[]{failureError});
                Set<Object> actions = new LinkedHashSet<>();
                actions.add(NoneKey.s);
                actions.add(ReconnectString.s);
                Object action = TypeChecker.checkCast(NoneKey.s, new BFiniteType("", "", actions, 6));
                // Only a placeholder for the required field: handleConnectionFailure reads
                // ReconnectConfigKey only when the action is Reconnect.
                MapValueImpl defaultReconnectConfig = (MapValueImpl) $ConnectionFailureOutcome_$r$ConnectionFailureOutcome$r$reconnectConfig.v.function.apply(new Object[]{$strand});
                outcome = $td$ConnectionFailureOutcome.v.instantiate(new BMapInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(ActionKey.s, action),
                        new MappingInitialValueEntry.KeyValueEntry(ReconnectConfigKey.s, defaultReconnectConfig)});
            }
        } else {
            // A stale client's failure needs no action, and the current client and streams stay
            // untouched.
            Set<Object> actions = new LinkedHashSet<>();
            actions.add(NoneKey.s);
            actions.add(ReconnectString.s);
            Object action = TypeChecker.checkCast(NoneKey.s, new BFiniteType("", "", actions, 6));
            MapValueImpl defaultReconnectConfig = (MapValueImpl) $ConnectionFailureOutcome_$r$ConnectionFailureOutcome$r$reconnectConfig.v.function.apply(new Object[]{$strand});
            outcome = $td$ConnectionFailureOutcome.v.instantiate(new BMapInitialValueEntry[]{
                    new MappingInitialValueEntry.KeyValueEntry(ActionKey.s, action),
                    new MappingInitialValueEntry.KeyValueEntry(ReconnectConfigKey.s, defaultReconnectConfig)});
        }
        return (MapValue) outcome;
    }

    /**
     * Tries up to MaxAttemptsKey new connections, sleeping a backoff delay before each one.
     * Example with maxAttempts 3: it sleeps for index 0 and tries, then index 1, then index 2.
     * After the third failure the index is 3, so markReconnectionExhausted ends all streams. With
     * maxAttempts 0 no attempt is made. It stops early when the connection is closed or an attempt
     * is accepted.
     */
    public Object reconnect(Strand $strand, MapValue reconnectConfig) {
        long attemptIndex = 0L;
        while (true) {
            // Checked before each attempt: the index counts attempts already made, so this is the
            // exhaustion exit.
            if (attemptIndex >= ((MapValueImpl) reconnectConfig).getUnboxedIntValue(MaxAttemptsKey.s)) {
                this.call($strand, "lockState", new Object[0]);
                Object trapped;
                try {
                    trapped = this.call($strand, "markReconnectionExhausted", new Object[0]);
                } catch (ErrorValue e) {
                    trapped = e;
                } catch (StackOverflowError e) {
                    trapped = ErrorUtils.trapError(e);
                }
                this.call($strand, "unlockState", new Object[0]);
                // markReconnectionExhausted returns nil normally, so any non-nil trapped value is
                // an error, rethrown after the unlock.
                if (trapped != null) {
                    throw (BError) trapped;
                }
                return null;
            }
            // The delay comes from calculateBackOffDelay with the settings and the zero-based
            // attempt index, and the sleep also precedes the first attempt.
            runtime.sleep($strand, client_utils.calculateBackOffDelay($strand, reconnectConfig, attemptIndex));
            attemptIndex = MathUtils.addExact(attemptIndex, 1L);
            // Checked after the sleep, so a close during the backoff stops reconnecting before
            // another client is opened.
            if ((Boolean) this.call($strand, "isClosed", new Object[0])) {
                this.call($strand, "markDisconnected", new Object[0]);
                return null;
            }
            // A failed connect already closed any client it created, so the loop goes straight to
            // the next attempt and the error is not kept.
            Object connectionResult = this.call($strand, "connect", new Object[0]);
            if (connectionResult instanceof BError) {
                continue;
            }
            // The new client's dispatch worker is already running. The locked step decides whether
            // this client becomes current.
            this.call($strand, "lockState", new Object[0]);
            Object trapped;
            try {
                trapped = this.call($strand, "reconnectAttemptLocked", new Object[]{(BObject) connectionResult});
            } catch (ErrorValue e) {
                trapped = e;
            } catch (StackOverflowError e) {
                trapped = ErrorUtils.trapError(e);
            }
            this.call($strand, "unlockState", new Object[0]);
            if (trapped instanceof BError) {
                throw (BError) trapped;
            }
            // DONE means the client is stored and its subscribe messages were sent, so it stays
            // open.
            if (TypeChecker.isEqual(trapped, DoneType.s)) {
                return null;
            }
            // For CloseAndReturn and CloseAndRetry the new client is closed here, unlocked;
            // CloseAndRetry then loops to the next attempt.
            client_subscription_connection.closeWebSocketClient($strand, (BObject) connectionResult);
            if (TypeChecker.isEqual(trapped, CloseAndReturn.s)) {
                return null;
            }
        }
    }

    /**
     * Under the lock, installs a freshly connected client. If closed, it marks disconnected and
     * returns CloseAndReturn. Otherwise it stores the client and resends the pending subscribe
     * messages. On success it marks connected and returns DONE. On a send error it clears the
     * client and returns CloseAndRetry. Each outcome is cast to the ReconnectAttemptOutcome finite
     * type.
     */
    public Object reconnectAttemptLocked(Strand $strand, BObject connection) {
        Object outcome;
        if (!(Boolean) this.call($strand, "isClosed", new Object[0])) {
            this.call($strand, "storeWsClient", new Object[]{connection});
            Object sendResult = this.call($strand, "sendPendingSubscribeMessages", new Object[]{connection});
            // The send error itself is dropped: the streams stay registered so the next attempt
            // can resend their messages.
            if (sendResult != null) {
                this.call($strand, "storeWsClient", new Object[]{null});
                Set<Object> outcomes = new LinkedHashSet<>();
                outcomes.add(DoneType.s);
                outcomes.add(CloseAndReturn.s);
                outcomes.add(CloseAndRetry.s);
                outcome = TypeChecker.checkCast(CloseAndRetry.s,
                        new BFiniteType("ReconnectAttemptOutcome", "ReconnectAttemptOutcome", outcomes, 6));
            } else {
                this.call($strand, "markConnected", new Object[0]);
                Set<Object> outcomes = new LinkedHashSet<>();
                outcomes.add(DoneType.s);
                outcomes.add(CloseAndReturn.s);
                outcomes.add(CloseAndRetry.s);
                outcome = TypeChecker.checkCast(DoneType.s,
                        new BFiniteType("ReconnectAttemptOutcome", "ReconnectAttemptOutcome", outcomes, 6));
            }
        } else {
            // Closed while connecting: the state is marked disconnected, and reconnect closes the
            // new client and returns.
            this.call($strand, "markDisconnected", new Object[0]);
            Set<Object> outcomes = new LinkedHashSet<>();
            outcomes.add(DoneType.s);
            outcomes.add(CloseAndReturn.s);
            outcomes.add(CloseAndRetry.s);
            outcome = TypeChecker.checkCast(CloseAndReturn.s,
                    new BFiniteType("ReconnectAttemptOutcome", "ReconnectAttemptOutcome", outcomes, 6));
        }
        return outcome;
    }

    /**
     * Final step when attempts run out. The state is marked disconnected, then every registered
     * stream receives a SubscriptionError with ReconnectionExhaustedMessage. It runs under the
     * lock taken by reconnect.
     */
    public Object markReconnectionExhausted(Strand $strand) {
        this.call($strand, "markDisconnected", new Object[0]);
        Object details = value.cloneReadOnly($strand,
                $td$$anonType$_27.v.instantiate(new BMapInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(CauseKey.s, null)}));
        ErrorValue exhaustedError = new ErrorValue(SubscriptionError.get(), ReconnectionExhaustedMessage.value,
                (ErrorValue) null, (BMap) details);
        this.call($strand, "terminateAllStreams", new Object[]{exhaustedError});
        return null;
    }

    /**
     * Writes the stored subscribe message of each registered operation on connection, in the order
     * getOperationIds returns. It returns nil when all writes succeed or there are no operations.
     * The first write error stops the loop and is returned wrapped. Example: for ids a, b, c where
     * b's write fails, a is sent, c is not attempted, and a SubscriptionError caused by b's write
     * error is returned.
     */
    public Object sendPendingSubscribeMessages(Strand $strand, BObject connection) {
        ArrayValue operationIds = (ArrayValue) this.call($strand, "getOperationIds", new Object[0]);
        long index = 0L;
        long length = array.length($strand, operationIds);
        Object writeResult = null;
        while (true) {
            if (index >= length) {
                return null;
            }
            BString operationId = operationIds.getBString(index);
            index = MathUtils.addExact(index, 1L);
            Object subscribeMessage = this.call($strand, "getSubscribeMessage", new Object[]{operationId});
            // An id whose stored subscribe message is nil is skipped without writing anything.
            if (subscribeMessage == null) {
                continue;
            }
            ObserveUtils.startCallableObservation(new BalEnvironment($strand, $_init.$currentModule,
                    "sendPendingSubscribeMessages", new Parameter[0]), $observabilityConst105.v,
                    ObservabilityTypeName.s, 570L, 39L, connection, $observabilityConst101.v,
                    $observabilityConst102.v, $observabilityConst103.v, $observabilityConst104.v);
            ErrorValue panic = null;
            try {
                writeResult = connection.call($strand, "writeMessage", new Object[]{subscribeMessage});
            } catch (ErrorValue e) {
                panic = e;
            } catch (StackOverflowError e) {
                panic = ErrorUtils.trapError(e);
            }
            if (panic != null) {
                ObserveUtils.stopObservationWithError(new BalEnvironment($strand, $_init.$currentModule,
                        "sendPendingSubscribeMessages", new Parameter[0]), panic);
                throw panic;
            }
            if (writeResult instanceof BError) {
                ObserveUtils.reportError(new BalEnvironment($strand, $_init.$currentModule,
                        "sendPendingSubscribeMessages", new Parameter[0]), (ErrorValue) writeResult);
            }
            ObserveUtils.stopObservation(new BalEnvironment($strand, $_init.$currentModule,
                    "sendPendingSubscribeMessages", new Parameter[0]));
            // The first failing write ends the loop. Ids after it are not attempted, and the error
            // is built below.
            if (writeResult != null) {
                break;
            }
        }
        // The message is SubscribeFailurePrefix plus the write error's message, and the write
        // error is set as the cause.
        BString message = SubscribeFailurePrefix.s.concat(error.message($strand, (ErrorValue) writeResult));
        Object details = value.cloneReadOnly($strand,
                $td$$anonType$_27.v.instantiate(new BMapInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(CauseKey.s, null)}));
        return new ErrorValue(SubscriptionError.get(), message, (ErrorValue) writeResult, (BMap) details);
    }

    /**
     * Ends one subscription. removeOperation takes its queue out of state. Nil is enqueued as the
     * end marker, then a complete message is sent under the lock if a client exists. An unknown or
     * already removed id returns nil without sending anything. It runs even after close, since the
     * closed flag is not checked.
     */
    public Object unsubscribe(Strand $strand, BString operationId) {
        Object queue = this.call($strand, "removeOperation", new Object[]{operationId});
        if (queue != null) {
            ((BObject) queue).call($strand, "enqueue", new Object[]{null});
            // The local stream is ended before the lock is taken, so the subscriber's queue
            // receives its end marker even if sending complete fails.
            this.call($strand, "lockState", new Object[0]);
            Object trapped;
            try {
                trapped = this.call($strand, "unsubscribeLocked", new Object[]{operationId});
            } catch (ErrorValue e) {
                trapped = e;
            } catch (StackOverflowError e) {
                trapped = ErrorUtils.trapError(e);
            }
            this.call($strand, "unlockState", new Object[0]);
            // unsubscribeLocked returns nil normally, so any trapped value is an error that is
            // rethrown after unlocking.
            if (trapped != null) {
                throw (BError) trapped;
            }
        }
        return null;
    }

    /**
     * Sends a complete message for operationId on the current client, if one is stored. With no
     * client there is nothing on the server to stop. A write failure is logged with
     * CompleteSendFailure and not returned.
     */
    public Object unsubscribeLocked(Strand $strand, BString operationId) {
        Object wsClient = this.call($strand, "loadWsClient", new Object[0]);
        if (wsClient != null) {
            Set<Object> completeTypes = new LinkedHashSet<>();
            completeTypes.add(CompleteKey.s);
            Object completeType = TypeChecker.checkCast(CompleteKey.s,
                    new BFiniteType("$anonType$WS_COMPLETE$_0", "WS_COMPLETE", completeTypes, 6));
            // The complete record carries the type, cast to its single-value type, and the id of
            // the subscription to stop.
            Object completeMessage = $td$Complete.v.instantiate(new BMapInitialValueEntry[]{
                    new MappingInitialValueEntry.KeyValueEntry(TypeKey.s, completeType),
                    new MappingInitialValueEntry.KeyValueEntry(IdKey.value, operationId)});
            BObject client = (BObject) wsClient;
            ObserveUtils.startCallableObservation(new BalEnvironment($strand, $_init.$currentModule,
                    "unsubscribeLocked", new Parameter[0]), $observabilityConst110.v, ObservabilityTypeName.s, 601L,
                    39L, client, $observabilityConst106.v, $observabilityConst107.v, $observabilityConst108.v,
                    $observabilityConst109.v);
            Object writeResult = null;
            ErrorValue panic = null;
            try {
                writeResult = client.call($strand, "writeMessage", new Object[]{completeMessage});
            } catch (ErrorValue e) {
                panic = e;
            } catch (StackOverflowError e) {
                panic = ErrorUtils.trapError(e);
            }
            if (panic != null) {
                ObserveUtils.stopObservationWithError(new BalEnvironment($strand, $_init.$currentModule,
                        "unsubscribeLocked", new Parameter[0]), panic);
                throw panic;
            }
            if (writeResult instanceof BError) {
                ObserveUtils.reportError(new BalEnvironment($strand, $_init.$currentModule, "unsubscribeLocked",
                        new Parameter[0]), (ErrorValue) writeResult);
            }
            ObserveUtils.stopObservation(new BalEnvironment($strand, $_init.$currentModule, "unsubscribeLocked",
                    new Parameter[0]));
            if (writeResult != null) {
                websocket_utils.logError($strand, CompleteSendFailure.s, (ErrorValue) writeResult);
            }
        }
        return null;
    }

    /**
     * Closes the connection once: the rest runs only when markClosed returns true. It first puts
     * nil on the keep-alive signal queue, then runs closeLocked under the state lock. Any trapped
     * error is rethrown after unlocking.
     */
    public Object close(Strand $strand) {
        if (((Boolean) this.call($strand, "markClosed", new Object[0])).booleanValue()) {
            ((BObject) this.get(KeepAliveSignalQueueKey.s)).call($strand, "enqueue", new Object[]{null});
            this.call($strand, "lockState", new Object[0]);
            Object trapped;
            try {
                trapped = this.call($strand, "closeLocked", new Object[0]);
            } catch (ErrorValue e) {
                trapped = e;
            } catch (StackOverflowError e) {
                trapped = ErrorUtils.trapError(e);
            }
            this.call($strand, "unlockState", new Object[0]);
            if (trapped != null) {
                throw (BError) trapped;
            }
        }
        return null;
    }

    /**
     * Under the lock, shuts down the current client if there is one. It sends complete for each
     * registered operation, logging and skipping failed writes, then closes the client and clears
     * it. Afterwards every registered stream ends with nil, even when there was no client.
     */
    public Object closeLocked(Strand $strand) {
        Object wsClient = this.call($strand, "loadWsClient", new Object[0]);
        if (wsClient != null) {
            ArrayValue operationIds = (ArrayValue) this.call($strand, "getOperationIds", new Object[0]);
            long index = 0L;
            long length = array.length($strand, operationIds);
            Object writeResult = null;
            while (index < length) {
                BString operationId = operationIds.getBString(index);
                index = MathUtils.addExact(index, 1L);
                Set<Object> completeTypes = new LinkedHashSet<>();
                completeTypes.add(CompleteKey.s);
                Object completeType = TypeChecker.checkCast(CompleteKey.s,
                        new BFiniteType("$anonType$WS_COMPLETE$_0", "WS_COMPLETE", completeTypes, 6));
                Object completeMessage = $td$Complete.v.instantiate(new BMapInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(TypeKey.s, completeType),
                        new MappingInitialValueEntry.KeyValueEntry(IdKey.value, operationId)});
                BObject client = (BObject) wsClient;
                ObserveUtils.startCallableObservation(new BalEnvironment($strand, $_init.$currentModule, "closeLocked",
                        new Parameter[0]), $observabilityConst115.v, ObservabilityTypeName.s, 633L, 48L, client,
                        $observabilityConst111.v, $observabilityConst112.v, $observabilityConst113.v,
                        $observabilityConst114.v);
                ErrorValue panic = null;
                try {
                    writeResult = client.call($strand, "writeMessage", new Object[]{completeMessage});
                } catch (ErrorValue e) {
                    panic = e;
                } catch (StackOverflowError e) {
                    panic = ErrorUtils.trapError(e);
                }
                if (panic != null) {
                    ObserveUtils.stopObservationWithError(new BalEnvironment($strand, $_init.$currentModule,
                            "closeLocked", new Parameter[0]), panic);
                    throw panic;
                }
                if (writeResult instanceof BError) {
                    ObserveUtils.reportError(new BalEnvironment($strand, $_init.$currentModule, "closeLocked",
                            new Parameter[0]), (ErrorValue) writeResult);
                }
                ObserveUtils.stopObservation(new BalEnvironment($strand, $_init.$currentModule, "closeLocked",
                        new Parameter[0]));
                // A failed complete is logged and the loop moves to the next id, so one bad write
                // does not stop the rest or the close.
                if (writeResult == null) {
                    continue;
                }
                websocket_utils.logError($strand, CompleteSendFailure.s, (ErrorValue) writeResult);
            }
            // statusCode and reason come from the default-argument functions of the WebSocket
            // client's close, applied in order because the reason default takes the status code.
            Object statusCode = $Client_Client_close_statusCode.v.function.apply(new Object[]{$strand});
            Object reason = $Client_Client_close_reason.v.function.apply(new Object[]{$strand, statusCode});
            // A close timeout of 5 is passed with the default status and reason. A close error is
            // logged with GracefulCloseFailure, and the client is cleared either way.
            DecimalValue closeTimeout = new DecimalValue("5");
            BObject client = (BObject) wsClient;
            ObserveUtils.startCallableObservation(new BalEnvironment($strand, $_init.$currentModule, "closeLocked",
                    new Parameter[0]), $observabilityConst120.v, ObservabilityTypeName.s, 642L, 44L, client,
                    $observabilityConst116.v, $observabilityConst117.v, $observabilityConst118.v,
                    $observabilityConst119.v);
            Object closeResult = null;
            ErrorValue panic = null;
            try {
                closeResult = client.call($strand, "close", new Object[]{statusCode, reason, closeTimeout});
            } catch (ErrorValue e) {
                panic = e;
            } catch (StackOverflowError e) {
                panic = ErrorUtils.trapError(e);
            }
            if (panic != null) {
                ObserveUtils.stopObservationWithError(new BalEnvironment($strand, $_init.$currentModule, "closeLocked",
                        new Parameter[0]), panic);
                throw panic;
            }
            if (closeResult instanceof BError) {
                ObserveUtils.reportError(new BalEnvironment($strand, $_init.$currentModule, "closeLocked",
                        new Parameter[0]), (ErrorValue) closeResult);
            }
            ObserveUtils.stopObservation(new BalEnvironment($strand, $_init.$currentModule, "closeLocked",
                    new Parameter[0]));
            if (closeResult != null) {
                websocket_utils.logError($strand, GracefulCloseFailure.s, (ErrorValue) closeResult);
            }
            // Clearing the client after close makes the dispatch worker stale at its next read
            // timeout.
            this.call($strand, "storeWsClient", new Object[]{null});
        }
        // Nil as the cause gives each stream the same end marker that a server complete produces,
        // unlike the error causes used on failures.
        this.call($strand, "terminateAllStreams", new Object[]{null});
        return null;
    }

    /**
     * Ends every registered stream with cause, which is nil or an error. It iterates the operation
     * ids, removes each operation, and enqueues cause on the queue that removal returns. Ids whose
     * removeOperation gives nil are skipped, so a queue is not written for an operation already
     * removed elsewhere.
     */
    public Object terminateAllStreams(Strand $strand, Object cause) {
        ArrayValue operationIds = (ArrayValue) this.call($strand, "getOperationIds", new Object[0]);
        long index = 0L;
        long length = array.length($strand, operationIds);
        while (index < length) {
            BString operationId = operationIds.getBString(index);
            index = MathUtils.addExact(index, 1L);
            Object queue = this.call($strand, "removeOperation", new Object[]{operationId});
            if (queue == null) {
                continue;
            }
            ((BObject) queue).call($strand, "enqueue", new Object[]{cause});
        }
        return null;
    }

    /**
     * Native state calls follow one pattern. The SubscriptionConnectionState method is called with
     * this object. A Ballerina error is rethrown unchanged, a StackOverflowError is turned into a
     * trapped error, and any other Throwable becomes an interop error.
     */
    public Object initConnectionState(Strand $strand) {
        try {
            SubscriptionConnectionState.initConnectionState(this);
            return null;
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public Object storeWebSocketClientConfig(Strand $strand, MapValue config) {
        try {
            SubscriptionConnectionState.storeWebSocketClientConfig(this, (BMap) config);
            return null;
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * The stored config comes back as an untyped value and is checked against the WebSocket
     * ClientConfiguration type, panicking if it does not match.
     */
    public MapValue loadWebSocketClientConfig(Strand $strand) {
        try {
            return (MapValueImpl) TypeChecker.checkCast(SubscriptionConnectionState.loadWebSocketClientConfig(this),
                    ClientConfiguration.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * The returned boolean goes straight to subscribeStart, where false yields the
     * duplicate-subscription error.
     */
    public boolean registerOperation(Strand $strand, BString operationId, BObject queue, Object subscribeMessage) {
        try {
            return SubscriptionConnectionState.registerOperation(this, operationId, queue, subscribeMessage);
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * A Java object that is not a Ballerina value is wrapped in a HandleValue before the cast. The
     * result must be a MessageQueue or nil, otherwise the cast panics.
     */
    public Object removeOperation(Strand $strand, BString operationId) {
        try {
            Object queue = SubscriptionConnectionState.removeOperation(this, operationId);
            if (!(queue instanceof BError) && !(queue instanceof Number) && !(queue instanceof Boolean)
                    && !(queue instanceof SimpleValue) && queue != null && !(queue instanceof BRefValue)) {
                queue = new HandleValue(queue);
            }
            return TypeChecker.checkCast(queue, MessageQueueOrNullType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Checked as a string array; terminateAllStreams, sendPendingSubscribeMessages and closeLocked
     * iterate it by index.
     */
    public ArrayValue getOperationIds(Strand $strand) {
        try {
            return (ArrayValue) TypeChecker.checkCast(SubscriptionConnectionState.getOperationIds(this),
                    StringArray.arrayType);
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Same wrapping and MessageQueue-or-nil cast as removeOperation. Unlike removeOperation it is
     * used where the operation must stay registered, as for next messages.
     */
    public Object getQueue(Strand $strand, BString operationId) {
        try {
            Object queue = SubscriptionConnectionState.getQueue(this, operationId);
            if (!(queue instanceof BError) && !(queue instanceof Number) && !(queue instanceof Boolean)
                    && !(queue instanceof SimpleValue) && queue != null && !(queue instanceof BRefValue)) {
                queue = new HandleValue(queue);
            }
            return TypeChecker.checkCast(queue, MessageQueueOrNullType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * The stored subscribe message is checked as json before sendPendingSubscribeMessages writes
     * it.
     */
    public Object getSubscribeMessage(Strand $strand, BString operationId) {
        try {
            return TypeChecker.checkCast(SubscriptionConnectionState.getSubscribeMessage(this, operationId),
                    PredefinedTypes.TYPE_JSON);
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Its boolean gates close, which does its work only on a true result.
     */
    public boolean markClosed(Strand $strand) {
        try {
            return SubscriptionConnectionState.markClosed(this);
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public boolean isClosed(Strand $strand) {
        try {
            return SubscriptionConnectionState.isClosed(this);
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Unlike the other state calls, the lock is given a BalEnvironment for this strand as well as
     * this object.
     */
    public Object lockState(Strand $strand) {
        try {
            SubscriptionConnectionState.lockState(new BalEnvironment($strand, $_init.$currentModule, "lockState",
                    new Parameter[0]), this);
            return null;
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public Object unlockState(Strand $strand) {
        try {
            SubscriptionConnectionState.unlockState(this);
            return null;
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Read by subscribeStart to decide whether this caller starts connecting or waits for the
     * caller that already did.
     */
    public boolean isConnecting(Strand $strand) {
        try {
            return SubscriptionConnectionState.isConnecting(this);
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public Object startConnecting(Strand $strand) {
        try {
            SubscriptionConnectionState.startConnecting(this);
            return null;
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public Object startReconnecting(Strand $strand) {
        try {
            SubscriptionConnectionState.startReconnecting(this);
            return null;
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public Object markConnected(Strand $strand) {
        try {
            SubscriptionConnectionState.markConnected(this);
            return null;
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public Object markDisconnected(Strand $strand) {
        try {
            SubscriptionConnectionState.markDisconnected(this);
            return null;
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Accepts a client or nil, and nil is stored wherever a client is dropped or replaced.
     */
    public Object storeWsClient(Strand $strand, Object wsClient) {
        try {
            SubscriptionConnectionState.storeWsClient(this, wsClient);
            return null;
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Same HandleValue wrapping as removeOperation, then cast to a WebSocket Client or nil.
     * dispatch and the Locked methods compare the result by reference with a specific client.
     */
    public Object loadWsClient(Strand $strand) {
        try {
            Object wsClient = SubscriptionConnectionState.loadWsClient(this);
            if (!(wsClient instanceof BError) && !(wsClient instanceof Number) && !(wsClient instanceof Boolean)
                    && !(wsClient instanceof SimpleValue) && wsClient != null && !(wsClient instanceof BRefValue)) {
                wsClient = new HandleValue(wsClient);
            }
            return TypeChecker.checkCast(wsClient, ClientOrNullType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Object initializer entry point; it forwards the url and configuration to init through call.
     */
    public Object $init$(Strand $strand, BString url, MapValue configuration) {
        return this.call($strand, "init", new Object[]{url, configuration});
    }

    /**
     * Copies the configuration into fields, creates the shared keep-alive signal queue, sets up
     * connection state, and stores the WebSocket client config used by every connect. The
     * connection-init payload and reconnect settings are stored as read-only clones, or nil when
     * absent.
     */
    public Object init(Strand $strand, BString url, MapValue configuration) {
        this.setOnInitialization(WsUrlKey.s, url);
        DecimalValue initTimeout = TypeChecker.anyToDecimal(
                ((MapValueImpl) configuration).get(ConnectionInitTimeoutKey.s));
        this.setOnInitialization(ConnectionInitTimeoutKey.s, initTimeout);
        new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_JSON, false));
        Object initPayload = ((MapValueImpl) configuration).get(ConnectionInitPayloadKey.s);
        MapValueImpl readOnlyPayload;
        // A read-only clone, so later changes to the caller's payload map do not alter the init
        // messages sent on connect or reconnect.
        if (initPayload != null) {
            readOnlyPayload = (MapValueImpl) value.cloneReadOnly($strand, (MapValueImpl) initPayload);
        } else {
            readOnlyPayload = null;
        }
        this.setOnInitialization(ConnectionInitPayloadKey.s, readOnlyPayload);
        Object configuredReconnect = ((MapValueImpl) configuration).get(ReconnectString.s);
        MapValueImpl readOnlyReconnect;
        // The read-only clone or nil stored here decides, in both failure handlers, whether
        // reconnect is attempted.
        if (configuredReconnect != null) {
            readOnlyReconnect = (MapValueImpl) value.cloneReadOnly($strand, (MapValueImpl) configuredReconnect);
        } else {
            readOnlyReconnect = null;
        }
        this.setOnInitialization(ReconnectConfigKey.s, readOnlyReconnect);
        Object pingHandler = ((MapValueImpl) configuration).get(PingMessageHandlerKey.s);
        this.setOnInitialization(PingMessageHandlerKey.s, pingHandler);
        // The keep-alive map is read without a nil check, so the configuration must contain it
        // along with its enabled, ping-interval and pong-timeout fields.
        MapValue keepAliveConfig = (MapValueImpl) ((MapValueImpl) configuration).get(KeepAliveKey.s);
        boolean enabled = ((MapValueImpl) keepAliveConfig).getUnboxedBooleanValue(EnabledKey.s);
        this.setOnInitialization(KeepAliveEnabledKey.s, enabled);
        DecimalValue pingInterval = TypeChecker.anyToDecimal(((MapValueImpl) keepAliveConfig).get(PingIntervalKey.s));
        this.setOnInitialization(KeepAlivePingIntervalKey.s, pingInterval);
        DecimalValue pongTimeout = TypeChecker.anyToDecimal(((MapValueImpl) keepAliveConfig).get(PongTimeoutKey.s));
        this.setOnInitialization(KeepAlivePongTimeoutKey.s, pongTimeout);
        $MessageQueue signalQueue = new $MessageQueue(MessageQueue.get());
        ((BObject) signalQueue).call($strand, "$init$", new Object[0]);
        this.setOnInitialization(KeepAliveSignalQueueKey.s, signalQueue);
        // initConnectionState runs before storeWebSocketClientConfig, the first other state call
        // in init.
        this.call($strand, "initConnectionState", new Object[0]);
        // The WebSocket client config is the user's config with the sub-protocol set
        TypedescValue clientConfigType = new ballerina.websocket._2.typedescs.$ClientConfiguration(ClientConfiguration.get());
        MapValueImpl clientConfig = (MapValueImpl) ((MapValueImpl) configuration).get(ClientConfigKey.s);
        BListInitialValueEntry[] protocolEntries = new BListInitialValueEntry[]{
                new ListInitialValueEntry.ExpressionEntry(TransportProtocolName.value)};
        ArrayValueImpl subProtocols = new ArrayValueImpl(StringArray.arrayType, protocolEntries);
        BMapInitialValueEntry[] configEntries = new BMapInitialValueEntry[2];
        configEntries[0] = new MappingInitialValueEntry.SpreadFieldEntry(clientConfig);
        // The spread copies the user's client config first, and the later subProtocols entry
        // replaces any subProtocols it contained with a single-element array holding
        // TransportProtocolName.
        configEntries[1] = new MappingInitialValueEntry.KeyValueEntry(SubProtocolsKey.s, subProtocols);
        Object wsClientConfig = clientConfigType.instantiate((BInitialValueEntry[]) configEntries);
        // A read timeout equal to -1 is replaced with 30. With a finite read timeout, readMessage
        // can return ReadTimedOutError. That is the path on which both dispatch loops recheck
        // isClosed and whether their client is still current.
        if (TypeChecker.checkDecimalEqual(TypeChecker.anyToDecimal(((MapValueImpl) wsClientConfig).get(ReadTimeoutKey.s)),
                new DecimalValue("1").negate())) {
            DecimalValue defaultReadTimeout = new DecimalValue("30");
            MapUtils.handleMapStore((MapValue) wsClientConfig, ReadTimeoutKey.s, defaultReadTimeout);
        }
        // Stored in connection state and read back by connect through loadWebSocketClientConfig on
        // every connect and reconnect.
        this.call($strand, "storeWebSocketClientConfig", new Object[]{wsClientConfig});
        return null;
    }

    public $SubscriptionConnection(Type type) {
        super(type);
    }

    /**
     * Dispatches method calls by name. Methods whose results are never used return nil here even
     * when they return a value, for example dispatch, reconnect and terminateAllStreams. An
     * unknown name raises a "No such method" error.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                this.$init$(strand, (BString) args[0], (MapValueImpl) args[1]);
                return null;
            case "close":
                return this.close(strand);
            case "closeLocked":
                this.closeLocked(strand);
                return null;
            case "connect":
                return this.connect(strand);
            case "dispatch":
                this.dispatch(strand, (BObject) args[0], (BObject) args[1]);
                return null;
            case "dispatchMessage":
                this.dispatchMessage(strand, (BObject) args[0], args[1]);
                return null;
            case "getConnectionInitMessage":
                return this.getConnectionInitMessage(strand);
            case "getOperationIds":
                return this.getOperationIds(strand);
            case "getQueue":
                return this.getQueue(strand, (BString) args[0]);
            case "getSubscribeMessage":
                return this.getSubscribeMessage(strand, (BString) args[0]);
            case "handleConnectionFailure":
                this.handleConnectionFailure(strand, (BObject) args[0]);
                return null;
            case "handleConnectionFailureLocked":
                return this.handleConnectionFailureLocked(strand, (BObject) args[0]);
            case "handleKeepAliveTimeout":
                this.handleKeepAliveTimeout(strand, (BObject) args[0]);
                return null;
            case "handleKeepAliveTimeoutLocked":
                return this.handleKeepAliveTimeoutLocked(strand, (BObject) args[0]);
            case "handlePingMessage":
                this.handlePingMessage(strand, (BObject) args[0], args[1]);
                return null;
            case "init":
                this.init(strand, (BString) args[0], (MapValueImpl) args[1]);
                return null;
            case "initConnectionState":
                this.initConnectionState(strand);
                return null;
            case "isClosed":
                return this.isClosed(strand);
            case "isConnecting":
                return this.isConnecting(strand);
            case "loadWebSocketClientConfig":
                return this.loadWebSocketClientConfig(strand);
            case "loadWsClient":
                return this.loadWsClient(strand);
            case "lockState":
                this.lockState(strand);
                return null;
            case "markClosed":
                return this.markClosed(strand);
            case "markConnected":
                this.markConnected(strand);
                return null;
            case "markDisconnected":
                this.markDisconnected(strand);
                return null;
            case "markReconnectionExhausted":
                this.markReconnectionExhausted(strand);
                return null;
            case "reconnect":
                this.reconnect(strand, (MapValueImpl) args[0]);
                return null;
            case "reconnectAttemptLocked":
                return this.reconnectAttemptLocked(strand, (BObject) args[0]);
            case "registerOperation":
                return this.registerOperation(strand, (BString) args[0], (BObject) args[1], args[2]);
            case "removeOperation":
                return this.removeOperation(strand, (BString) args[0]);
            case "sendPendingSubscribeMessages":
                return this.sendPendingSubscribeMessages(strand, (BObject) args[0]);
            case "startConnecting":
                this.startConnecting(strand);
                return null;
            case "startReconnecting":
                this.startReconnecting(strand);
                return null;
            case "storeWebSocketClientConfig":
                this.storeWebSocketClientConfig(strand, (MapValueImpl) args[0]);
                return null;
            case "storeWsClient":
                this.storeWsClient(strand, args[0]);
                return null;
            case "subscribe":
                return this.subscribe(strand, (BString) args[0], args[1], (BObject) args[2]);
            case "subscribeAfterConnect":
                return this.subscribeAfterConnect(strand, args[0]);
            case "subscribeStart":
                return this.subscribeStart(strand, (BString) args[0], args[1], (BObject) args[2]);
            case "terminateAllStreams":
                this.terminateAllStreams(strand, args[0]);
                return null;
            case "unlockState":
                this.unlockState(strand);
                return null;
            case "unsubscribe":
                return this.unsubscribe(strand, (BString) args[0]);
            case "unsubscribeLocked":
                this.unsubscribeLocked(strand, (BString) args[0]);
                return null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        }
    }

    /**
     * Field lookup by name. Decimal fields come back as DecimalValue and keepAliveEnabled as a
     * boxed boolean; an unknown name raises a "No such field" error.
     */
    @Override
    public Object get(BString fieldName) {
        return this.get(fieldName.getValue());
    }

    public Object get(String fieldName) {
        switch (fieldName) {
            case "connectionInitPayload":
                return this.connectionInitPayload;
            case "connectionInitTimeout":
                return this.connectionInitTimeout;
            case "keepAliveEnabled":
                return this.keepAliveEnabled;
            case "keepAlivePingInterval":
                return this.keepAlivePingInterval;
            case "keepAlivePongTimeout":
                return this.keepAlivePongTimeout;
            case "keepAliveSignalQueue":
                return this.keepAliveSignalQueue;
            case "pingMessageHandler":
                return this.pingMessageHandler;
            case "reconnectConfig":
                return this.reconnectConfig;
            case "wsUrl":
                return this.wsUrl;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    /**
     * Runs checkFieldUpdate on the new value before assigning it by name.
     */
    @Override
    public void set(BString fieldName, Object fieldValue) {
        String name = fieldName.getValue();
        this.checkFieldUpdate(name, fieldValue);
        this.set(name, fieldName, fieldValue);
    }

    /**
     * Assigns without any check. Decimal fields go through anyToDecimal and the others are cast to
     * their field types, so a value of the wrong kind fails with a cast error.
     */
    protected void set(String name, BString fieldName, Object fieldValue) {
        switch (name) {
            case "connectionInitPayload":
                this.connectionInitPayload = fieldValue;
                return;
            case "connectionInitTimeout":
                this.connectionInitTimeout = TypeChecker.anyToDecimal(fieldValue);
                return;
            case "keepAliveEnabled":
                this.keepAliveEnabled = (Boolean) fieldValue;
                return;
            case "keepAlivePingInterval":
                this.keepAlivePingInterval = TypeChecker.anyToDecimal(fieldValue);
                return;
            case "keepAlivePongTimeout":
                this.keepAlivePongTimeout = TypeChecker.anyToDecimal(fieldValue);
                return;
            case "keepAliveSignalQueue":
                this.keepAliveSignalQueue = (BObject) fieldValue;
                return;
            case "pingMessageHandler":
                this.pingMessageHandler = fieldValue;
                return;
            case "reconnectConfig":
                this.reconnectConfig = fieldValue;
                return;
            case "wsUrl":
                this.wsUrl = (BString) fieldValue;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + name));
        }
    }

    /**
     * Used only during init: it skips checkFieldUpdate and assigns through the unchecked set.
     */
    public void setOnInitialization(BString fieldName, Object fieldValue) {
        this.set(fieldName.getValue(), fieldName, fieldValue);
    }
}
