/*
 * Gives each response_generator function a uniform entry point that takes an Object array and
 * returns Object. Each method casts the elements to the runtime types the callee declares and
 * forwards them in the same order. Unlike the visitor adapters, the element at index 1 varies from
 * method to method: BObject, MapValueImpl, TableValue, ArrayValue, ErrorValue, or an untyped
 * Object. A caller must therefore build each array to match its particular method. Index 0 is
 * always a Strand, and the class holds no state, so the methods are independent of one another.
 */
package ballerina.graphql.lambdas;

import ballerina.graphql._1.response_generator;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TableValue;

public class $18response_generator {
    /**
     * Private constructor: the class is only a container for static adapters.
     */
    private $18response_generator() {
    }

    /**
     * Reads six elements: Strand, two BObject values, a MapValueImpl, an ArrayValue, and one
     * untyped value at index 5.
     */
    public static Object $ResponseGenerator_ResponseGenerator_init_parentArgHashes$lambda0$(Object[] args) {
        return response_generator.$ResponseGenerator_ResponseGenerator_init_parentArgHashes((Strand) args[0], (BObject) args[1], (BObject) args[2], (MapValueImpl) args[3], (ArrayValue) args[4], args[5]);
    }

    /**
     * Same layout as the method above minus the trailing untyped value, so five elements: indices
     * 0 to 4.
     */
    public static Object $ResponseGenerator_ResponseGenerator_init_cacheConfig$lambda1$(Object[] args) {
        return response_generator.$ResponseGenerator_ResponseGenerator_init_cacheConfig((Strand) args[0], (BObject) args[1], (BObject) args[2], (MapValueImpl) args[3], (ArrayValue) args[4]);
    }

    /**
     * Four elements. A map at index 3 that is not a MapValueImpl, even if it is another map type,
     * throws ClassCastException.
     */
    public static Object $ResponseGenerator_ResponseGenerator_init_path$lambda2$(Object[] args) {
        return response_generator.$ResponseGenerator_ResponseGenerator_init_path((Strand) args[0], (BObject) args[1], (BObject) args[2], (MapValueImpl) args[3]);
    }

    /**
     * Takes exactly the element layout of the parentArgHashes adapter at the top of the class, but
     * calls the $init$ variant of the function.
     */
    public static Object $ResponseGenerator_$init$_parentArgHashes$lambda3$(Object[] args) {
        return response_generator.$ResponseGenerator_$init$_parentArgHashes((Strand) args[0], (BObject) args[1], (BObject) args[2], (MapValueImpl) args[3], (ArrayValue) args[4], args[5]);
    }

    /**
     * Mirrors the cacheConfig adapter above: five elements with the same types, forwarded to the
     * $init$ variant.
     */
    public static Object $ResponseGenerator_$init$_cacheConfig$lambda4$(Object[] args) {
        return response_generator.$ResponseGenerator_$init$_cacheConfig((Strand) args[0], (BObject) args[1], (BObject) args[2], (MapValueImpl) args[3], (ArrayValue) args[4]);
    }

    /**
     * Mirrors the path adapter above: four elements, forwarded to the $init$ variant.
     */
    public static Object $ResponseGenerator_$init$_path$lambda5$(Object[] args) {
        return response_generator.$ResponseGenerator_$init$_path((Strand) args[0], (BObject) args[1], (BObject) args[2], (MapValueImpl) args[3]);
    }

    public static Object $ResponseGenerator_ResponseGenerator_getResultForFragmentFromService_path$lambda6$(Object[] args) {
        return response_generator.$ResponseGenerator_ResponseGenerator_getResultForFragmentFromService_path((Strand) args[0], (BObject) args[1], (BObject) args[2], (MapValueImpl) args[3]);
    }

    /**
     * Here index 1 is a MapValueImpl rather than a BObject, so an array built for the service
     * variant above fails with ClassCastException.
     */
    public static Object $ResponseGenerator_ResponseGenerator_getResultForFragmentFromMap_path$lambda7$(Object[] args) {
        return response_generator.$ResponseGenerator_ResponseGenerator_getResultForFragmentFromMap_path((Strand) args[0], (MapValueImpl) args[1], (BObject) args[2], (MapValueImpl) args[3]);
    }

