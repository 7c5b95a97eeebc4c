/*
 * Bridges callbacks that take one or two map values plus an Object[] array to the numbered
 * functions in engine. Each method passes along the strand from slot 0 and its maps unchanged.
 */
package ballerina.graphql._1.lambdas.$3values;

import ballerina.graphql._1.engine;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

public class EngineLambdas {

    private EngineLambdas() {}

    /**
     * Each lambdaN calls the engine function numbered N plus one: lambda0 calls $lambda$_1, and
     * lambda6 calls $lambda$_7.
     */
    public static Object lambda0(MapValue value, Object[] args) {
        return engine.$lambda$_1(((Strand) args[0]), value);
    }

    public static Object lambda1(MapValue value, MapValue otherValue, Object[] args) {
        return engine.$lambda$_2(((Strand) args[0]), value, otherValue);
    }

    public static Object lambda2(MapValue value, Object[] args) {
        return engine.$lambda$_3(((Strand) args[0]), value);
    }

    public static Object lambda3(MapValue value, Object[] args) {
        return engine.$lambda$_4(((Strand) args[0]), value);
    }

    public static Object lambda4(MapValue value, Object[] args) {
        return engine.$lambda$_5(((Strand) args[0]), value);
    }

    public static Object lambda5(MapValue value, Object[] args) {
        return engine.$lambda$_6(((Strand) args[0]), value);
    }

    /**
     * lambda6 is the only method that reads slot 1; it casts it to a string and passes it as the
     * third argument.
     */
    public static Object lambda6(MapValue value, Object[] args) {
        return engine.$lambda$_7(((Strand) args[0]), value, ((BString) args[1]));
    }
}
