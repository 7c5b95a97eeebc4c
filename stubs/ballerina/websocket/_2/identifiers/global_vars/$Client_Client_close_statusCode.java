// Stand-in for the websocket module: the default status code of a close: 1000, a normal closure.
package ballerina.websocket._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $Client_Client_close_statusCode {

    public static FPValue v = new FPValue($Client_Client_close_statusCode::compute, new BFunctionType(ballerina.websocket._2.$_init.$currentModule, new Parameter[]{}, null, orNil(PredefinedTypes.TYPE_INT), 32L, "$Client_Client_close_statusCode"), "$Client_Client_close_statusCode", true);

    private $Client_Client_close_statusCode() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return 1000L;
    }

    /** The given type or nil. */
    private static BUnionType orNil(Type type) {
        BUnionType union = new BUnionType("", ballerina.websocket._2.$_init.$currentModule, 6, false, 0L);
        union.setMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        union.setOriginalMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        return union;
    }
}
