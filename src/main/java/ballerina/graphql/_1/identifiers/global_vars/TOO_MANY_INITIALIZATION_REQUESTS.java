package ballerina.graphql._1.identifiers.global_vars;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * Module constant: the record sent when a client asks to initialise a subscription connection
 * more than once. The module init builds it; until then v is null.
 */
public class TOO_MANY_INITIALIZATION_REQUESTS {
    /**
     * Left non-final so the module init can assign it; read it only after that init has run.
     */
    public static MapValue v;

    private TOO_MANY_INITIALIZATION_REQUESTS() {
    }
}
