// Stand-in for the websocket module: the default type of a close frame record: the one CustomCloseFrameType object.
package ballerina.websocket._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $CustomCloseFrame_$r$CustomCloseFrame$r$type {

    public static FPValue v = new FPValue($CustomCloseFrame_$r$CustomCloseFrame$r$type::compute, new BFunctionType(ballerina.websocket._2.$_init.$currentModule, new Parameter[]{}, null, ballerina.websocket._2.types.object_types.CustomCloseFrameType.get(), 32L, "$CustomCloseFrame_$r$CustomCloseFrame$r$type"), "$CustomCloseFrame_$r$CustomCloseFrame$r$type", true);

    private $CustomCloseFrame_$r$CustomCloseFrame$r$type() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return ballerina.websocket._2.values.$CustomCloseFrameType.INSTANCE;
    }
}
