/*
 * Keeps a field and, once known, its resolved value behind synchronized accessors, so strands on
 * different threads see each other's writes. $init$ clears the value and stores the field. Calls
 * by name go through call, and field access by name through get, set and setOnInitialization,
 * which write the same two fields the accessors use.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Stands in the result for a field whose prefetch method ran: it keeps the field, to be resolved once
 * the data loaders are dispatched, and then the value resolved for it.
 */
public class $Placeholder extends AbstractObjectValue implements BObject {
    /**
     * Typed Object: setField takes a BObject, but set by name accepts any value.
     */
    Object field;
    /**
     * Nil until setValue is called.
     */
    Object value;

    public $Placeholder(Type type) {
        super(type);
    }

    public Object $init$(Strand $strand, BObject field) {
        // Cleared before init so a reinitialized placeholder holds no earlier value.
        this.value = null;
        return init($strand, field);
    }

    public Object init(Strand $strand, BObject field) {
        setField($strand, field);
        return null;
    }

    /**
     * Synchronized on this instance, the same monitor as set(String, Object), so writes by either
     * path do not interleave.
     */
    public synchronized Object setValue(Strand $strand, Object value) {
        this.value = value;
        return null;
    }

    public synchronized Object getValue(Strand $strand) {
        return value;
    }

    public synchronized Object setField(Strand $strand, BObject field) {
        this.field = field;
        return null;
    }

    public synchronized Object getField(Strand $strand) {
        return field;
    }

    @Override
    public Object call(Strand $strand, String $funcName, Object... $args) {
        switch ($funcName) {
            case "$init$":
                return $init$($strand, (BObject) $args[0]);
            case "init":
                return init($strand, (BObject) $args[0]);
            case "setValue":
                return setValue($strand, $args[0]);
            case "getValue":
                return getValue($strand);
            case "setField":
                return setField($strand, (BObject) $args[0]);
            case "getField":
                return getField($strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + $funcName));
        }
    }

    public Object get(final String fieldName) {
        switch (fieldName) {
            case "field":
                // A null strand is passed; the getters do not use it.
                return getField(null);
            case "value":
                return getValue(null);
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        return get(fieldName.getValue());
    }

    /**
     * Shares its monitor with the accessors above.
     */
    protected synchronized void set(final String fieldName, final Object value) {
        switch (fieldName) {
            case "field":
                this.field = value;
                break;
            case "value":
                this.value = value;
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
        // The runtime's field update check runs first; setOnInitialization skips it.
        checkFieldUpdate(fieldName.getValue(), value);
        set(fieldName.getValue(), value);
    }
}
