/*
 * Pulls items from a per-subscription queue and turns them into the items of a typed client
 * stream, with one flag deciding when the stream is over. terminated is read and written under
 * $lock, taken through the module's lock store. The dequeue and the data binding run outside that
 * lock. markTerminated only sets the flag, for when the server side has already ended; close also
 * sends unsubscribe through the connection, but only for the call that first sets the flag. $init$
 * must run before next(), because next() uses the queue, target type and connection that init
 * stores.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.$_init;
import ballerina.graphql._1.common_utils;
import ballerina.graphql._1.types.record_types.$anonType$return$next$_0;
import ballerina.graphql.constants.strings.ValueKey;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Iterator of the stream a client subscription returns. Each next() takes the next item the
 * connection's dispatcher put in this subscription's queue: a payload of a "next" message is bound
 * to the target type, nil (a "complete") ends the stream, an error (from the server or the
 * connection) is returned and ends it. Closing the stream unsubscribes (sends "complete").
 */
public class $SubscriptionStreamGenerator extends AbstractObjectValue implements BObject {

    /**
     * Subscription id passed to the connection's unsubscribe.
     */
    BString id;
    BObject queue;
    TypedescValue targetType;
    BObject connection;
    boolean terminated;
    /**
     * Guards terminated; it is always taken through $_init.$lockStore, never locked directly.
     */
    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Returns nil when the stream is over, an error value as the last item, or {value: bound} for
     * a payload. Example: a queue holding P1 and then nil gives {value: bind(P1)}, then nil, and
     * every later call returns nil without touching the queue.
     */
    public Object next(Strand $strand) {
        if (isTerminated($strand)) {
            return null;
        }
        Object item = this.queue.call($strand, "dequeue");
        // A nil from the queue stands for the server's complete. No unsubscribe is sent, because
        // the server has already ended the operation.
        if (item == null) {
            markTerminated($strand);
            return null;
        }
        // Errors from the queue are returned unchanged and end the stream, so the next call
        // returns nil.
        if (item instanceof ErrorValue) {
            markTerminated($strand);
            return item;
        }
        // Binds the JSON payload to the type the caller asked for; a failed binding comes back as
        // an error value, which is checked below.
        Object bound = common_utils.performDataBindingWithErrors($strand, this.targetType, item);
        if (bound instanceof ErrorValue) {
            // The stream ends at the error, so the server side is told to stop as well.
            close($strand);
            return bound;
        }
        // Items are wrapped in the record shape a stream iterator's next() must return.
        return new TypedescValueImpl($anonType$return$next$_0.get()).instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(ValueKey.value, bound)});
    }

    /**
     * Sets the flag without unsubscribing. next() uses it when the server side has ended, and it
     * can also be called by name.
     */
    public Object markTerminated(Strand $strand) {
        $_init.$lockStore.lock($strand, $lock);
        try {
            this.terminated = true;
        } finally {
            $_init.$lockStore.unlock($strand, $lock);
        }
        return null;
    }

    /** Ends the stream; the first close unsubscribes from the server. */
    public Object close(Strand $strand) {
        boolean wasTerminated;
        $_init.$lockStore.lock($strand, $lock);
        try {
            // Reading and setting the flag in one locked step lets only one caller see false, so
            // this method sends unsubscribe at most once even when close races with another close
            // or with next().
            wasTerminated = this.terminated;
            this.terminated = true;
        } finally {
            $_init.$lockStore.unlock($strand, $lock);
        }
        // The connection call runs after the lock is released.
        if (!wasTerminated) {
            this.connection.call($strand, "unsubscribe", this.id);
        }
        return null;
    }

    private boolean isTerminated(Strand $strand) {
        $_init.$lockStore.lock($strand, $lock);
        try {
            return this.terminated;
        } finally {
            $_init.$lockStore.unlock($strand, $lock);
        }
    }

    /**
     * Goes through call("init") so the normal dispatch is used; call's "$init$" branch drops the
     * result and returns nil.
     */
    public Object $init$(Strand $strand, BString id, BObject queue, TypedescValue targetType, BObject connection) {
        return this.call($strand, "init", id, queue, targetType, connection);
    }

    /**
     * Fields are written through setOnInitialization, which skips checkFieldUpdate. terminated
     * starts false, so a new stream is open.
     */
    public Object init(Strand $strand, BString id, BObject queue, TypedescValue targetType, BObject connection) {
        this.setOnInitialization(StringUtils.fromString("id"), id);
        this.setOnInitialization(StringUtils.fromString("queue"), queue);
        this.setOnInitialization(StringUtils.fromString("targetType"), targetType);
        this.setOnInitialization(StringUtils.fromString("connection"), connection);
        this.setOnInitialization(StringUtils.fromString("terminated"), false);
        return null;
    }

    public $SubscriptionStreamGenerator(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "next":
                return next(strand);
            case "markTerminated":
                return markTerminated(strand);
            case "close":
                return close(strand);
            case "init":
                return init(strand, (BString) args[0], (BObject) args[1], (TypedescValue) args[2], (BObject) args[3]);
            case "$init$":
                $init$(strand, (BString) args[0], (BObject) args[1], (TypedescValue) args[2], (BObject) args[3]);
                return null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString fieldName) {
        return get(fieldName.getValue());
    }

    /**
     * Name-based read access for the runtime; every declared field is reachable.
     */
    public Object get(String fieldName) {
        switch (fieldName) {
            case "id":
                return id;
            case "queue":
                return queue;
            case "targetType":
                return targetType;
            case "connection":
                return connection;
            case "terminated":
                return terminated;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        // checkFieldUpdate validates the update before the field is written; the key is passed
        // along but the switch does not use it.
        checkFieldUpdate(fieldName.getValue(), value);
        set(fieldName.getValue(), fieldName, value);
    }

    protected void set(String fieldName, BString key, Object value) {
        switch (fieldName) {
            case "id":
                id = (BString) value;
                return;
            case "queue":
                queue = (BObject) value;
                return;
            case "targetType":
                targetType = (TypedescValue) value;
                return;
            case "connection":
                connection = (BObject) value;
                return;
            case "terminated":
                terminated = (Boolean) value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    public void setOnInitialization(BString fieldName, Object value) {
        set(fieldName.getValue(), fieldName, value);
    }
}
