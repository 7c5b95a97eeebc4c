/*
 * Turns an Object[] argument array into a typed call to context.initDefaultContext, taking the
 * strand from slot 0 and objects from slots 1 and 2.
 */
package ballerina.graphql._1.lambdas.$11functions;

import ballerina.graphql._1.context;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class InitDefaultContextLambdas {

    private InitDefaultContextLambdas() {}

    public static Object initDefaultContext(Object[] args) {
        return context.initDefaultContext(((Strand) args[0]), ((BObject) args[1]), ((BObject) args[2]));
    }
}
