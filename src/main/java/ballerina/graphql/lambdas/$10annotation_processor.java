/*
 * Turns a call that arrives as an Object array into a typed call on context.initDefaultContext and
 * returns whatever that call returns.
 */
package ballerina.graphql.lambdas;

import ballerina.graphql._1.context;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class $10annotation_processor {
    private $10annotation_processor() {
    }

    /**
     * The array is read at indices 0 to 2: a Strand, then two BObject values. A shorter array
     * throws ArrayIndexOutOfBoundsException.
     */
    public static Object initDefaultContext$lambda0$(Object[] args) {
        return context.initDefaultContext((Strand) args[0], (BObject) args[1], (BObject) args[2]);
    }
}
