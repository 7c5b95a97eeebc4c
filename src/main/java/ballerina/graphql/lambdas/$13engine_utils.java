/*
 * Exposes two engine_utils functions through the uniform Object[]-in, Object-out shape, casting
 * each element to its expected runtime type first.
 */
package ballerina.graphql.lambdas;

import ballerina.graphql._1.engine_utils;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;

public class $13engine_utils {
    private $13engine_utils() {
    }

    /**
     * Index 1 must hold an ArrayValue. Any other type throws ClassCastException here, before
     * engine_utils runs.
     */
    public static Object $lambda$_8$lambda0$(Object[] args) {
        return engine_utils.$lambda$_8((Strand) args[0], (ArrayValue) args[1]);
    }

    /**
     * Same two-element layout as the method above, Strand then ArrayValue, but it forwards to
     * replaceFunction instead.
     */
    public static Object replaceFunction$lambda1$(Object[] args) {
        return engine_utils.replaceFunction((Strand) args[0], (ArrayValue) args[1]);
    }
}
