/*
 * Holds three adapters into the annotation functions of listener_utils, each taking its Strand
 * from element 0 of the array. Two of them also receive a MapValue as a separate parameter and
 * forward it second, while annotFunc484 forwards the Strand alone.
 */
package ballerina.graphql._1.lambdas;

import ballerina.graphql._1.listener_utils;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

public class ListenerUtilsAnnotLambdas {

    private ListenerUtilsAnnotLambdas() {}

    public static Object annotFunc483(MapValue annotVal, Object[] args) {
        return listener_utils.$annot_func$_483((Strand) args[0], annotVal);
    }

    public static Object annotFunc484(Object[] args) {
        return listener_utils.$annot_func$_484((Strand) args[0]);
    }

    public static Object annotFunc485(MapValue annotVal, Object[] args) {
        return listener_utils.$annot_func$_485((Strand) args[0], annotVal);
    }
}
