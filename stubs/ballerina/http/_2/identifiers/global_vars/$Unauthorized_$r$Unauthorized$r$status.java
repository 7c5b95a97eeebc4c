// Stand-in for the http module: the default status object of an Unauthorized response: code 401.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $Unauthorized_$r$Unauthorized$r$status {

    public static FPValue v = new FPValue($Unauthorized_$r$Unauthorized$r$status::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, ballerina.http._2.types.object_types.StatusUnauthorized.get(), 32L, "$Unauthorized_$r$Unauthorized$r$status"), "$Unauthorized_$r$Unauthorized$r$status", true);

    private $Unauthorized_$r$Unauthorized$r$status() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new ballerina.http._2.values.$StatusCode(ballerina.http._2.types.object_types.StatusUnauthorized.get(), 401L);
    }
}
