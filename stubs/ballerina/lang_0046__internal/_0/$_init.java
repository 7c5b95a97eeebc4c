// Stand-in for the lang.__internal module's start-up and shut-down, called in graphql's init, start and stop
// chains: it has nothing to start or stop.
package ballerina.lang_0046__internal._0;

import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FutureValue;

public class $_init {

    private $_init() {
    }

    /** Null means success. */
    public static Object $moduleInit(Strand $strand) {
        return null;
    }

    /** Null means success. */
    public static Object $moduleStart(Strand $strand) {
        return null;
    }

    public static void $moduleStop(Scheduler $scheduler, FutureValue parentFuture) {
    }
}
