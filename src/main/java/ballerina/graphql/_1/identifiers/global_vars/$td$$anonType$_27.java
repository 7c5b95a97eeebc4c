package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types.ErrorsOnlyRecord;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the anonymous record type $anonType$_27, used for subscription error details.
 */
public class $td$$anonType$_27 {
    /**
     * Wraps ErrorsOnlyRecord. One typedesc instance is shared by every reader of v.
     */
    public static TypedescValue v = new TypedescValueImpl(ErrorsOnlyRecord.get());

    private $td$$anonType$_27() {
    }
}
