// Stand-in for the time module's functions that graphql calls.
package ballerina.time._2;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;

import java.math.BigDecimal;

public class time_apis {

    /** Seconds from an arbitrary fixed point, never going back. */
    public static DecimalValue monotonicNow(Strand strand) {
        return new DecimalValue(BigDecimal.valueOf(System.nanoTime(), 9));
    }
}
