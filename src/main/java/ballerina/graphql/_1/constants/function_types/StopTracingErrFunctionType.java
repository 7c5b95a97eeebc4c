package ballerina.graphql._1.constants.function_types;

import io.ballerina.runtime.api.types.FunctionType;

/**
 * Type of the default-value function of the {@code err} parameter of stopTracing (no parameters,
 * returns error or nil), as read by the StopTracingErrFunction holder. It is the same instance as
 * {@code $stopTracing_err.v}, so the type registered under "$stopTracing_err" exists only once.
 */
public class StopTracingErrFunctionType {
    /**
     * Copied at class initialization, so a later reassignment of $stopTracing_err.v is not seen
     * here.
     */
    public static FunctionType v = $stopTracing_err.v;

    private StopTracingErrFunctionType() {
    }
}
