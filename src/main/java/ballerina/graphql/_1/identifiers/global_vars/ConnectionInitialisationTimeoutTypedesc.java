package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly_;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the readonly ConnectionInitialisationTimeout record; the module init builds the
 * CONNECTION_INITIALISATION_TIMEOUT constant through it.
 */
public class ConnectionInitialisationTimeoutTypedesc {
    /**
     * Wraps the readonly form of the record type, not the mutable one. It is created once, when
     * this class first loads.
     */
    public static TypedescValue v = new TypedescValueImpl(_ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly_.get());

    private ConnectionInitialisationTimeoutTypedesc() {
    }
}
