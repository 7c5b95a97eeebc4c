/*
 * Defines a shared function type in the graphql module for a parameterless function whose return
 * type is a finite type admitting exactly one value, the int 4408.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class $ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$status {

    /**
     * Not assigned at its declaration; the static block below sets it, so it holds a value once
     * the class has loaded.
     */
    public static FunctionType v;

    static {
        Set<Object> values = new LinkedHashSet<>();
        // A Java long, so the finite type's single member is a Ballerina int. The LinkedHashSet
        // keeps insertion order if more members are added.
        values.add(4408L);
        v = new BFunctionType(
                GraphqlModule.module,
                new Parameter[]{
                },
                null,
                new BFiniteType(
                        "",
                        "",
                        values,
                        6
                ),
                32L,
                "$ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$status"
        );
    }
}
