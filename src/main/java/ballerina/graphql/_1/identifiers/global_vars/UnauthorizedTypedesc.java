package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058Unauthorized___readonly_;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the readonly Unauthorized record; the module init builds the UNAUTHORIZED
 * constant through it.
 */
public class UnauthorizedTypedesc {
    /**
     * get() runs once, when this class first loads, and the typedesc keeps that readonly
     * Unauthorized type for every later use.
     */
    public static TypedescValue v = new TypedescValueImpl(_ballerina_0047graphql_00581_0058Unauthorized___readonly_.get());

    private UnauthorizedTypedesc() {
    }
}
