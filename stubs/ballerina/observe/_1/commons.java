// Stand-in for the observe module's functions that graphql calls: whether observability, metrics
// and tracing are switched on (the switches ObserveConfig read from the configuration).
package ballerina.observe._1;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.observability.ObserveUtils;

public class commons {

    public static boolean isObservabilityEnabled(Strand strand) {
        return ObserveUtils.isEnabled();
    }

    public static boolean isMetricsEnabled(Strand strand) {
        return ObserveUtils.isMetricsEnabled();
    }

    public static boolean isTracingEnabled(Strand strand) {
        return ObserveUtils.isTracingEnabled();
    }
}
