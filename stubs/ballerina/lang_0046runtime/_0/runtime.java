// Stand-in for the lang.runtime module's functions that graphql calls.
package ballerina.lang_0046runtime._0;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;

import java.math.BigDecimal;

public class runtime {

    /** Blocks the calling strand for the given number of seconds. */
    public static Object sleep(Strand strand, DecimalValue seconds) {
        try {
            // This stub blocks the whole Java thread, unlike the library, which suspends only the
            // strand and frees the thread.
            Thread.sleep(seconds.value().multiply(BigDecimal.valueOf(1000)).longValue());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return null;
    }
}