    public static Object $ResponseGenerator_ResponseGenerator_getResultForFragmentFromServiceParallely_path$lambda8$(Object[] args) {
        return response_generator.$ResponseGenerator_ResponseGenerator_getResultForFragmentFromServiceParallely_path((Strand) args[0], (BObject) args[1], (BObject) args[2], (MapValueImpl) args[3]);
    }

    /**
     * The adapters from here on read only three elements: Strand, a value at index 1, and a
     * BObject at index 2.
     */
    public static Object $ResponseGenerator_ResponseGenerator_executeResourcesParallely_path$lambda9$(Object[] args) {
        return response_generator.$ResponseGenerator_ResponseGenerator_executeResourcesParallely_path((Strand) args[0], (BObject) args[1], (BObject) args[2]);
    }

    public static Object $ResponseGenerator_ResponseGenerator_getResultFromService_path$lambda10$(Object[] args) {
        return response_generator.$ResponseGenerator_ResponseGenerator_getResultFromService_path((Strand) args[0], (BObject) args[1], (BObject) args[2]);
    }

    /**
     * Index 1 must be a TableValue.
     */
    public static Object $ResponseGenerator_ResponseGenerator_getResultFromTable_path$lambda11$(Object[] args) {
        return response_generator.$ResponseGenerator_ResponseGenerator_getResultFromTable_path((Strand) args[0], (TableValue) args[1], (BObject) args[2]);
    }

    /**
     * Index 1 must be an ArrayValue. Index 2 is still a BObject.
     */
    public static Object $ResponseGenerator_ResponseGenerator_getResultFromArray_path$lambda12$(Object[] args) {
        return response_generator.$ResponseGenerator_ResponseGenerator_getResultFromArray_path((Strand) args[0], (ArrayValue) args[1], (BObject) args[2]);
    }

    /**
     * Index 1 is a MapValueImpl, as in the record and map adapters that follow.
     */
    public static Object $ResponseGenerator_ResponseGenerator_getRecordResult_path$lambda13$(Object[] args) {
        return response_generator.$ResponseGenerator_ResponseGenerator_getRecordResult_path((Strand) args[0], (MapValueImpl) args[1], (BObject) args[2]);
    }

    public static Object $ResponseGenerator_ResponseGenerator_getResultFromRecord_path$lambda14$(Object[] args) {
        return response_generator.$ResponseGenerator_ResponseGenerator_getResultFromRecord_path((Strand) args[0], (MapValueImpl) args[1], (BObject) args[2]);
    }

    public static Object $ResponseGenerator_ResponseGenerator_getResultFromMap_path$lambda15$(Object[] args) {
        return response_generator.$ResponseGenerator_ResponseGenerator_getResultFromMap_path((Strand) args[0], (MapValueImpl) args[1], (BObject) args[2]);
    }

    /**
     * Index 1 must be an ErrorValue. A plain Object there throws ClassCastException.
     */
    public static Object $ResponseGenerator_ResponseGenerator_addError_path$lambda16$(Object[] args) {
        return response_generator.$ResponseGenerator_ResponseGenerator_addError_path((Strand) args[0], (ErrorValue) args[1], (BObject) args[2]);
    }

    /**
     * Index 1 is passed through without a cast, so any value, including null, reaches the callee.
     */
    public static Object $ResponseGenerator_ResponseGenerator_getResultFromObject_path$lambda17$(Object[] args) {
        return response_generator.$ResponseGenerator_ResponseGenerator_getResultFromObject_path((Strand) args[0], args[1], (BObject) args[2]);
    }

    /**
     * Also leaves index 1 uncast. Only index 0 and index 2 are type-checked here.
     */
    public static Object $ResponseGenerator_ResponseGenerator_getResult_path$lambda18$(Object[] args) {
        return response_generator.$ResponseGenerator_ResponseGenerator_getResult_path((Strand) args[0], args[1], (BObject) args[2]);
    }
}
