package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types.__InputValue;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the __InputValue record; lists of input values carry it for their members.
 */
public class $td$__InputValue {
    /**
     * Built once when this class first loads, so __InputValue.get() must already work at that
     * point.
     */
    public static TypedescValue v = new TypedescValueImpl(__InputValue.get());

    private $td$__InputValue() {
    }
}
