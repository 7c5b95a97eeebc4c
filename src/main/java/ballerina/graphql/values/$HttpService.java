/*
 * Represents a Ballerina object value that has no fields and one no-op init method. Method calls
 * are dispatched by name through call, and any unknown method name or any field read or write
 * raises an ErrorValue naming it.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.concurrent.locks.ReentrantLock;

public class $HttpService extends AbstractObjectValue implements BObject {
    public ReentrantLock $lock = new ReentrantLock();

    public $HttpService(Type type) {
        super(type);
    }

    public Object $init$(Strand strand) {
        return null ;
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        // Names are matched exactly, so "$init$" is the only method that can be invoked through
        // this dispatch.
        switch(methodName){
            case "$init$":
               return $init$(strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }


    @Override
    public Object get(BString fieldName) {
        String fieldNameStringValue = fieldName.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldNameStringValue));
    }


    @Override
    public void set(BString fieldName, Object value) {
        String fieldNameStringValue = fieldName.getValue();
        // The update check runs before the missing-field error, so any error it raises is reported
        // instead of "No such field".
        this.checkFieldUpdate(fieldNameStringValue, value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldNameStringValue));
    }

    /**
     * Unlike set, this skips checkFieldUpdate and goes straight to the missing-field error.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        String fieldNameStringValue = fieldName.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldNameStringValue));
    }
}
