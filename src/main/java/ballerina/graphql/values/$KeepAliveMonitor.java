/*
 * Holds two boolean flags for a keep-alive check, pongReceived and stopped, and reads or writes
 * them only while holding one shared reentrant lock taken through the module's lock store.
 * markPongReceived, resetPong and stop write through the name-keyed set, while isPongReceived and
 * isStopped read through the name-keyed get, and both switch on the field name to reach the plain
 * Java fields. $init$ starts both flags at false. call dispatches by method name to the same
 * methods, so callers that reach the object by name get the same locking.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.$_init;
import ballerina.graphql.constants.strings.PongReceivedFieldName;
import ballerina.graphql.constants.strings.StoppedFieldName;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.concurrent.locks.ReentrantLock;

public class $KeepAliveMonitor extends AbstractObjectValue implements BObject {

    /**
     * One lock guards both flags. Because it is reentrant, a strand that already holds it can take
     * it again without blocking itself.
     */
    public ReentrantLock $lock = new ReentrantLock();
    boolean pongReceived;
    boolean stopped;

    public Object markPongReceived(Strand $strand) {
        Throwable $__trap = null;
        // The lock goes through the lock store together with the strand. It is released after the
        // try block, so the unlock always runs before a trapped error is rethrown.
        $_init.$lockStore.lock($strand, $lock);
        try {
            ((BObject) (this)).set((PongReceivedFieldName.s), (true));
        } catch (ErrorValue $__e) {
            // The error is kept rather than thrown at once, so the lock is released first and the
            // error is rethrown afterwards.
            $__trap = $__e;
        } catch (StackOverflowError $__e) {
            // A stack overflow is turned into a runtime error value by trapError, so it goes
            // through the same unlock-then-rethrow path.
            $__trap = ErrorUtils.trapError($__e);
        }
        $_init.$lockStore.unlock($strand, $lock);
        if ($__trap != null) {
            throw (BError) (ErrorValue) $__trap;
        }
        return null;
    }

    /**
     * Clears the flag, so isPongReceived reports false until markPongReceived runs again.
     */
    public Object resetPong(Strand $strand) {
        Throwable $__trap = null;
        $_init.$lockStore.lock($strand, $lock);
        try {
            ((BObject) (this)).set((PongReceivedFieldName.s), (false));
        } catch (ErrorValue $__e) {
            $__trap = $__e;
        } catch (StackOverflowError $__e) {
            $__trap = ErrorUtils.trapError($__e);
        }
        $_init.$lockStore.unlock($strand, $lock);
        if ($__trap != null) {
            throw (BError) (ErrorValue) $__trap;
        }
        return null;
    }

    public boolean isPongReceived(Strand $strand) {
        Object $result = false;
        Throwable $__trap = null;
        $_init.$lockStore.lock($strand, $lock);
        try {
            $result = (Boolean) (((BObject) (this)).get((PongReceivedFieldName.s)));
            // The early return skips the unlock after the try block, so the lock is released here.
            // The later unlock runs only when get has thrown.
            $_init.$lockStore.unlock($strand, $lock);
            return (boolean) $result;
        } catch (ErrorValue $__e) {
            $__trap = $__e;
        } catch (StackOverflowError $__e) {
            $__trap = ErrorUtils.trapError($__e);
        }
        $_init.$lockStore.unlock($strand, $lock);
        if ($__trap != null) {
            throw (BError) (ErrorValue) $__trap;
        }
        return (boolean) $result;
    }

    public Object stop(Strand $strand) {
        Throwable $__trap = null;
        $_init.$lockStore.lock($strand, $lock);
        try {
            ((BObject) (this)).set((StoppedFieldName.s), (true));
        } catch (ErrorValue $__e) {
            $__trap = $__e;
        } catch (StackOverflowError $__e) {
            $__trap = ErrorUtils.trapError($__e);
        }
        $_init.$lockStore.unlock($strand, $lock);
        if ($__trap != null) {
            throw (BError) (ErrorValue) $__trap;
        }
        return null;
    }

    public boolean isStopped(Strand $strand) {
        Object $result = false;
        Throwable $__trap = null;
        $_init.$lockStore.lock($strand, $lock);
        try {
            $result = (Boolean) (((BObject) (this)).get((StoppedFieldName.s)));
            $_init.$lockStore.unlock($strand, $lock);
            return (boolean) $result;
        } catch (ErrorValue $__e) {
            $__trap = $__e;
        } catch (StackOverflowError $__e) {
            $__trap = ErrorUtils.trapError($__e);
        }
        $_init.$lockStore.unlock($strand, $lock);
        if ($__trap != null) {
            throw (BError) (ErrorValue) $__trap;
        }
        return (boolean) $result;
    }


    public Object $init$(Strand $strand) {
        // Uses setOnInitialization so the initial false values bypass the checkFieldUpdate step
        // that the public set performs.
        this.setOnInitialization((PongReceivedFieldName.s), false);
        this.setOnInitialization((StoppedFieldName.s), false);
        return null;
    }

    public $KeepAliveMonitor(Type t) {
        super(t);
    }

    /**
     * Methods with no result return null. An unknown name raises an error value naming the method.
     */
    @Override public Object call(Strand strand, String name, Object... args){
        switch (name) {
        case "markPongReceived":
        markPongReceived(strand);
        return null;
        case "resetPong":
        resetPong(strand);
        return null;
        case "isPongReceived":
        return isPongReceived(strand);
        case "stop":
        stop(strand);
        return null;
        case "isStopped":
        return isStopped(strand);
        case "$init$" :
        $init$(strand);
        return null;
        default:
        throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }

    }

    @Override public Object get(BString fieldName) {
        return get(fieldName.getValue());
    }

    /**
     * Each flag is boxed to a Boolean. Any name other than the two fields raises an error value
     * naming the field.
     */
    public Object get(String fieldName) {
        switch (fieldName) {
        case "pongReceived":
        return (Object) (pongReceived);
        case "stopped":
        return (Object) (stopped);
        default:
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }

    }

    @Override public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // External writes pass the name and value through checkFieldUpdate before anything is
        // stored.
        checkFieldUpdate(name, value);
        set(name, fieldName, value);
    }

    protected void set(String fieldName, BString fuzzyKey, Object value) {
        switch (fieldName) {
        case "pongReceived":
        // The value is cast to Boolean and unboxed. A value that is not a Boolean fails the cast,
        // and a null fails on unboxing.
        pongReceived = ((Boolean) value);
        return;
        case "stopped":
        stopped = ((Boolean) value);
        return;
        default:
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }

    }

    public void setOnInitialization(BString fieldName, Object value) {
        set(fieldName.getValue(), fieldName, value);
    }
}
