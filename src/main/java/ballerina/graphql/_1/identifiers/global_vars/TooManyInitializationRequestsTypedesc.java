package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the readonly TooManyInitializationRequests record; the module init builds the
 * TOO_MANY_INITIALIZATION_REQUESTS constant through it.
 */
public class TooManyInitializationRequestsTypedesc {
    /**
     * get() is called once, when this class first loads, and the typedesc keeps that readonly
     * record type for every later use.
     */
    public static TypedescValue v = new TypedescValueImpl(_ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_.get());

    private TooManyInitializationRequestsTypedesc() {
    }
}
