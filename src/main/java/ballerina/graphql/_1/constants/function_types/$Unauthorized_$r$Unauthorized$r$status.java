/*
 * Creates a zero-parameter function type whose return is a finite type made from a set with one
 * int. The static block stores the result once, at class initialization.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;

import java.util.LinkedHashSet;

public class $Unauthorized_$r$Unauthorized$r$status {
    public static FunctionType v;

    static {
        // A new finite type is built here on each class load rather than reused from
        // PredefinedTypes.
        $Unauthorized_$r$Unauthorized$r$status.v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, new BFiniteType("", "", new LinkedHashSet<Object>() {
            {
                // With this as the only element, the finite return type admits the int 4401 and
                // rejects every other value.
                this.add(4401L);
            }
        }, 6), 32L, "$Unauthorized_$r$Unauthorized$r$status");
    }
}
