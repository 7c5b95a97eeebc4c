/*
 * Unpacks an Object[] by position and forwards it to the static methods of field, returning their
 * results. The forwarders come in two families, init and constructor, and within each family the
 * argument lists nest: the longest takes eleven elements and each shorter one drops trailing
 * elements, down to four. Every forwarder applies the same cast at each index it reads, so an
 * array laid out for the longest form also satisfies every shorter one.
 */
package ballerina.graphql.v1.lambdas;

import ballerina.graphql.v1.field;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class FieldLambdas {
    /**
     * Private constructor, so only the static forwarders are reachable.
     */
    private FieldLambdas() {
    }

    /**
     * Index layout shared by all forwarders here: 0 Strand, 1 BObject, 2 and 3 MapValueImpl, and
     * 5, 7 and 10 ArrayValue, while 4, 6, 8 and 9 pass through uncast. This forwarder reads all
     * eleven, so a ten-element array throws ArrayIndexOutOfBoundsException at args[10].
     */
    public static Object initIsAlreadyCachedLambda0(Object[] args) {
        return field.initIsAlreadyCached(((Strand) args[0]), ((BObject) args[1]), ((MapValueImpl) args[2]), ((MapValueImpl) args[3]), args[4], ((ArrayValue) args[5]), args[6], ((ArrayValue) args[7]), args[8], args[9], ((ArrayValue) args[10]));
    }

    /**
     * Ten elements, the same as the eleven-element form minus the ArrayValue at index 10.
     */
    public static Object initParentArgHashesLambda1(Object[] args) {
        return field.initParentArgHashes(((Strand) args[0]), ((BObject) args[1]), ((MapValueImpl) args[2]), ((MapValueImpl) args[3]), args[4], ((ArrayValue) args[5]), args[6], ((ArrayValue) args[7]), args[8], args[9]);
    }

    /**
     * Nine elements, ending with the uncast value at index 8.
     */
    public static Object initCacheConfigLambda2(Object[] args) {
        return field.initCacheConfig(((Strand) args[0]), ((BObject) args[1]), ((MapValueImpl) args[2]), ((MapValueImpl) args[3]), args[4], ((ArrayValue) args[5]), args[6], ((ArrayValue) args[7]), args[8]);
    }

    /**
     * Eight elements; the last one read is the ArrayValue at index 7.
     */
    public static Object initFieldValueLambda3(Object[] args) {
        return field.initFieldValue(((Strand) args[0]), ((BObject) args[1]), ((MapValueImpl) args[2]), ((MapValueImpl) args[3]), args[4], ((ArrayValue) args[5]), args[6], ((ArrayValue) args[7]));
    }

    /**
     * Seven elements, ending with the uncast value at index 6.
     */
    public static Object initResourcePathLambda4(Object[] args) {
        return field.initResourcePath(((Strand) args[0]), ((BObject) args[1]), ((MapValueImpl) args[2]), ((MapValueImpl) args[3]), args[4], ((ArrayValue) args[5]), args[6]);
    }

    /**
     * Six elements, ending with the ArrayValue at index 5.
     */
    public static Object initOperationTypeLambda5(Object[] args) {
        return field.initOperationType(((Strand) args[0]), ((BObject) args[1]), ((MapValueImpl) args[2]), ((MapValueImpl) args[3]), args[4], ((ArrayValue) args[5]));
    }

    /**
     * Five elements, ending with the uncast value at index 4.
     */
    public static Object initPathLambda6(Object[] args) {
        return field.initPath(((Strand) args[0]), ((BObject) args[1]), ((MapValueImpl) args[2]), ((MapValueImpl) args[3]), args[4]);
    }

    /**
     * Four elements, all of them cast: the Strand, the BObject and the two MapValueImpl maps.
     */
    public static Object initServiceObjectLambda7(Object[] args) {
        return field.initServiceObject(((Strand) args[0]), ((BObject) args[1]), ((MapValueImpl) args[2]), ((MapValueImpl) args[3]));
    }

    /**
     * Matches initIsAlreadyCachedLambda0 argument for argument but calls the constructor-prefixed
     * method. Each constructor forwarder below pairs the same way with the init forwarder whose
     * name continues identically.
     */
    public static Object constructorIsAlreadyCachedLambda8(Object[] args) {
        return field.constructorIsAlreadyCached(((Strand) args[0]), ((BObject) args[1]), ((MapValueImpl) args[2]), ((MapValueImpl) args[3]), args[4], ((ArrayValue) args[5]), args[6], ((ArrayValue) args[7]), args[8], args[9], ((ArrayValue) args[10]));
    }

    public static Object constructorParentArgHashesLambda9(Object[] args) {
        return field.constructorParentArgHashes(((Strand) args[0]), ((BObject) args[1]), ((MapValueImpl) args[2]), ((MapValueImpl) args[3]), args[4], ((ArrayValue) args[5]), args[6], ((ArrayValue) args[7]), args[8], args[9]);
    }

    public static Object constructorCacheConfigLambda10(Object[] args) {
        return field.constructorCacheConfig(((Strand) args[0]), ((BObject) args[1]), ((MapValueImpl) args[2]), ((MapValueImpl) args[3]), args[4], ((ArrayValue) args[5]), args[6], ((ArrayValue) args[7]), args[8]);
    }

    public static Object constructorFieldValueLambda11(Object[] args) {
        return field.constructorFieldValue(((Strand) args[0]), ((BObject) args[1]), ((MapValueImpl) args[2]), ((MapValueImpl) args[3]), args[4], ((ArrayValue) args[5]), args[6], ((ArrayValue) args[7]));
    }

    public static Object constructorResourcePathLambda12(Object[] args) {
        return field.constructorResourcePath(((Strand) args[0]), ((BObject) args[1]), ((MapValueImpl) args[2]), ((MapValueImpl) args[3]), args[4], ((ArrayValue) args[5]), args[6]);
    }

    public static Object constructorOperationTypeLambda13(Object[] args) {
        return field.constructorOperationType(((Strand) args[0]), ((BObject) args[1]), ((MapValueImpl) args[2]), ((MapValueImpl) args[3]), args[4], ((ArrayValue) args[5]));
    }

    public static Object constructorPathLambda14(Object[] args) {
        return field.constructorPath(((Strand) args[0]), ((BObject) args[1]), ((MapValueImpl) args[2]), ((MapValueImpl) args[3]), args[4]);
    }

    /**
     * The smallest constructor form, reading only the four cast elements.
     */
    public static Object constructorServiceObjectLambda15(Object[] args) {
        return field.constructorServiceObject(((Strand) args[0]), ((BObject) args[1]), ((MapValueImpl) args[2]), ((MapValueImpl) args[3]));
    }
}
