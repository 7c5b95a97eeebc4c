/*
 * Adapts an Object[] array to response_formatter.sortErrorDetail, taking the strand from slot 0;
 * slot 1 must be a MapValueImpl or the cast throws.
 */
package ballerina.graphql._1.lambdas.$6values;

import ballerina.graphql._1.response_formatter;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class ResponseFormatterLambdas {

    private ResponseFormatterLambdas() {}

    public static Object sortErrorDetail(Object[] args) {
        return response_formatter.sortErrorDetail(((Strand) args[0]), ((MapValueImpl) args[1]));
    }
}
