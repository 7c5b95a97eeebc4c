/*
 * Adapts an Object-array call into a typed call on one response_formatter function. It casts the
 * elements by position and returns the callee's result unchanged.
 */
package ballerina.graphql.lambdas;

import ballerina.graphql._1.response_formatter;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $19response_formatter {
    private $19response_formatter() {
    }

    /**
     * Reads four elements: a Strand, an untyped value, a BObject, and a MapValueImpl at index 3.
     */
    public static Object $ResponseFormatter_ResponseFormatter_coerceObject_onType$lambda0$(Object[] args) {
        return response_formatter.$ResponseFormatter_ResponseFormatter_coerceObject_onType((Strand) args[0], args[1], (BObject) args[2], (MapValueImpl) args[3]);
    }
}
