/*
 * Adapts eight common_utils methods to one call shape that takes a single Object[] argument. Each
 * lambda casts args[0] to the Strand and the later elements to the types the target method
 * declares. It then returns the target's result unchanged.
 */
package ballerina.graphql._1.lambdas;

import ballerina.graphql._1.common_utils;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;

public class $41common_utils {

    private $41common_utils() {}

    /**
     * The casts follow the target's parameter order. An element of another runtime type throws
     * ClassCastException before the target runs.
     */
    public static Object $generateArgHash_optionalFields$lambda0$(Object[] args) {
        return common_utils.$generateArgHash_optionalFields((Strand) args[0], (ArrayValue) args[1], (ArrayValue) args[2]);
    }

    public static Object $generateArgHash_parentArgHashes$lambda1$(Object[] args) {
        return common_utils.$generateArgHash_parentArgHashes((Strand) args[0], (ArrayValue) args[1]);
    }

    public static Object $getGraphqlPayload_operationName$lambda2$(Object[] args) {
        // args[2] is passed without a cast, so the third parameter accepts any value.
        return common_utils.$getGraphqlPayload_operationName((Strand) args[0], (BString) args[1], args[2]);
    }

    public static Object $getGraphqlPayload_variables$lambda3$(Object[] args) {
        return common_utils.$getGraphqlPayload_variables((Strand) args[0], (BString) args[1]);
    }

    public static Object $appendScalarValues_errorValue$lambda4$(Object[] args) {
        return common_utils.$appendScalarValues_errorValue((Strand) args[0], args[1]);
    }

    public static Object $getListErrorValueInString_errorValue$lambda5$(Object[] args) {
        return common_utils.$getListErrorValueInString_errorValue((Strand) args[0], (ArrayValue) args[1]);
    }

    public static Object $getInputObjectErrorValueInString_errorValue$lambda6$(Object[] args) {
        return common_utils.$getInputObjectErrorValueInString_errorValue((Strand) args[0], (ArrayValue) args[1]);
    }

    public static Object $getErrorValueInString_errorValue$lambda7$(Object[] args) {
        return common_utils.$getErrorValueInString_errorValue((Strand) args[0], (BObject) args[1]);
    }
}
