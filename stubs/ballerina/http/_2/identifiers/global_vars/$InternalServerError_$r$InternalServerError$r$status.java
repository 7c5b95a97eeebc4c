// Stand-in for the http module: the default status object of an InternalServerError response: code 500.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $InternalServerError_$r$InternalServerError$r$status {

    public static FPValue v = new FPValue($InternalServerError_$r$InternalServerError$r$status::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, ballerina.http._2.types.object_types.StatusInternalServerError.get(), 32L, "$InternalServerError_$r$InternalServerError$r$status"), "$InternalServerError_$r$InternalServerError$r$status", true);

    private $InternalServerError_$r$InternalServerError$r$status() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        // Each call makes a new object here; http shares one.
        return new ballerina.http._2.values.$StatusCode(ballerina.http._2.types.object_types.StatusInternalServerError.get(), 500L);
    }
}
