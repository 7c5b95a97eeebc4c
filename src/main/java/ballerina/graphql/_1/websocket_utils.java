/*
 * Links a WebSocket connection to the GraphQL engine by calling Ballerina objects by method name.
 * A thrown ErrorValue becomes a returned value, and close failures are logged rather than
 * rethrown. A subscribe message goes through validateSubscriptionPayload, which gives an operation
 * node or errors. getResultStream then picks the reply stream: errors give one error message, and
 * a non-subscription operation gives next then complete. A subscription is resolved through
 * getSourceStream and getSubscriptionResponse, and a ResultGenerator wraps the resolver's stream.
 * Fixed message lists are served by MessageIterator, which hands out each message once.
 */
package ballerina.graphql._1;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.Field;
import ballerina.graphql._1.types.object_types.ResponseGenerator;
import ballerina.graphql._1.types.object_types.ResultGenerator;
import ballerina.graphql._1.types.object_types.RootFieldVisitor;
import ballerina.graphql._1.types.record_types.Complete;
import ballerina.graphql._1.types.record_types.ErrorMessage;
import ballerina.graphql._1.types.record_types.Next;
import ballerina.graphql.constants.strings.CodeKey;
import ballerina.graphql.constants.strings.CompleteKey;
import ballerina.graphql.constants.strings.ErrorKey;
import ballerina.graphql.constants.strings.ErrorsFieldName;
import ballerina.graphql.constants.strings.IdKey;
import ballerina.graphql.constants.strings.NextKey;
import ballerina.graphql.constants.strings.ParamQueryValue;
import ballerina.graphql.constants.strings.PathValue;
import ballerina.graphql.constants.strings.PayloadKey;
import ballerina.graphql.constants.strings.SubscriptionKey;
import ballerina.graphql.constants.strings.TypeKey;
import ballerina.graphql.constants.strings.ValueKey;
import ballerina.graphql.constants.strings.VariablesName;
import ballerina.graphql.constants.array_types.JsonArray;
import ballerina.graphql.constants.array_types.UnionTypeArray;
import ballerina.graphql.constants.union_types.ErrorOrNullUnion;
import ballerina.graphql.constants.union_types.NextCompleteOrErrorMessage;
import ballerina.graphql.values.$Field;
import ballerina.graphql.values.$ResponseGenerator;
import ballerina.graphql.values.$ResultGenerator;
import ballerina.graphql.values.$RootFieldVisitor;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.time.Instant;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * Helpers of the WebSocket (graphql-transport-ws) service: writing to and closing a connection,
 * logging, and turning a subscribe message into the stream of next / error / complete messages the
 * connection sends.
 */
public class websocket_utils {

    /** Writes a message to the connection; the write error, if any, is returned. */
    public static Object writeMessage(Strand $strand, BObject caller, Object message) {
        // The call's return value is passed back unchanged, and a thrown ErrorValue is returned as
        // a value, so callers check the result instead of catching.
        try {
            return caller.call($strand, "writeMessage", message);
        } catch (ErrorValue e) {
            return e;
        }
    }

    /** Closes the connection with the code of the error's detail and the error's message. */
    public static void closeConnection(Strand $strand, BObject caller, ErrorValue cause, DecimalValue timeout) {
        // The cast requires the error's detail to be a map, and that map's code entry becomes the
        // close code.
        Object code = ((BMap<?, ?>) cause.getDetails()).get(CodeKey.s);
        Object result;
        try {
            // A returned error and a thrown one both end up in result, so the one check below logs
            // either, and the failure goes no further.
            result = caller.call($strand, "close", code, cause.getErrorMessage(), timeout);
        } catch (ErrorValue e) {
            result = e;
        }
        if (result instanceof ErrorValue) {
            logError($strand, StringUtils.fromString("Failed to close the WebSocket connection"), (ErrorValue) result);
        }
    }

    /** Default timeout of closeConnection: the graceful close timeout, 5 seconds. */
    public static DecimalValue $closeConnection_timeout(Strand $strand, BObject caller, ErrorValue cause) {
        // Builds a new DecimalValue on each call; the caller and cause arguments are not used.
        return new DecimalValue("5");
    }

