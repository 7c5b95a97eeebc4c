package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types.__Directive;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the __Directive record; lists of directives carry it for their members.
 */
public class $td$__Directive {
    /**
     * Built once when this class first loads, so __Directive.get() must already work at that
     * point.
     */
    public static TypedescValue v = new TypedescValueImpl(__Directive.get());

    private $td$__Directive() {
    }
}
