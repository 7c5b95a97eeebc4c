package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;
import ballerina.websocket._2.types.object_types.CustomCloseFrameType;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the type field of ConnectionInitialisationTimeout: a function value with no parameters
 * that the record type calls when a new value leaves the field out. No entry of the function type
 * table has this name, so the function type is built here. Callers read it as v and functionValue;
 * both name the same function value.
 */
public class $r$ConnectionInitialisationTimeout$r$type {
    /**
     * No parameters are declared. The lambda must return a value of the type from
     * CustomCloseFrameType.get(), and the type name repeats the class name.
     */
    public static FPValue v = new FPValue(GraphqlLambdas::connectionInitialisationTimeoutType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, CustomCloseFrameType.get(), 32L, "$r$ConnectionInitialisationTimeout$r$type"), null, true);
    /**
     * This copies v once, at class initialization. A later assignment to v leaves this field on
     * the old value.
     */
    public static FPValue functionValue = v;

    /**
     * Static holder only, never instantiated.
     */
    private $r$ConnectionInitialisationTimeout$r$type() {
    }
}