    /** Logs an error line (level ERROR, module ballerina/graphql) with the message and the cause. */
    public static void logError(Strand $strand, BString message, ErrorValue cause) {
        // Writes one key=value line to standard error, stamped with Instant.now() in ISO-8601
        // form, with the message and the cause's message in quotes.
        System.err.println("time=" + Instant.now() + " level=ERROR module=ballerina/graphql message=\""
                + message.getValue() + "\" error=\"" + cause.getErrorMessage().getValue() + "\"");
    }

    /** Closes a stream whose iterator has a close method; a close error is logged. */
    public static void closeStream(Strand $strand, StreamValue sourceStream) {
        BObject iterator = sourceStream.getIteratorObj();
        // The iterator's runtime type is inspected so close is called only when the iterator
        // object declares it. A non-object type, or one with no method list, means there is
        // nothing to close.
        Type type = TypeChecker.getType(iterator);
        if (!(type instanceof BObjectType) || ((BObjectType) type).getMethods() == null) {
            return;
        }
        // Methods are matched by name alone, and null entries in the method array are skipped.
        for (BMethodType method : ((BObjectType) type).getMethods()) {
            if (method != null && "close".equals(method.getName())) {
                Object result;
                try {
                    result = iterator.call($strand, "close");
                } catch (ErrorValue e) {
                    result = e;
                }
                if (result instanceof ErrorValue) {
                    logError($strand, StringUtils.fromString("Failed to close the stream"), (ErrorValue) result);
                }
                // Returning after the first match means close runs at most once per call.
                return;
            }
        }
    }

    /**
     * Parses and validates the document of a subscribe message: the operation node, or the GraphQL
     * errors (json) when the document is not valid.
     */
    public static Object validateSubscriptionPayload(Strand $strand, MapValueImpl data, BObject engine) {
        // The payload map must sit under the payload key. Its query, operationName and variables
        // entries go to the engine's validate as they are.
        MapValueImpl<?, ?> payload = (MapValueImpl<?, ?>) data.get(PayloadKey.value);
        Object result = engine.call($strand, "validate", payload.get(ParamQueryValue.value),
                payload.get(StringUtils.fromString("operationName")), payload.get(VariablesName.value));
        // validate gives either an operation object or a map holding errors. An object is the
        // success case; otherwise only that map's errors entry is returned.
        if (result instanceof BObject) {
            return result;
        }
        return ((MapValueImpl<?, ?>) result).get(ErrorsFieldName.value);
    }

    /**
     * The messages of one subscription: for a valid subscription operation, one next per item of the
     * source stream then complete (through ResultGenerator); for GraphQL errors, one error message.
     * A query or mutation sent over the connection gives one next and complete.
     */
    public static StreamValue getResultStream(Strand $strand, BObject engine, BObject context, MapValueImpl schema,
                                              Object node, BObject handler) {
        // A node that is not an object is the errors value from validateSubscriptionPayload, so it
        // becomes a single error message.
        if (!(node instanceof BObject)) {
            return getErrorMessageStream($strand, handler, node);
        }
        BObject operation = (BObject) node;
        // The handler's id tags every message built on this path.
        BString id = (BString) handler.call($strand, "getId");
        // With handler id "1", a non-subscription operation runs once through getResult. The
        // stream then yields a Next record with id "1" and the output as payload, followed by a
        // Complete record with id "1".
        if (!SubscriptionKey.value.equals(operation.call($strand, "getKind"))) {
            Object output = engine.call($strand, "getResult", operation, context, null);
            return messageStream(List.of(message(Next.get(), NextKey.s, id, output), completeMessage(id)));
        }
        Object sourceStream = getSourceStream($strand, engine, context, schema, operation);
        // getSourceStream returns an errors list instead of a stream when the root field or its
        // resolver fails.
        if (!(sourceStream instanceof StreamValue)) {
            return getErrorMessageStream($strand, handler, sourceStream);
        }
        // The generator gets the engine, handler, operation and context at init, and the
        // resolver's stream afterwards. The returned stream iterates the generator itself.
        BObject generator = new $ResultGenerator(ResultGenerator.get());
        generator.call($strand, "$init$", engine, handler, operation, context);
        generator.call($strand, "setSourceStream", sourceStream);
        return new StreamValue(new BStreamType(NextCompleteOrErrorMessage.get(), ErrorOrNullUnion.get()), generator);
    }

