package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.FollowRedirectsOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Default-value function type for the {@code followRedirects} field of the ClientConfiguration record: no
 * parameters, returns the field's type.
 */
public class $ClientConfiguration_$r$ClientConfiguration$r$followRedirects {
    /**
     * FollowRedirectsOrNullUnion.get() supplies the return type. Like its siblings, it takes no
     * parameters, has a null rest type and uses flags 32L.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            FollowRedirectsOrNullUnion.get(), 32L, "$ClientConfiguration_$r$ClientConfiguration$r$followRedirects");
}
