/*
 * Gives "observe_utils.bal" as a shared Ballerina string, read through the static field named s,
 * with no instances.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Default fileName of TraceObserverContext.
 */
public class TraceFileName {

    public static BString s =
            new BmpStringValue("observe_utils.bal");

    private TraceFileName() {
    }
}
