// Stand-in for the http module: the default status object of a Forbidden response: code 403.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $Forbidden_$r$Forbidden$r$status {

    public static FPValue v = new FPValue($Forbidden_$r$Forbidden$r$status::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, ballerina.http._2.types.object_types.StatusForbidden.get(), 32L, "$Forbidden_$r$Forbidden$r$status"), "$Forbidden_$r$Forbidden$r$status", true);

    private $Forbidden_$r$Forbidden$r$status() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        // Each call makes a new object here; http shares one.
        return new ballerina.http._2.values.$StatusCode(ballerina.http._2.types.object_types.StatusForbidden.get(), 403L);
    }
}
