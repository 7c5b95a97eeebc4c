/*
 * Adapts calls that arrive as one Object[] to the fixed-parameter static methods of engine. Each
 * method reads its arguments by position, casts them to the parameter types and returns whatever
 * the engine method returns. The methods share no state and can be called in any order. Each one
 * needs args laid out exactly as its casts expect, with a Strand at index 0.
 */
package ballerina.graphql.v1.lambdas;

import ballerina.graphql.v1.engine;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;

public class EngineLambdas {
    /**
     * Private, so the class cannot be instantiated and is used only through its static methods.
     */
    private EngineLambdas() {
    }

    /**
     * Needs at least ten elements: index 0 Strand, 1 BString, 3 BObject, 4 ArrayValue, and 5 and 6
     * Boolean, while indices 2, 7, 8 and 9 pass through uncast. A wrong type at a cast index
     * throws ClassCastException, and a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public static Object initDocumentCacheConfigLambda0(Object[] args) {
        return engine.initDocumentCacheConfig(((Strand) args[0]), ((BString) args[1]), args[2], ((BObject) args[3]), ((ArrayValue) args[4]), ((Boolean) args[5]), ((Boolean) args[6]), args[7], args[8], args[9]);
    }

    /**
     * Same leading layout as the document-cache forwarder but stops at index 8, so it reads nine
     * elements; any elements after that are not read.
     */
    public static Object initQueryComplexityConfigLambda1(Object[] args) {
        return engine.initQueryComplexityConfig(((Strand) args[0]), ((BString) args[1]), args[2], ((BObject) args[3]), ((ArrayValue) args[4]), ((Boolean) args[5]), ((Boolean) args[6]), args[7], args[8]);
    }

    /**
     * Reads eight elements, indices 0 to 7, with the same casts on 0 through 6.
     */
    public static Object initFieldCacheConfigLambda2(Object[] args) {
        return engine.initFieldCacheConfig(((Strand) args[0]), ((BString) args[1]), args[2], ((BObject) args[3]), ((ArrayValue) args[4]), ((Boolean) args[5]), ((Boolean) args[6]), args[7]);
    }

    /**
     * Reads only indices 0 to 6, the shared prefix that the three forwarders above extend with
     * one, two or three uncast trailing values.
     */
    public static Object initCacheConfigLambda3(Object[] args) {
        return engine.initCacheConfig(((Strand) args[0]), ((BString) args[1]), args[2], ((BObject) args[3]), ((ArrayValue) args[4]), ((Boolean) args[5]), ((Boolean) args[6]));
    }

    /**
     * Takes the same ten-element layout as initDocumentCacheConfigLambda0; each constructor
     * forwarder here matches the init forwarder of the same name in layout and differs only in the
     * engine method it calls.
     */
    public static Object constructorDocumentCacheConfigLambda4(Object[] args) {
        return engine.constructorDocumentCacheConfig(((Strand) args[0]), ((BString) args[1]), args[2], ((BObject) args[3]), ((ArrayValue) args[4]), ((Boolean) args[5]), ((Boolean) args[6]), args[7], args[8], args[9]);
    }

    public static Object constructorQueryComplexityConfigLambda5(Object[] args) {
        return engine.constructorQueryComplexityConfig(((Strand) args[0]), ((BString) args[1]), args[2], ((BObject) args[3]), ((ArrayValue) args[4]), ((Boolean) args[5]), ((Boolean) args[6]), args[7], args[8]);
    }

    public static Object constructorFieldCacheConfigLambda6(Object[] args) {
        return engine.constructorFieldCacheConfig(((Strand) args[0]), ((BString) args[1]), args[2], ((BObject) args[3]), ((ArrayValue) args[4]), ((Boolean) args[5]), ((Boolean) args[6]), args[7]);
    }

    public static Object constructorCacheConfigLambda7(Object[] args) {
        return engine.constructorCacheConfig(((Strand) args[0]), ((BString) args[1]), args[2], ((BObject) args[3]), ((ArrayValue) args[4]), ((Boolean) args[5]), ((Boolean) args[6]));
    }

    /**
     * Reads two BObject values at indices 1 and 2 after the Strand and no other element.
     */
    public static Object resolveExecutePrefetchMethodLambda8(Object[] args) {
        return engine.resolveExecutePrefetchMethod(((Strand) args[0]), ((BObject) args[1]), ((BObject) args[2]));
    }
    
    public static Object getResultResultLambda9(Object[] args) {
        return engine.getResultResult(((Strand) args[0]), ((BObject) args[1]), ((BObject) args[2]));
    }

    /**
     * Index 3 goes through TypeChecker.anyToDecimal rather than a cast before it reaches the
     * engine method, while index 2 passes through uncast.
     */
    public static Object addToCacheAlreadyCachedLambda10(Object[] args) {
        return engine.addToCacheAlreadyCached(((Strand) args[0]), ((BString) args[1]), args[2], TypeChecker.anyToDecimal(args[3]));
    }


}
