package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the readTimeout field of LdapUserStoreConfig: a function value with no parameters that
 * the record type calls when a new value leaves the field out. No entry of the function type table
 * has this name, so the function type is built here. Callers read it as v and functionValue; both
 * name the same function value.
 */
public class $r$LdapUserStoreConfig$r$readTimeout {
    /**
     * No parameters are declared. The lambda must return a decimal, not an int or float, and the
     * type name repeats the class name.
     */
    public static FPValue v = new FPValue(GraphqlLambdas::ldapUserStoreConfigReadTimeout, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32L, "$r$LdapUserStoreConfig$r$readTimeout"), null, true);
    /**
     * This copies v once, at class initialization. A later assignment to v leaves this field on
     * the old value.
     */
    public static FPValue functionValue = v;

    /**
     * Static holder only, never instantiated.
     */
    private $r$LdapUserStoreConfig$r$readTimeout() {
    }
}
