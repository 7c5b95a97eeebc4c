package ballerina.graphql._1.lambdas;

import ballerina.graphql._1.common_utils;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Forwarders whose casts follow each common_utils target signature; ArrayValue slots need the
 * internal list class.
 */
public class CommonUtilsLambdas {

    private CommonUtilsLambdas() {}

    /**
     * Both args[1] and args[2] must be ArrayValue instances.
     */
    public static Object generateArgHashOptionalFields(Object[] args) {
        return common_utils.$generateArgHash_optionalFields((Strand) args[0], (ArrayValue) args[1], (ArrayValue) args[2]);
    }

    public static Object generateArgHashParentArgHashes(Object[] args) {
        return common_utils.$generateArgHash_parentArgHashes((Strand) args[0], (ArrayValue) args[1]);
    }

    public static Object getGraphqlPayloadOperationName(Object[] args) {
        // args[2] is passed uncast along with the BString at args[1].
        return common_utils.$getGraphqlPayload_operationName((Strand) args[0], (BString) args[1], args[2]);
    }

    public static Object getGraphqlPayloadVariables(Object[] args) {
        return common_utils.$getGraphqlPayload_variables((Strand) args[0], (BString) args[1]);
    }

    public static Object appendScalarValuesErrorValue(Object[] args) {
        // Only the Strand is cast; args[1] reaches the target as a plain Object.
        return common_utils.$appendScalarValues_errorValue((Strand) args[0], args[1]);
    }

    public static Object getListErrorValueInStringErrorValue(Object[] args) {
        return common_utils.$getListErrorValueInString_errorValue((Strand) args[0], (ArrayValue) args[1]);
    }

    public static Object getInputObjectErrorValueInStringErrorValue(Object[] args) {
        return common_utils.$getInputObjectErrorValueInString_errorValue((Strand) args[0], (ArrayValue) args[1]);
    }

    public static Object getErrorValueInStringErrorValue(Object[] args) {
        // Unlike the list and input-object variants, this one takes a BObject rather than an
        // ArrayValue.
        return common_utils.$getErrorValueInString_errorValue((Strand) args[0], (BObject) args[1]);
    }
}
