/*
 * Models a subscription as a runtime object with an identifier and an unsubscribed flag. After the
 * constructor, init (called directly or through $init$, which dispatches via call) seeds both
 * fields through setOnInitialization. getId reads the identifier, while setUnsubscribed and
 * getUnsubscribed hold this instance's lock through the shared lock store on the caller's strand.
 * Every shown method reaches the fields through the string-keyed get and set switches, and call
 * maps method names onto the typed methods.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.$_init;
import ballerina.graphql.constants.strings.IsUnsubscribedName;
import ballerina.graphql.constants.strings.IdKey;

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

public class $SubscriptionHandler extends AbstractObjectValue implements BObject {

    BString id;

    boolean isUnsubscribed;

    /**
     * A lock for each handler, passed to $_init.$lockStore, so that reads and writes of the flag
     * on one handler are serialized.
     */
    public ReentrantLock $lock = new ReentrantLock();

    public BString getId(Strand $strand) {
        return (BString) ((BObject) this).get(IdKey.value);
    }

    public Object setUnsubscribed(Strand $strand) {
        ErrorValue $error;
        // The lock is released below only after the catch blocks have stored any failure in
        // $error, so the error is rethrown once the lock is free.
        $_init.$lockStore.lock($strand, $lock);
        try {
            ((BObject) this).set(IsUnsubscribedName.value, true);
            $error = null;
        } catch (ErrorValue $cause) {
            $error = $cause;
        } catch (StackOverflowError stackOverflowError) {
            // Turns a stack overflow into a Ballerina error, so that it is rethrown as a BError
            // like an ErrorValue.
            $error = ErrorUtils.trapError(stackOverflowError);
        }
        $_init.$lockStore.unlock($strand, $lock);
        // The value is 1 only when a failure was captured, and the throw happens after the unlock.
        if (($error != null ? 1 : 0) > 0) {
            throw (BError) $error;
        }
        return null;
    }

    public boolean getUnsubscribed(Strand $strand) {
        ErrorValue $error = null;
        boolean $result = false;
        $_init.$lockStore.lock($strand, $lock);
        try {
            // get(String) returns the boolean field boxed, and the Boolean cast unboxes it.
            $result = (Boolean) ((BObject) this).get(IsUnsubscribedName.value);
        } catch (ErrorValue $cause) {
            $error = $cause;
        } catch (StackOverflowError stackOverflowError) {
            $error = ErrorUtils.trapError(stackOverflowError);
        }
        $_init.$lockStore.unlock($strand, $lock);
        if (($error != null ? 1 : 0) > 0) {
            throw (BError) $error;
        }
        return $result;
    }

    /**
     * Routes through call("init", ...) instead of calling init directly, and call returns null for
     * "init".
     */
    public Object $init$(Strand $strand, BString attachedSvcId) {
        BObject $self = (BObject) this;
        Object[] $interopAsyncArgs0 = new Object[1];
        $interopAsyncArgs0[0] = attachedSvcId;
        return $self.call($strand, "init", $interopAsyncArgs0);
    }

    public Object init(Strand $strand, BString attachedSvcIdValue) {
        BString $moduleConstant0 = IdKey.value;
        ((this)).setOnInitialization($moduleConstant0, attachedSvcIdValue);
        // Every handler starts out not unsubscribed.
        boolean $moduleConstant1 = false;
        BString $moduleConstant2 = IsUnsubscribedName.value;
        ((this)).setOnInitialization($moduleConstant2, $moduleConstant1);
        return null;
    }

    public $SubscriptionHandler(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand $strand, String $methodName, Object... $otherArgs) {
        switch ($methodName) {
            case "init":
                // Methods with no useful result give null to the caller of call, while the getters
                // return their values.
                this.init($strand, (BString) $otherArgs[0]);
                return null;
            case "$init$":
                this.$init$($strand, (BString) $otherArgs[0]);
                return null;
            case "setUnsubscribed":
                this.setUnsubscribed($strand);
                return null;
            case "getId":
                return this.getId($strand);
            case "getUnsubscribed":
                return this.getUnsubscribed($strand);
            default:
                // Any name outside the five cases raises an ErrorValue that carries the requested
                // name.
                throw new ErrorValue(StringUtils.fromString("No such method: " + $methodName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        // The BString key is converted to a Java String so that the switch can match it.
        String fieldNameStr = fieldName.getValue();
        Object fieldValue = this.get(fieldNameStr);
        return fieldValue;
    }

    public Object get(String fieldName) {
        switch (fieldName) {
            case "id":
                return this.id;
            case "isUnsubscribed":
                return this.isUnsubscribed;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String fieldNameStr = fieldName.getValue();
        // The update check runs before the switch, so it sees the value before any field changes.
        checkFieldUpdate(fieldNameStr, value);
        this.set(fieldNameStr, fieldName, value);
    }

    protected void set(String fieldNameStr, BString fieldName, Object value) {
        switch (fieldNameStr) {
            case "id":
                this.id = (BString) value;
                return;
            case "isUnsubscribed":
                // The value must be a non-null Boolean, because the cast unboxes it into the
                // primitive field.
                this.isUnsubscribed = (Boolean) value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldNameStr));
        }
    }

    public void setOnInitialization(BString fieldName, Object value) {
        // Passes both the String and BString forms of the name to the protected set, without the
        // update check.
        this.set(fieldName.getValue(), fieldName, value);
    }
}
