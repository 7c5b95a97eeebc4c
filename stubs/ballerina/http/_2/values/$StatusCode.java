// Stand-in for the http module's status code objects (the status field of a status code response record): a read-only
// object that holds its code.
package ballerina.http._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * One status object, of the status object type it is made with (StatusInternalServerError, StatusUnauthorized, ...),
 * with its code in the read-only field {@code code}. It has no methods.
 */
public class $StatusCode extends AbstractObjectValue {

    private final long code;

    public $StatusCode(Type type, long code) {
        super(type);
        this.code = code;
    }

    /** The HTTP status code. */
    public long getCode() {
        return code;
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        throw new ErrorValue(StringUtils.fromString("no such method '" + methodName + "' on a status object"));
    }

    @Override
    public Object get(BString fieldName) {
        if ("code".equals(fieldName.toString())) {
            return code;
        }
        throw new ErrorValue(StringUtils.fromString("no such field '" + fieldName + "' on a status object"));
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("cannot update field '" + fieldName + "' of a status object"));
    }
}
