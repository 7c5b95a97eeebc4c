/*
 * Turns each item of a subscription's source stream into one protocol message and wraps it as
 * {value: message}, the shape a Ballerina stream iterator's next() returns. Two flags keep the end
 * of the stream in a fixed order. isCompleted means no more source items will be read, and
 * completeSent means the closing message has gone out, after which next() returns nil. $init$ and
 * setSourceStream must both run before the first next(): engine.getResult executes the operation
 * on each item, and handler.getId supplies the id of every message. next, setSourceStream,
 * getSourceStream and the string-keyed set are synchronized on the instance, so concurrent calls
 * run one at a time.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.types.record_types.$anonType$return$next$_1;
import ballerina.graphql._1.types.record_types.Complete;
import ballerina.graphql._1.types.record_types.ErrorMessage;
import ballerina.graphql._1.types.record_types.Next;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The iterator of a subscription's result stream: each next() takes the next item of the resolver's
 * source stream, executes the subscription operation on it and returns the Next message to send. When
 * the source stream ends (or yields an error, after that error is sent), one Complete message follows,
 * then the stream ends. When the execution itself fails, one Error message ends the stream.
 */
public class $ResultGenerator extends AbstractObjectValue implements BObject {
    /**
     * Keys of the message records and of the {value: ...} record that next() returns, built once
     * and shared by all instances.
     */
    private static final BString TYPE = StringUtils.fromString("type");
    private static final BString ID = StringUtils.fromString("id");
    private static final BString PAYLOAD = StringUtils.fromString("payload");
    /**
     * Also the key used to read the item out of each record the source stream yields.
     */
    private static final BString VALUE = StringUtils.fromString("value");
    /**
     * Key of the single field of each error object in an Error message's payload.
     */
    private static final BString MESSAGE = StringUtils.fromString("message");

    BObject engine;
    BObject handler;
    BObject node;
    BObject context;
    /**
     * Set once the source is exhausted or has failed; after that, next() only emits the closing
     * message. It can be read and written by name through get/set.
     */
    boolean isCompleted;
    /** Native part: the source stream, or the error that stands for it. */
    private Object sourceStream;
    /**
     * True once Complete or Error has been returned, so later next() calls return nil. get/set do
     * not expose it.
     */
    private boolean completeSent;

    public $ResultGenerator(Type type) {
        super(type);
    }

    /**
     * Clears isCompleted before init stores the collaborators; completeSent and sourceStream are
     * left as they are.
     */
    public Object $init$(Strand $strand, BObject engine, BObject handler, BObject node, BObject context) {
        this.isCompleted = false;
        return init($strand, engine, handler, node, context);
    }

    public Object init(Strand $strand, BObject engine, BObject handler, BObject node, BObject context) {
        this.engine = engine;
        this.handler = handler;
        this.node = node;
        this.context = context;
        return null;
    }

