/*
 * Exposes a message queue as a Ballerina object whose methods are reached by name through call,
 * which hands each queue operation to a static method of the native MessageQueue, passing this
 * object as the queue. Initialization runs as a chain: $init$ calls init, which calls externInit.
 * The two dequeue methods pass the native code an environment built from the calling strand, wrap
 * plain Java results in a HandleValue and cast them to the any-or-error union. The object has no
 * fields, so every field access fails with an error.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.$_init;
import ballerina.graphql.constants.union_types.AnyOrError;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.stdlib.graphql.runtime.queue.MessageQueue;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Object value of the message queue; its methods delegate to the native MessageQueue.
 */
public class $MessageQueue extends AbstractObjectValue implements BObject {

    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Passes this object to the native initializer and always returns null. A Ballerina ErrorValue
     * is rethrown unchanged, a stack overflow is trapped into a Ballerina error, and any other
     * Throwable becomes an interop error.
     */
    public Object externInit(Strand $strand) {
        Object $result = null;
        try {
            MessageQueue.externInit(this);
            return $result;
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Passes the message to the native queue as given and returns null, with the same exception
     * mapping as externInit.
     */
    public Object enqueue(Strand $strand, Object message) {
        Object $result = null;
        try {
            MessageQueue.enqueue(this, message);
            return $result;
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public Object dequeue(Strand $strand) {
        Object $result = null;
        Object $value = null;
        try {
            // The environment carries the calling strand, the current module and this method's
            // name, with an empty parameter array.
            $value = MessageQueue
                    .dequeue(new BalEnvironment(
                            $strand, $_init.$currentModule, "dequeue", new Parameter[0]),
                            this);
            // Wrap plain Java objects so they can be handled as Ballerina values
            if (!($value instanceof BError) && !($value instanceof Number) && !($value instanceof Boolean) &&
                    !($value instanceof SimpleValue) && $value != null && !($value instanceof BRefValue)) {
                // The value is wrapped only when it is non-null and is none of BError, Number,
                // Boolean, SimpleValue or BRefValue. For example, a Long or null passes through
                // unchanged, while any other plain Java object becomes a handle.
                $value = new HandleValue($value);
            }
            // Narrows the value to the any-or-error union type, so a value outside that union
            // makes the cast fail.
            $result = TypeChecker.checkCast($value, AnyOrError.get());
            return $result;
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Same flow as dequeue, but the decimal timeout is forwarded to the native call unchanged.
     */
    public Object dequeueWithTimeout(Strand $strand, DecimalValue timeoutInSeconds) {
        Object $result = null;
        Object $value = null;
        Object $typeDescObj = null;
        try {
            $value = MessageQueue
                    .dequeueWithTimeout(new BalEnvironment(
                            $strand, $_init.$currentModule, "dequeueWithTimeout", new Parameter[0]),
                            this, timeoutInSeconds);
            // Wrap plain Java objects so they can be handled as Ballerina values
            if (!($value instanceof BError) && !($value instanceof Number) && !($value instanceof Boolean) &&
                    !($value instanceof SimpleValue) && $value != null && !($value instanceof BRefValue)) {
                $value = new HandleValue($value);
            }
            $result = TypeChecker.checkCast($value, AnyOrError.get());
            return $result;
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Reaches init through call rather than calling it directly, so the call goes through the same
     * name-based dispatch.
     */
    public Object $init$(Strand $strand) {
        Object $result = null;
        $result = ((BObject) this).call($strand, "init", new Object[]{});
        return $result;
    }

    /**
     * Discards whatever externInit returns and always yields null.
     */
    public Object init(Strand $strand) {
        Object $result = null;
        Object $ret = null;
        $ret = ((BObject) this).call($strand, "externInit", new Object[]{});
        $result = null;
        return $result;
    }

    public $MessageQueue(Type $type) {
        super($type);
    }

    /**
     * Arguments are read by position. enqueue and dequeueWithTimeout read args[0], so each needs
     * at least one element, and dequeueWithTimeout first converts its argument with anyToDecimal.
     * The $init$ case always returns null. Unmatched names throw a no-such-method error.
     */
    @Override
    public Object call(Strand strand, String $funcName, Object[] args) {
        switch ($funcName) {
            case "externInit":
                return externInit(
                        strand);
            case "init":
                return init(strand);
            case "enqueue":
                return enqueue(
                        strand, args[0]);
            case "dequeue":
                return dequeue(strand);
            case "dequeueWithTimeout":
                return dequeueWithTimeout(
                        strand, TypeChecker.anyToDecimal(args[0]));
            case "$init$":
                $init$(strand);
                return null;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + $funcName));
    }

    @Override
    public Object get(BString fieldName) {
        String $fieldName = fieldName.getValue();
        throw new ErrorValue(StringUtils.fromString(("No such field: " + $fieldName)));
    }

    @Override
    public void set(BString fieldName, Object value) {
        String $fieldName = fieldName.getValue();
        // checkFieldUpdate runs before the no-such-field error, so its own check can raise a
        // different error first.
        checkFieldUpdate($fieldName, value);
        throw new ErrorValue(StringUtils.fromString(("No such field: " + $fieldName)));
    }

    public void setOnInitialization(BString fieldName, Object value) {
        // Unlike set, this skips checkFieldUpdate and fails immediately for every name.
        String $fieldName = fieldName.getValue();
        throw new ErrorValue(StringUtils.fromString(("No such field: " + $fieldName)));
    }
}
