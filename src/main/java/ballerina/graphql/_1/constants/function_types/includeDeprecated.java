/*
 * Describes, as a runtime function type, the graphql-module function includeDeprecated, which
 * takes a parser FieldNode and returns a boolean.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class includeDeprecated {


    public static FunctionType v;

    static {
        // FieldNode comes from the graphql parser module, so that module's types must load before
        // this descriptor can be built.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("fieldNode", false, null, FieldNode.get())
        }, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, "includeDeprecated");
    }
}
