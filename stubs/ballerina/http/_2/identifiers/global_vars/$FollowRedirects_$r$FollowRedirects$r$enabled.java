// Stand-in for the http module: the default enabled of FollowRedirects: off.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $FollowRedirects_$r$FollowRedirects$r$enabled {

    public static FPValue v = new FPValue($FollowRedirects_$r$FollowRedirects$r$enabled::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$FollowRedirects_$r$FollowRedirects$r$enabled"), "$FollowRedirects_$r$FollowRedirects$r$enabled", true);

    private $FollowRedirects_$r$FollowRedirects$r$enabled() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return Boolean.FALSE;
    }
}
