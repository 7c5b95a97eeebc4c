/*
 * Builds the signature of getFieldObject in a static initializer and exposes it through v. Callers
 * pass, in order, a parser FieldNode, the root operation type, a __Schema, an Engine and an
 * optional field value. The declared result is a Field object, and only the last parameter carries
 * a default.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Schema;
import ballerina.graphql.constants.union_types.AnyOrError;
import ballerina.graphql.constants.union_types.RootOperationTypeUnion;
import ballerina.graphql._1.types.object_types.Engine;
import ballerina.graphql._1.types.object_types.Field;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getFieldObject {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[5];
        parameters[0] = new Parameter("fieldNode", false, null, FieldNode.get());
        parameters[1] = new Parameter("operationType", false, null, RootOperationTypeUnion.get());
        parameters[2] = new Parameter("schema", false, null, __Schema.get());
        parameters[3] = new Parameter("engine", false, null, Engine.get());
        // fieldValue is typed as a union of any and error, so either a resolved value or an error
        // can be passed in. When the caller omits it, the named default function supplies it.
        parameters[4] = new Parameter("fieldValue", true, "$getFieldObject_fieldValue", AnyOrError.get());
        v = new BFunctionType(module, parameters, null, Field.get(), 536870944, "getFieldObject");
    }
}
