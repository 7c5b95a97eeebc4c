/*
 * Holds in v the function value used as the default data argument: one visitor parameter, anydata
 * as declared return type, and nil as result. Building v calls Visitor.get(), so loading this
 * class also completes the Visitor type reference.
 */
package ballerina.graphql_0046parser._1.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the data argument of FragmentNode.accept: nil.
 */
public class $FragmentNode_FragmentNode_accept_data {

    public static FPValue v = new FPValue($FragmentNode_FragmentNode_accept_data::compute, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{new Parameter("visitor", false, null, ballerina.graphql_0046parser._1.constants.type_ref_types.Visitor.get())}, null, PredefinedTypes.TYPE_ANYDATA, 32L, "$FragmentNode_FragmentNode_accept_data"), "$FragmentNode_FragmentNode_accept_data", true);

    private $FragmentNode_FragmentNode_accept_data() {
    }

    /** args[0] is the strand, args[1] the visitor. */
    private static Object compute(Object[] args) {
        // Both entries of args are ignored, so the result is nil whatever visitor is given.
        return null;
    }
}
