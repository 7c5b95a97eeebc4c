package ballerina.graphql._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observed resource accessor of the GraphiQL endpoint resource.
 */
public class ObservedResourceAccessor {

    /**
     * Lowercase accessor name; not final, so later readers see any reassignment.
     */
    public static BString v = new BmpStringValue("get");

    private ObservedResourceAccessor() {
    }
}
