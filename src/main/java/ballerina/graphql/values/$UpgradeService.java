/*
 * Backs an object value with no fields whose only method, reachable by name through call, is an
 * initializer that does nothing and returns null. Every read, write or initialization-time write
 * of a field, and every call to another method name, ends in an ErrorValue that names the field or
 * method.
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

public class $UpgradeService extends AbstractObjectValue implements BObject {
    public ReentrantLock $lock = new ReentrantLock();

    public Object $init$(Strand $strand) {
        return null;
    }

    public  $UpgradeService(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand $strand, java.lang.String $functionName, Object... args) {
        // Only "$init$" matches, so call(strand, "foo") falls through and raises "No such method:
        // foo".
        switch ($functionName) {
            case "$init$": {
                $init$($strand);
                return null;
            }

        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + $functionName));
    }

    @Override
    public Object get(BString $field) {
        java.lang.String $fieldName = $field.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + $fieldName));
    }

    @Override
    public void set(BString $field, Object $value) {
        java.lang.String $fieldName = $field.getValue();
        // If checkFieldUpdate raises an error, that error surfaces before the no-such-field error
        // below.
        checkFieldUpdate($fieldName, $value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + $fieldName));
    }

    /**
     * Unlike set, this skips checkFieldUpdate and reports the unknown field directly.
     */
    public void setOnInitialization(BString $field, Object $value) {
        java.lang.String $fieldName = $field.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + $fieldName));
    }
}
