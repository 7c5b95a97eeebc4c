/*
 * Wraps $38listener_utils::$getHtmlContentFromResources_subscriptionUrl$lambda0$ in a runtime
 * function value, typed by the function_types constant of the same name.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.lambdas.$38listener_utils;

import io.ballerina.runtime.internal.values.FPValue;

public class $getHtmlContentFromResources_subscriptionUrl {
    /**
     * Created once, when the class is first loaded.
     */
    public static FPValue v = new FPValue($38listener_utils::$getHtmlContentFromResources_subscriptionUrl$lambda0$, ballerina.graphql._1.constants.function_types.$getHtmlContentFromResources_subscriptionUrl.v, null, true);

    private $getHtmlContentFromResources_subscriptionUrl () {
    }
}