    /**
     * Each call returns a Next message, the closing message, or nil. Example with a source
     * yielding A and then ending: call 1 returns Next(getResult(A)), call 2 reads nil and returns
     * Complete with both flags set, and call 3 returns nil.
     */
    public synchronized Object next(Strand $strand) {
        // This branch is reached after an error item or a non-stream source. The Next for that
        // item went out on the previous call, so this call sends Complete once.
        if (isCompleted) {
            if (completeSent) {
                return null;
            }
            completeSent = true;
            return wrap(message($strand, Complete.get(), "complete", null));
        }
        Object output;
        try {
            Object item;
            if (sourceStream instanceof StreamValue) {
                Object next = ((StreamValue) sourceStream).getIteratorObj().call($strand, "next");
                // The source ended normally, so Complete goes out right away and completeSent
                // makes every later call return nil.
                if (next == null) {
                    isCompleted = true;
                    completeSent = true;
                    return wrap(message($strand, Complete.get(), "complete", null));
                }
                // A source item arrives as a {value: ...} record; anything else, such as an error,
                // is passed to the engine unchanged.
                item = next instanceof MapValueImpl ? ((MapValueImpl<?, ?>) next).get(VALUE) : next;
                // An error item is still executed and sent as a Next, but it ends the source, so
                // the following call emits Complete.
                if (next instanceof ErrorValue) {
                    isCompleted = true;
                }
            } else {
                // A source that is not a StreamValue (an error stored in its place) is executed
                // once as the only item, and the call after that sends Complete.
                item = sourceStream;
                isCompleted = true;
            }
            // The engine executes the stored node in the stored context against the item, and its
            // result becomes the Next payload.
            output = engine.call($strand, "getResult", node, context, item);
        } catch (ErrorValue e) {
            // a panic of the resolver's stream or of the execution: an Error message ends the
            // operation (graphql-transport-ws), no Complete follows it
            isCompleted = true;
            completeSent = true;
            // The Error payload is a JSON list holding one {message: ...} object built from the
            // caught error's message.
            MapValueImpl<Object, Object> error = new MapValueImpl<>(PredefinedTypes.TYPE_JSON);
            error.put(MESSAGE, e.getErrorMessage());
            // An open JSON array type (size -1), seeded with the single error object.
            ArrayValueImpl errors = new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_JSON, -1, false, 0),
                    (BListInitialValueEntry[]) new ListInitialValueEntry[]{new ListInitialValueEntry.ExpressionEntry(error)});
            return wrap(message($strand, ErrorMessage.get(), "error", errors));
        }
        // A nil engine result is still sent with a payload key, because message() drops the
        // payload only for Complete.
        return wrap(message($strand, Next.get(), "next", output));
    }

    /**
     * Builds an instance of the given record type with type, id and payload. The id is asked of
     * the handler on every message rather than stored.
     */
    private Object message(Strand $strand, Type recordType, String type, Object payload) {
        BString id = (BString) handler.call($strand, "getId");
        // Complete records get only type and id; every other record type gets a payload entry,
        // even when the payload is nil.
        BMapInitialValueEntry[] entries = payload == null && recordType == Complete.get()
                ? new BMapInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(TYPE, StringUtils.fromString(type)),
                        new MappingInitialValueEntry.KeyValueEntry(ID, id)}
                : new BMapInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(TYPE, StringUtils.fromString(type)),
                        new MappingInitialValueEntry.KeyValueEntry(ID, id),
                        new MappingInitialValueEntry.KeyValueEntry(PAYLOAD, payload)};
        return new TypedescValueImpl(recordType).instantiate(entries);
    }

    /**
     * The {value: message} record is what a stream iterator's next() returns for an item;
     * returning nil instead would end the stream.
     */
    private static Object wrap(Object message) {
        return new TypedescValueImpl($anonType$return$next$_1.get()).instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(VALUE, message)});
    }

    /**
     * Must run before the first next(). A value that is not a StreamValue is treated by next() as
     * a single item.
     */
    public synchronized Object setSourceStream(Strand $strand, Object sourceStream) {
        this.sourceStream = sourceStream;
        return null;
    }

    public synchronized Object getSourceStream(Strand $strand) {
        return sourceStream;
    }

    @Override
    public Object call(Strand $strand, String $funcName, Object... $args) {
        switch ($funcName) {
            case "$init$":
                return $init$($strand, (BObject) $args[0], (BObject) $args[1], (BObject) $args[2], (BObject) $args[3]);
            case "init":
                return init($strand, (BObject) $args[0], (BObject) $args[1], (BObject) $args[2], (BObject) $args[3]);
            case "next":
                return next($strand);
            case "setSourceStream":
                return setSourceStream($strand, $args[0]);
            case "getSourceStream":
                return getSourceStream($strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + $funcName));
        }
    }

    /**
     * Only the fields declared to Ballerina are reachable by name. isCompleted is returned boxed.
     */
    public Object get(final String fieldName) {
        switch (fieldName) {
            case "engine":
                return engine;
            case "handler":
                return handler;
            case "node":
                return node;
            case "context":
                return context;
            case "isCompleted":
                return isCompleted;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        return get(fieldName.getValue());
    }

    /**
     * Synchronized like next(), so a field update never interleaves with a running next().
     */
    protected synchronized void set(final String fieldName, final Object value) {
        switch (fieldName) {
            case "engine":
                this.engine = (BObject) value;
                break;
            case "handler":
                this.handler = (BObject) value;
                break;
            case "node":
                this.node = (BObject) value;
                break;
            case "context":
                this.context = (BObject) value;
                break;
            case "isCompleted":
                this.isCompleted = (Boolean) value;
                break;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    public void setOnInitialization(BString fieldName, Object value) {
        set(fieldName.getValue(), value);
    }

    @Override
    public void set(BString fieldName, Object value) {
        // checkFieldUpdate runs the runtime's checks before the field is written;
        // setOnInitialization skips those checks.
        checkFieldUpdate(fieldName.getValue(), value);
        set(fieldName.getValue(), value);
    }
}
