/*
 * Defines a shared function type in the graphql module for a parameterless function whose result
 * is a read-only ReconnectConfig. That result is expressed as an intersection of
 * ReconnectConfig.get() and the predefined readonly type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ReconnectConfig;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058ReconnectConfig___readonly_;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;

public class $ConnectionFailureOutcome_$r$ConnectionFailureOutcome$r$reconnectConfig {

    /**
     * The intersection has an empty name and lists its two constituents. It uses the record type
     * from _ballerina_0047graphql_00581_0058ReconnectConfig___readonly_.get() as its effective
     * type. That value is cast to IntersectableReferenceType, so class loading fails with a
     * ClassCastException if get() returns any other kind of type. Everything is built once, when
     * the class is first loaded.
     */
    public static FunctionType v = new BFunctionType(
            GraphqlModule.module,
            new Parameter[]{
            },
            null,
            new BIntersectionType(
                    "",
                    GraphqlModule.module,
                    new Type[]{
                            ReconnectConfig.get(),
                            PredefinedTypes.TYPE_READONLY
                    },
                    (IntersectableReferenceType) _ballerina_0047graphql_00581_0058ReconnectConfig___readonly_.get(),
                    6,
                    true
            ),
            32L,
            "$ConnectionFailureOutcome_$r$ConnectionFailureOutcome$r$reconnectConfig"
    );
}
