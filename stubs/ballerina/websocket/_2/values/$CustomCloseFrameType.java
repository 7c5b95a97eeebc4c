// Stand-in for the websocket module's close frame type object: the value of the type field that marks a record as a
// close frame (status and reason) to send instead of a message.
package ballerina.websocket._2.values;

import ballerina.websocket._2.types.object_types.CustomCloseFrameType;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * The one close frame type object. It has no fields and no methods; a record whose type field holds it is a close
 * frame.
 */
public class $CustomCloseFrameType extends AbstractObjectValue {

    public static final $CustomCloseFrameType INSTANCE = new $CustomCloseFrameType();

    private $CustomCloseFrameType() {
        super(CustomCloseFrameType.get());
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        throw new ErrorValue(StringUtils.fromString("no such method '" + methodName + "' on a close frame type"));
    }

    @Override
    public Object get(BString fieldName) {
        throw new ErrorValue(StringUtils.fromString("no such field '" + fieldName + "' on a close frame type"));
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("cannot update field '" + fieldName + "' of a close frame type"));
    }
}
