/*
 * Defines the runtime signature of getKeyArgument, which takes one parser FieldNode and returns a
 * string or nil. The signature is published in v once the static block runs.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getKeyArgument {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        Parameter[] parameters = new Parameter[1];

        Parameter fieldNodeParameter = new Parameter("fieldNode", false, null, FieldNode.get());
        parameters[0] = fieldNodeParameter;

        // The return type is the string-or-nil union, so a result checked against this type may be
        // nil.
        BFunctionType getKeyArgument_type = new BFunctionType(module, parameters, null, StringOrNullUnionType.get(), 536870944L, "getKeyArgument");

        v = getKeyArgument_type;
    }
}
