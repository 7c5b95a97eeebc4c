// Stand-in for the websocket module: the default reason of a close, named after its status code (the standard
// WebSocket close code names); none for other codes.
package ballerina.websocket._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $Client_Client_close_reason {

    public static FPValue v = new FPValue($Client_Client_close_reason::compute, new BFunctionType(ballerina.websocket._2.$_init.$currentModule, new Parameter[]{new Parameter("statusCode", false, null, orNil(PredefinedTypes.TYPE_INT))}, null, orNil(PredefinedTypes.TYPE_STRING), 32L, "$Client_Client_close_reason"), "$Client_Client_close_reason", true);

    private $Client_Client_close_reason() {
    }

    /** args[0] is the strand, args[1] the statusCode. */
    private static Object compute(Object[] args) {
        // In this stub the default reason is looked up from statusCode, so 1000 gives "Normal
        // Closure" while 1005 or a nil code gives nil; the websocket module's close declares its
        // reason default as nil.
        Object statusCode = args[1];
        if (!(statusCode instanceof Long || statusCode instanceof Integer)) {
            return null;
        }
        switch (((Number) statusCode).intValue()) {
            case 1000:
                return StringUtils.fromString("Normal Closure");
            case 1001:
                return StringUtils.fromString("Going Away");
            case 1002:
                return StringUtils.fromString("Protocol Error");
            case 1003:
                return StringUtils.fromString("Unsupported Data");
            case 1007:
                return StringUtils.fromString("Invalid Payload Data");
            case 1008:
                return StringUtils.fromString("Policy Violation");
            case 1009:
                return StringUtils.fromString("Message Too Big");
            case 1010:
                return StringUtils.fromString("Mandatory Extension");
            case 1011:
                return StringUtils.fromString("Internal Server Error");
            default:
                return null;
        }
    }

    /** The given type or nil. */
    private static BUnionType orNil(Type type) {
        BUnionType union = new BUnionType("", ballerina.websocket._2.$_init.$currentModule, 6, false, 0L);
        union.setMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        union.setOriginalMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        return union;
    }
}