    /** A stream of one error message carrying the GraphQL errors, for the handler's subscription. */
    public static StreamValue getErrorMessageStream(Strand $strand, BObject handler, Object errors) {
        BString id = (BString) handler.call($strand, "getId");
        return messageStream(List.of(message(ErrorMessage.get(), ErrorKey.s, id, errors)));
    }

    /**
     * Runs the root field of a subscription operation: the stream the subscription resolver
     * returned, or the GraphQL errors (json) when it could not be had.
     */
    public static Object getSourceStream(Strand $strand, BObject engine, BObject context, MapValueImpl schema,
                                         BObject node) {
        // The visitor walks the operation to find its root field, and only that field is resolved
        // here.
        BObject visitor = new $RootFieldVisitor(RootFieldVisitor.get());
        visitor.call($strand, "$init$", node);
        BObject fieldNode = (BObject) visitor.call($strand, "getRootFieldNode");
        // rootType returning null, when the schema has no subscription root, leads to the same
        // unknown-field error as a missing field.
        MapValue<?, ?> subscriptionType = engine_utils.rootType(schema, SubscriptionKey.value);
        Object fieldType = subscriptionType == null ? null
                : engine_utils.fieldTypeIn(subscriptionType, ((BString) fieldNode.call($strand, "getName")).getValue(),
                        schema);
        if (fieldType == null) {
            // For example, a root field named ticks that the subscription type lacks gives Cannot
            // query field "ticks" on type "Subscription"., located at the field node, with no
            // path.
            return errors($strand, StringUtils.fromString("Cannot query field \"" + fieldNode.call($strand, "getName")
                    + "\" on type \"Subscription\"."), fieldNode.call($strand, "getLocation"), null);
        }
        BObject field = new $Field(Field.get());
        // The field starts with an empty path and the subscription operation kind. An error from
        // its init becomes an errors list at the field node's location.
        Object initResult = field.call($strand, "$init$", fieldNode, fieldType, subscriptionType,
                engine.call($strand, "getService"), emptyPath(), SubscriptionKey.value);
        if (initResult instanceof BError) {
            return errors($strand, ((ErrorValue) initResult).getErrorMessage(), fieldNode.call($strand, "getLocation"),
                    null);
        }
        return getSubscriptionResponse($strand, engine, schema, context, field, node);
    }

    /**
     * Calls the subscription resolver of the field; a stream is returned as is, an error (or a
     * non-stream value) becomes the GraphQL errors (json) of the subscription.
     */
    public static Object getSubscriptionResponse(Strand $strand, BObject engine, MapValueImpl schema, BObject context,
                                                 BObject field, BObject operationNode) {
        // The response generator is built for the field's type and path and handed to the engine
        // together with the service and the validation setting.
        BObject responseGenerator = new $ResponseGenerator(ResponseGenerator.get());
        responseGenerator.call($strand, "$init$", engine, context, field.call($strand, "getFieldType"),
                field.call($strand, "getPath"));
        Object result;
        try {
            // A thrown ErrorValue is kept as the result so that it is turned into errors below
            // rather than escaping.
            result = engine.call($strand, "executeSubscriptionResource", context, engine.call($strand, "getService"),
                    field, responseGenerator, engine.call($strand, "getValidation"));
        } catch (ErrorValue e) {
            result = e;
        }
        // Only a stream counts as success; every other value falls through to error handling.
        if (result instanceof StreamValue) {
            return result;
        }
        // Errors gathered on the context take precedence over the resolver's own error. The
        // context is reset before they are returned, so they are not reported twice.
        Object contextErrors = context.call($strand, "getErrors");
        if (contextErrors instanceof ArrayValue && ((ArrayValue) contextErrors).size() > 0) {
            context.call($strand, "resetErrors");
            return contextErrors;
        }
        // An error result supplies its own message, and any other non-stream value gets a message
        // naming the field.
        BString message = result instanceof ErrorValue ? ((ErrorValue) result).getErrorMessage()
                : StringUtils.fromString("The subscription resolver of \"" + field.call($strand, "getName")
                + "\" did not return a stream");
        return errors($strand, message, field.call($strand, "getLocation"), field.call($strand, "getPath"));
    }

