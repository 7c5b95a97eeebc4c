// Stand-in for the http module: the default maxCount of FollowRedirects: 5.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $FollowRedirects_$r$FollowRedirects$r$maxCount {

    public static FPValue v = new FPValue($FollowRedirects_$r$FollowRedirects$r$maxCount::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_INT, 32L, "$FollowRedirects_$r$FollowRedirects$r$maxCount"), "$FollowRedirects_$r$FollowRedirects$r$maxCount", true);

    private $FollowRedirects_$r$FollowRedirects$r$maxCount() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return 5L;
    }
}
