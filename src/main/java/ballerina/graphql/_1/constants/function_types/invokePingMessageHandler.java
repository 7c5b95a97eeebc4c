/*
 * Defines in v the runtime function type of invokePingMessageHandler, which takes a
 * PingMessageHandler, a PingMessageCaller and a read-only payload and returns nil. The static
 * block first reads GraphqlModule.module, then builds each parameter type before the BFunctionType
 * that holds them.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.PingMessageHandler;
import ballerina.graphql.constants.union_types.ReadonlyJsonMapOrNullUnion;
import ballerina.graphql.constants.union_types.JsonOrNullUnion;
import ballerina.graphql._1.types.object_types.PingMessageCaller;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;

public class invokePingMessageHandler {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("handler", false, null, PingMessageHandler.get());
        parameters[1] = new Parameter("caller", false, null, PingMessageCaller.get());
        // The payload type is JsonOrNullUnion intersected with readonly.
        // ReadonlyJsonMapOrNullUnion is passed as its effective type, cast to
        // IntersectableReferenceType to fit the BIntersectionType constructor.
        parameters[2] = new Parameter("payload", false, null, new BIntersectionType("", GraphqlModule.module, new Type[]{JsonOrNullUnion.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ReadonlyJsonMapOrNullUnion.get(), 7, true));
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, "invokePingMessageHandler");
    }
}
