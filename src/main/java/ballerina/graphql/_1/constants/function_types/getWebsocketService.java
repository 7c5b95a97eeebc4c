/*
 * Describes, as a runtime function type, the graphql-module function getWebsocketService. It takes
 * an Engine, a read-only schema and an optional service config, and it returns an UpgradeService.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Schema;
import ballerina.graphql.constants.union_types.GraphqlServiceConfigOrNull;
import ballerina.graphql._1.types.object_types.Engine;
import ballerina.graphql._1.types.object_types.UpgradeService;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Schema___readonly_;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;

/**
 * Only holds the static descriptor v; the class is never instantiated by anything shown here.
 */
public class getWebsocketService {


    public static FunctionType v;

    static {
        // The schema parameter is an unnamed ("") intersection of __Schema and readonly. Its
        // effective type is the read-only __Schema record type, so only immutable schema values
        // match.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("gqlEngine", false, null, Engine.get()),
                new Parameter("schema", false, null, new BIntersectionType("", GraphqlModule.module, new Type[]{__Schema.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Schema___readonly_.get(), 6, true)),
                new Parameter("serviceConfig", false, null, GraphqlServiceConfigOrNull.get())
        }, null, UpgradeService.get(), 536870944L, "getWebsocketService");
    }
}