    /** A one-entry list of ErrorDetail records. */
    private static ArrayValue errors(Strand $strand, BString message, Object location, Object path) {
        // The detail record from common_utils carries message and location, and the path is added
        // only when one is given.
        MapValueImpl<BString, Object> detail = common_utils.getErrorDetailRecord($strand, message, location);
        if (path != null) {
            detail.put(PathValue.value, path);
        }
        return list(detail);
    }

    /**
     * Wraps each member as a list entry and builds a json array in argument order.
     */
    private static ArrayValue list(Object... members) {
        BListInitialValueEntry[] entries = new BListInitialValueEntry[members.length];
        for (int i = 0; i < members.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(members[i]);
        }
        return new ArrayValueImpl(JsonArray.arrayType, entries);
    }

    /**
     * Returns a fresh empty array of the UnionTypeArray type, so each root field gets its own
     * path.
     */
    private static ArrayValue emptyPath() {
        return new ArrayValueImpl(UnionTypeArray.arrayType, new BListInitialValueEntry[0]);
    }

    /**
     * The record type passed in decides which message this is. The entries are always type, id and
     * payload.
     */
    private static MapValueImpl<?, ?> message(Type recordType, BString type, BString id, Object payload) {
        return (MapValueImpl<?, ?>) new TypedescValueImpl(recordType).instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(TypeKey.s, type),
                new MappingInitialValueEntry.KeyValueEntry(IdKey.value, id),
                new MappingInitialValueEntry.KeyValueEntry(PayloadKey.value, payload)});
    }

    /**
     * Complete messages carry only type and id, with no payload entry.
     */
    private static MapValueImpl<?, ?> completeMessage(BString id) {
        return (MapValueImpl<?, ?>) new TypedescValueImpl(Complete.get()).instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(TypeKey.s, CompleteKey.s),
                new MappingInitialValueEntry.KeyValueEntry(IdKey.value, id)});
    }

    /**
     * Uses the same stream type that getResultStream gives generator-backed streams, so every path
     * returns one stream type.
     */
    private static StreamValue messageStream(List<MapValueImpl<?, ?>> messages) {
        return new StreamValue(new BStreamType(NextCompleteOrErrorMessage.get(), ErrorOrNullUnion.get()),
                new MessageIterator(messages));
    }

    /** Iterator of a fixed list of messages: next() gives {value: message} for each, then nil. */
    private static final class MessageIterator extends AbstractObjectValue {

        /**
         * A single object type is shared by every MessageIterator, and methods are dispatched by
         * name in call.
         */
        private static final BObjectType TYPE = new BObjectType("MessageIterator", GraphqlModule.module, 0L);

        private final Deque<MapValueImpl<?, ?>> messages;

        MessageIterator(List<MapValueImpl<?, ?>> messages) {
            super(TYPE);
            // Copying into a deque lets poll take messages from the front in list order without
            // changing the caller's list.
            this.messages = new ArrayDeque<>(messages);
        }

        @Override
        public synchronized Object call(Strand strand, String methodName, Object... args) {
            switch (methodName) {
                case "next":
                    MapValueImpl<?, ?> message = messages.poll();
                    // Once the deque is empty, next returns nil, which ends the stream, and later
                    // calls keep returning nil.
                    if (message == null) {
                        return null;
                    }
                    // Each message is wrapped in a record with a single value entry. For a Next
                    // then Complete list, the first call yields a record whose value is the Next
                    // message.
                    return new TypedescValueImpl(
                            ballerina.graphql._1.types.record_types.$anonType$return$next$_1.get()).instantiate(
                            new BMapInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(ValueKey.value,
                                    message)});
                default:
                    // Only next is handled; any other method name, close included, throws an
                    // ErrorValue.
                    throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
            }
        }

        @Override
        public Object get(BString fieldName) {
            // The iterator exposes no fields, so reading or writing any field name throws.
            throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }

        @Override
        public void set(BString fieldName, Object value) {
            throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
}
