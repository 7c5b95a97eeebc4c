// Stand-in for the websocket module's Caller object: the server side of one WebSocket connection, handed to the
// service's remote methods, through which they write messages and close the connection.
package ballerina.websocket._2.values;

import ballerina.mime._2.values.Values;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $Caller extends AbstractObjectValue {

    private final WsConnection connection;

    public $Caller(io.ballerina.runtime.api.types.Type type, WsConnection connection) {
        super(type);
        this.connection = connection;
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Only writeMessage and close are dispatched; ping, pong, isOpen and the other methods the
        // module's Caller offers throw here.
        switch (methodName) {
            case "writeMessage":
                return connection.write(strand, args[0]);
            case "close":
                return connection.close(Values.arg(args, 0), Values.str(Values.arg(args, 1)),
                        Values.millis(Values.arg(args, 2), 60000));
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
}
