package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the defaultTokenExpTime field of OAuth2IntrospectionConfig: a function value with no
 * parameters that the record type calls when a new value leaves the field out. No entry of the
 * function type table has this name, so the function type is built here. Callers read it as v and
 * functionValue; both name the same function value.
 */
public class $r$OAuth2IntrospectionConfig$r$defaultTokenExpTime {
    /**
     * Built once at class load. The return type is decimal, so the lambda must yield a decimal
     * value.
     */
    public static FPValue v = new FPValue(GraphqlLambdas::oAuth2IntrospectionConfigDefaultTokenExpTime, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32L, "$r$OAuth2IntrospectionConfig$r$defaultTokenExpTime"), null, true);
    /**
     * Must stay below v. Static fields initialize in textual order, so above it this would copy
     * null.
     */
    public static FPValue functionValue = v;

    /**
     * Private and empty: the class only holds the static values.
     */
    private $r$OAuth2IntrospectionConfig$r$defaultTokenExpTime() {
    }
}
