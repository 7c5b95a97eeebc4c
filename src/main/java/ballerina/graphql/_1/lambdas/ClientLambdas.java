/*
 * Turns one Object array into the typed parameters of functions on the client class. Each static
 * method here does this for one target, so every target can be called through the same
 * Object[]-to-Object shape. Each method casts element 0 to Strand and element 1 to BString, then
 * passes a fixed number of further elements on unchanged. The targetType variants read five
 * elements, headers and id read four, operationName reads three and variables reads two. A shorter
 * array throws ArrayIndexOutOfBoundsException, and a wrong type at index 0 or 1 throws
 * ClassCastException before the client function runs.
 */
package ballerina.graphql._1.lambdas;

import ballerina.graphql._1.client;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

public class ClientLambdas {

    /**
     * An empty private constructor keeps this holder of static methods from being instantiated.
     */
    private ClientLambdas() {}

    /**
     * Only elements 0 and 1 are cast here; args[2] to args[4] go through as plain Object, so their
     * types are checked only by the called function.
     */
    public static Object executeTargetType(Object[] args) {
        return client.$Client_Client_execute_targetType((Strand) args[0], (BString) args[1], args[2], args[3], args[4]);
    }

    /**
     * Reads indices 0 to 3, so an array of length 3 fails at args[3] before any client code is
     * reached.
     */
    public static Object executeHeaders(Object[] args) {
        return client.$Client_Client_execute_headers((Strand) args[0], (BString) args[1], args[2], args[3]);
    }

    public static Object executeOperationName(Object[] args) {
        return client.$Client_Client_execute_operationName((Strand) args[0], (BString) args[1], args[2]);
    }

    /**
     * Needs only the Strand and the BString, so any elements past index 1 are ignored.
     */
    public static Object executeVariables(Object[] args) {
        return client.$Client_Client_execute_variables((Strand) args[0], (BString) args[1]);
    }

    public static Object executeWithTypeTargetType(Object[] args) {
        return client.$Client_Client_executeWithType_targetType((Strand) args[0], (BString) args[1], args[2], args[3], args[4]);
    }

    public static Object executeWithTypeHeaders(Object[] args) {
        return client.$Client_Client_executeWithType_headers((Strand) args[0], (BString) args[1], args[2], args[3]);
    }

    public static Object executeWithTypeOperationName(Object[] args) {
        return client.$Client_Client_executeWithType_operationName((Strand) args[0], (BString) args[1], args[2]);
    }

    public static Object executeWithTypeVariables(Object[] args) {
        return client.$Client_Client_executeWithType_variables((Strand) args[0], (BString) args[1]);
    }

    public static Object subscribeTargetType(Object[] args) {
        return client.$Client_Client_subscribe_targetType((Strand) args[0], (BString) args[1], args[2], args[3], args[4]);
    }

    /**
     * Uses the same four-element layout as executeHeaders, but forwards to the subscribe id
     * function instead.
     */
    public static Object subscribeId(Object[] args) {
        return client.$Client_Client_subscribe_id((Strand) args[0], (BString) args[1], args[2], args[3]);
    }

    public static Object subscribeOperationName(Object[] args) {
        return client.$Client_Client_subscribe_operationName((Strand) args[0], (BString) args[1], args[2]);
    }

    public static Object subscribeVariables(Object[] args) {
        return client.$Client_Client_subscribe_variables((Strand) args[0], (BString) args[1]);
    }

    public static Object mutateTargetType(Object[] args) {
        return client.$Client_Client_mutate_targetType((Strand) args[0], (BString) args[1], args[2], args[3], args[4]);
    }

    public static Object mutateHeaders(Object[] args) {
        return client.$Client_Client_mutate_headers((Strand) args[0], (BString) args[1], args[2], args[3]);
    }

    public static Object mutateOperationName(Object[] args) {
        return client.$Client_Client_mutate_operationName((Strand) args[0], (BString) args[1], args[2]);
    }

    public static Object mutateVariables(Object[] args) {
        return client.$Client_Client_mutate_variables((Strand) args[0], (BString) args[1]);
    }

    public static Object queryTargetType(Object[] args) {
        return client.$Client_Client_query_targetType((Strand) args[0], (BString) args[1], args[2], args[3], args[4]);
    }

    public static Object queryHeaders(Object[] args) {
        return client.$Client_Client_query_headers((Strand) args[0], (BString) args[1], args[2], args[3]);
    }

    public static Object queryOperationName(Object[] args) {
        return client.$Client_Client_query_operationName((Strand) args[0], (BString) args[1], args[2]);
    }

    public static Object queryVariables(Object[] args) {
        return client.$Client_Client_query_variables((Strand) args[0], (BString) args[1]);
    }
}
