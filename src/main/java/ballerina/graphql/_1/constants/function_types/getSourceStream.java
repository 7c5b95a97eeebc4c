/*
 * Builds the runtime function type of getSourceStream during class initialization and publishes it
 * in v. It takes an engine, a context, a read-only schema and an operation node, all required, and
 * returns a stream or JSON. The schema parameter reuses the same intersection shape as
 * getResultStream. Its node parameter is narrower, however, accepting only an operation node, and
 * it has no handler parameter.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Schema;
import ballerina.graphql.constants.union_types.StreamOrJsonUnion;
import ballerina.graphql._1.types.object_types.Context;
import ballerina.graphql._1.types.object_types.Engine;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Schema___readonly_;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;

public class getSourceStream {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[4];
        parameters[0] = new Parameter("engine", false, null, Engine.get());
        parameters[1] = new Parameter("context", false, null, Context.get());
        module = GraphqlModule.module;
        // The schema must be a value of the intersection of __Schema and readonly, whose effective
        // type is the read-only schema record. That constrains callers to pass an immutable
        // schema.
        parameters[2] =
        new Parameter("schema", false, null, new BIntersectionType("", module, new Type[]{
            __Schema.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Schema___readonly_.get(), 6,
                                                                   true));
        // Here the node is strictly a parsed operation node, with no JSON alternative.
        parameters[3] = new Parameter("node", false, null, OperationNode.get());
        // The StreamOrJsonUnion return type lets the function yield either a stream or a JSON
        // value, and no rest parameter is declared.
        v = new BFunctionType(module, parameters, null, StreamOrJsonUnion.get(), 0x20000020L, "getSourceStream");
    }
}
