/*
 * Describes getRequiredFieldFromType as a runtime function type, assembled in a static initializer
 * and kept in v. It takes a parent introspection type, an array of introspection types and a
 * parser field node, all required, and returns a field or nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.IntrospectionTypeArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;
import ballerina.graphql.constants.union_types.FieldOrNullUnion2;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getRequiredFieldFromType {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("parentType", false, null, __Type.get());
        // The array type comes from a static field rather than a get() call, so reading it
        // initializes IntrospectionTypeArray before the parameter is built.
        parameters[1] = new Parameter("typeArray", false, null, IntrospectionTypeArray.arrayType);
        parameters[2] = new Parameter("fieldNode", false, null, FieldNode.get());
        // No rest parameter is declared, and the result is a field-or-nil union.
        v = new BFunctionType(module, parameters, null, FieldOrNullUnion2.get(), 0x20000020L,
                                         "getRequiredFieldFromType");
    }
}
