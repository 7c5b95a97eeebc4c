/*
 * Builds the runtime signature of getResultStream once and stores it in v. It takes an engine, a
 * context, a read-only schema, a node that is either an operation node or JSON, and a subscription
 * handler. It returns a stream of subscription messages. Building the schema parameter type first
 * initializes the __Schema type and the read-only schema record type it refers to.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Schema;
import ballerina.graphql.constants.union_types.ErrorOrNullUnion;
import ballerina.graphql.constants.union_types.NextCompleteOrErrorMessage;
import ballerina.graphql.constants.union_types.OperationNodeOrJsonUnionType;
import ballerina.graphql._1.types.object_types.Context;
import ballerina.graphql._1.types.object_types.Engine;
import ballerina.graphql._1.types.object_types.SubscriptionHandler;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Schema___readonly_;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BStreamType;

public class getResultStream {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[5];
        parameters[0] = new Parameter("engine", false, null, Engine.get());
        parameters[1] = new Parameter("context", false, null, Context.get());
        module = GraphqlModule.module;
        // The schema type is the intersection of __Schema and readonly, with the read-only schema
        // record as its effective type. A value passed here must therefore be immutable.
        parameters[2] =
        new Parameter("schema", false, null, new BIntersectionType("", module, new Type[]{
            __Schema.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Schema___readonly_.get(), 6,
                                                                   true));
        // The node parameter accepts either a parsed operation node or a JSON value, through one
        // union type.
        parameters[3] = new Parameter("node", false, null, OperationNodeOrJsonUnionType.get());
        // The handler is the last of the five positions, after the schema and the node.
        parameters[4] = new Parameter("handler", false, null, SubscriptionHandler.get());
        // The return type is a stream whose values belong to NextCompleteOrErrorMessage and whose
        // completion type is an error or nil.
        v =
        new BFunctionType(module, parameters, null, new BStreamType(NextCompleteOrErrorMessage.get(), ErrorOrNullUnion.get()
                                                                    ), 0x20000020L, "getResultStream");
    }
}
