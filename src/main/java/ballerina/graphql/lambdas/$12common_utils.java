/*
 * Lets a caller that holds only an Object array reach common_utils.$lambda$_0 with typed
 * arguments, with no state of its own.
 */
package ballerina.graphql.lambdas;

import ballerina.graphql._1.common_utils;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class $12common_utils {
    private $12common_utils() {
    }

    /**
     * Only indices 0 and 1 are read, as a Strand and a BObject. Any further elements are ignored.
     */
    public static Object $lambda$_0$lambda0$(Object[] args) {
        return common_utils.$lambda$_0((Strand) args[0], (BObject) args[1]);
    }
}
