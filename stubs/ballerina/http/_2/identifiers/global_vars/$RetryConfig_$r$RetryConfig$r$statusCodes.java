// Stand-in for the http module: the default statusCodes of RetryConfig: none.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.FPValue;

public class $RetryConfig_$r$RetryConfig$r$statusCodes {

    public static FPValue v = new FPValue($RetryConfig_$r$RetryConfig$r$statusCodes::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, arrayOf(PredefinedTypes.TYPE_INT), 32L, "$RetryConfig_$r$RetryConfig$r$statusCodes"), "$RetryConfig_$r$RetryConfig$r$statusCodes", true);

    private $RetryConfig_$r$RetryConfig$r$statusCodes() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new ArrayValueImpl(arrayOf(PredefinedTypes.TYPE_INT), new BListInitialValueEntry[]{});
    }

    /** An open array of the given element type. */
    private static BArrayType arrayOf(Type element) {
        return new BArrayType(element, -1, false, 6);
    }
}
