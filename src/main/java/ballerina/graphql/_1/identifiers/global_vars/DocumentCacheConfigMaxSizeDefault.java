package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the maxSize field of DocumentCacheConfig: a function value with no parameters that the
 * record type calls when a new value leaves the field out. Its function type is the one registered
 * under the same name in the function type table.
 */
public class DocumentCacheConfigMaxSizeDefault {
    /**
     * The type comes from the shared table entry for the anonymous DocumentCacheConfig record, so
     * the lambda's result must match its return type.
     */
    public static FPValue maxSizeFunction = new FPValue(GraphqlLambdas::documentCacheConfigMaxSize, ballerina.graphql._1.constants.function_types.$$anonType$DocumentCacheConfig$_0_$r$$anonType$DocumentCacheConfig$_0$r$maxSize.v, null, true);

    private DocumentCacheConfigMaxSizeDefault() {
    }
}
