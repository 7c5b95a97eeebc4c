/*
 * Holds in v a graphql-module function type with a single parameter named groups, typed by the
 * regexp module's Groups reference, and returning the predefined string type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.lang_0046regexp._0.constants.type_ref_types.Groups;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $lambda$_8 {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("groups", false, null, Groups.get())}, null, PredefinedTypes.TYPE_STRING, 536870944L, "$lambda$_8");
}
